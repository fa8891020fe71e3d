/*
 * Binds StudyListBean posts into a RecyclerView, showing an avatar, HTML-rendered text and an
 * image grid plus like count and state, collect state and comment count. onBindViewHolder fills
 * each holder and wires its clicks: the row opens DongtaiXqActivity with the bean unless setItem_v
 * has been called, and image taps open BigPicActivity. The like, collect and comment controls hand
 * the bound position to the GcCallBack given at construction.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.GcCallBack;
import com.dalvirex.shufa.activity.guangchang.BigPicActivity;
import com.dalvirex.shufa.activity.guangchang.DongtaiXqActivity;
import com.dalvirex.shufa.activity.guangchang.GcPinglunActivity;
import com.dalvirex.shufa.bean.StudyListBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JiaoliuAdapter extends RecyclerView.Adapter<JiaoliuAdapter.MyViewHolder> {
    private List<StudyListBean> imgList;
    private Context context;
    /**
     * Read when a row is tapped, not at bind time, so calling setItem_v also disables detail
     * navigation for rows already shown.
     */
    private boolean isItem = true;
    private GcCallBack callBack;

    public JiaoliuAdapter(Context context, List<StudyListBean> imgList, GcCallBack callBack) {
        this.context = context;
        this.imgList = imgList;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_jiaoliu, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Only an exact empty string selects the default avatar; null goes on to
        // ImagLoaderUtils.showImage.
        if ("".equals(imgList.get(position).getHeadImage())) {
            holder.touxiang.setImageResource(R.drawable.touxiang_img);
        } else {
            ImagLoaderUtils.showImage(imgList.get(position).getHeadImage(), holder.touxiang);
        }

        Spanned spannedFromHtml = Html.fromHtml(translation(imgList.get(position).getContent()));
        holder.name.setText(imgList.get(position).getNickName());
        holder.time.setText(imgList.get(position).getCreateDate());
        holder.content.setText(spannedFromHtml);

        // Appending "" makes a String, so setText takes the count as text; an int passed alone
        // would be read as a string resource id.
        holder.dianzanCheck.setText(imgList.get(position).getLikeNum() + "");
        // Only "0" means not liked; any other value, null included, marks the control selected.
        // The collect icon below follows the same rule.
        if ("0".equals(imgList.get(position).getIsLike())) {
            holder.dianzanCheck.setSelected(false);
        } else {
            holder.dianzanCheck.setSelected(true);
        }
        if ("0".equals(imgList.get(position).getIsCollect())) {
            holder.shoucangCheck.setImageResource(R.drawable.shoucang_img_f4);
        } else {
            holder.shoucangCheck.setImageResource(R.drawable.shoucang_img_t4);
        }
        holder.pinglunBtn.setText(imgList.get(position).getCommentNum() + "");

        ImgAdapter adapter = new ImgAdapter(imgList.get(position).getImagePath());
        // 1 image gives 1 column, 2 give 2, any other count gives 3; getImagePath must not return
        // null, and the image tap below casts it to ArrayList.
        if (imgList.get(position).getImagePath().size() == 1) {
            holder.gridView.setNumColumns(1);
        } else if (imgList.get(position).getImagePath().size() == 2) {
            holder.gridView.setNumColumns(2);
        } else {
            holder.gridView.setNumColumns(3);
        }
        holder.gridView.setAdapter(adapter);

        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(context, BigPicActivity.class);
                ArrayList<String> list = (ArrayList<String>) imgList.get(position).getImagePath();
                intent.putStringArrayListExtra("list", list);
                intent.putExtra("post", i);
                context.startActivity(intent);
            }
        });

        if (position == 0) {
            holder.viewS.setVisibility(View.GONE);
        } else {
            holder.viewS.setVisibility(View.VISIBLE);
        }

        // The cast requires the bean to be Serializable at runtime; it travels as "bean" inside a
        // Bundle stored under "data".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isItem) {
                    Intent intent = new Intent(context, DongtaiXqActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", (Serializable) imgList.get(position));
                    intent.putExtra("data", bundle);
                    context.startActivity(intent);
                }
            }
        });

        holder.dianzanCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback gets the position captured at this bind and the like view itself;
                // the adapter changes neither the count nor the selected state here.
                callBack.dianzan(position, holder.dianzanCheck);

            }
        });

        holder.shoucangCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.shoucang(position, holder.shoucangCheck);
            }
        });

        // A view keeps one click listener, so this replaces the one set in the MyViewHolder
        // constructor and a bound row's comment button calls the callback rather than opening
        // GcPinglunActivity.
        holder.pinglunBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.pinglun(position);
            }
        });
    }

    /**
     * Order matters: &amp; is decoded after &lt; and &gt;, so "&amp;lt;" stays "&lt;". Content
     * must not be null.
     */
    private String translation(String content) {
        content = content.replace("&lt;", "<");
        content = content.replace("&gt;", ">");
        content = content.replace("&amp;", "&");
        content = content.replace("&quot;", "\"");
        content = content.replace("&ldquo;", "“");
        content = content.replace("&rdquo;", "”");
        content = content.replace("&mdash;", "—");
        content = content.replace("&copy;", "©");
        return content;
    }

    /**
     * Turns off row-tap navigation to the detail screen for this adapter.
     */
    public void setItem_v() {
        isItem = false;
    }

    /**
     * Looks up each child view once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView touxiang;
        TextView name;
        TextView time;
        ImageView shoucangCheck;
        TextView dianzanCheck;
        TextView content;
        TextView pinglunBtn;
        MyGridView gridView;
        View viewS;

        public MyViewHolder(View view) {
            super(view);
            touxiang = (CircleImageView) view.findViewById(R.id.touxiang);
            name = (TextView) view.findViewById(R.id.name);
            time = (TextView) view.findViewById(R.id.time);
            shoucangCheck = (ImageView) view.findViewById(R.id.shoucangCheck);
            dianzanCheck = (TextView) view.findViewById(R.id.dianzanCheck);
            content = (TextView) view.findViewById(R.id.content);
            pinglunBtn = (TextView) view.findViewById(R.id.pinglunBtn);
            gridView = (MyGridView) view.findViewById(R.id.gridView);
            viewS = view.findViewById(R.id.viewS);
            pinglunBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GcPinglunActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView builds a holder per position
        // and reuses it only when that same position is bound again.
        return position;
    }
}
