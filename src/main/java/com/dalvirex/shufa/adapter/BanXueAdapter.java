/*
 * Renders a RecyclerView feed of BanXueListBean posts. Each row shows the author's avatar and
 * name, the time, title, text and counts, plus either an image grid or a video thumbnail. The
 * signed-in user's id is read from SharePreferencesUtils once in the constructor and compared with
 * each post's author to decide whether the delete button appears. Binding only fills views; each
 * tap, like, favourite or delete is passed with its position to the MyOnClickListener supplied by
 * the caller, which makes the data changes.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.BanXueListBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MyGridView;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.List;

public class BanXueAdapter extends RecyclerView.Adapter<BanXueAdapter.MyViewHolder> {

    private Context context;
    private MyOnClickListener callBack;
    /**
     * Cached at construction, so the delete button follows a change of signed-in user only once a
     * new adapter is built.
     */
    private String access_id;

    private List<BanXueListBean.ResultBean> imgList;

    public BanXueAdapter(Context context, List<BanXueListBean.ResultBean> imgList, MyOnClickListener callBack) {
        this.context = context;
        this.imgList = imgList;
        this.callBack = callBack;
        access_id = (String) SharePreferencesUtils.get("uid", "");
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_banxue, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {
        ImagLoaderUtils.showImage(imgList.get(position).getMember().getHeadImage(), holder.touxiang);
        // This second avatar shows the stored touxiang value, which is the same on every row, not
        // the post author's picture.
        ImagLoaderUtils.showImage(((String) SharePreferencesUtils.get("touxiang", "")), holder.civ_my_touxiang);
        holder.name.setText(imgList.get(position).getMember().getNickName());


        holder.time.setText(LjUtils.stampToDat3(imgList.get(position).getCreateDate()));
        holder.title.setText(imgList.get(position).getTitle());
        holder.content.setText(imgList.get(position).getContent());
        // Appending "" turns the numeric counts into text; an int passed straight to setText would
        // be taken as a string resource id.
        holder.tv_pinglun.setText(imgList.get(position).getCommentnum() + "");
        holder.dianzanCheck.setText(imgList.get(position).getLikeNum() + "");
        holder.shoucangCheck.setText(imgList.get(position).getStarNum() + "");

        int status = imgList.get(position).getStatus();
        if (status == 0) {//审核中 status:0,1正常 2拒绝
            holder.iv_shenhe.setVisibility(View.VISIBLE);
            holder.tv_delete.setVisibility(View.GONE);
            holder.iv_shenhe.setImageResource(R.mipmap.banxue_shenhezhong);
        } else if (imgList.get(position).getStatus() == 2) {
            holder.iv_shenhe.setVisibility(View.VISIBLE);
            holder.tv_delete.setVisibility(View.GONE);
            holder.iv_shenhe.setImageResource(R.mipmap.banxue_jujue);
        } else {
            holder.iv_shenhe.setVisibility(View.GONE);
            // Only posts whose status is neither 0 nor 2 reach here, and delete shows only when
            // the author id equals the stored uid. A null author id makes equals return false,
            // which hides the button.
            if (access_id.equals(imgList.get(position).getMember().getId())) {

                holder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                holder.tv_delete.setVisibility(View.GONE);
            }
        }
        // Only the value 1 selects the view and any other value clears it, so a recycled row never
        // keeps an old like or favourite selection.
        if (imgList.get(position).getIsLike() == 1) {
            holder.dianzanCheck.setSelected(true);
        } else {
            holder.dianzanCheck.setSelected(false);
        }

        if (imgList.get(position).getIsStar() == 1) {
            holder.shoucangCheck.setSelected(true);
        } else {
            holder.shoucangCheck.setSelected(false);
        }

        // A fileType of 0 takes the image-grid path; any other value is treated as a video.
        if (imgList.get(position).getFileType() == 0) {
            holder.relative.setVisibility(View.GONE);
            holder.gridView.setVisibility(View.VISIBLE);
            List<String> list = LjUtils.imgV2(imgList.get(position).getImage());
            ImgAdapter imgAdapter = new ImgAdapter(list);
            // Columns follow the image count: one image gives one column, two give two, and three
            // or more, or an empty list, give three.
            if (list.size() == 1) {
                holder.gridView.setNumColumns(1);
            } else if (list.size() == 2) {
                holder.gridView.setNumColumns(2);
            } else {
                holder.gridView.setNumColumns(3);
            }
            holder.gridView.setAdapter(imgAdapter);
            // Tapping any image in the grid reports the post's position, not the image's index,
            // exactly as a tap on the whole row does.
            holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    callBack.onItemClick(position);
                }
            });
        } else {
            // The video container gets layout params from LjUtils.setWidth_v before it is made
            // visible.
            holder.relative.setLayoutParams(LjUtils.setWidth_v(context, holder.relative, 0, 50));
            holder.relative.setVisibility(View.VISIBLE);
            holder.gridView.setVisibility(View.GONE);
            // The OSS video snapshot query appended to the video URL asks the storage service for
            // a still frame as a JPEG, so the image loader shows a picture rather than the video
            // file.
            ImagLoaderUtils.showImage(imgList.get(position).getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto", holder.shipinImg);

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onItemClick(position);
            }
        });

        // The TextView itself is passed along so the callback gets the exact view whose count and
        // selected state it may change, without a rebind.
        holder.dianzanCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.dianzan(position, holder.dianzanCheck);
            }
        });

        holder.shoucangCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.shoucang(position, holder.shoucangCheck);
            }
        });

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//删除
                callBack.delete(position);
            }
        });

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView shipinImg, iv_shenhe;
        CircleImageView touxiang, civ_my_touxiang;
        TextView name, title, time, content, shoucangCheck, dianzanCheck, pinglunBtn, tv_pinglun, tv_delete;
        MyGridView gridView;
        RelativeLayout relative;

        public MyViewHolder(@NonNull View view) {
            super(view);
            touxiang = view.findViewById(R.id.touxiang);
            civ_my_touxiang = view.findViewById(R.id.civ_my_touxiang);
            name = view.findViewById(R.id.name);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            shoucangCheck = view.findViewById(R.id.tv_shoucang);
            dianzanCheck = view.findViewById(R.id.tv_dianzan);
            pinglunBtn = view.findViewById(R.id.pinglunBtn);
            content = view.findViewById(R.id.content);
            tv_pinglun = view.findViewById(R.id.tv_pinglun);
            gridView = view.findViewById(R.id.gridView);
            relative = view.findViewById(R.id.relative);
            shipinImg = view.findViewById(R.id.shipinImg);
            tv_delete = view.findViewById(R.id.tv_delete);
            iv_shenhe = view.findViewById(R.id.iv_shenhe);
        }
    }

    /**
     * Returning the position gives every row its own view type, so holders are reused only for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Each method receives the position captured when the row was bound, and the implementer looks
     * that position up in the list given to this adapter.
     */
    public interface MyOnClickListener {
        void onItemClick(int position);

        void dianzan(int position, TextView tv_dianzan);

        void shoucang(int position, TextView tv_shoucang);

        void delete(int position);
    }
}
