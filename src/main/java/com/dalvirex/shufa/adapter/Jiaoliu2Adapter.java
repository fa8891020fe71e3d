/*
 * Renders a list of posts from StudyListBean items in an adapter-backed list: each row shows an
 * avatar, nickname, date, HTML-rendered text and a grid of images. getView reuses the ViewHolder
 * kept as the row's tag, then fills every field from the item at that position and builds a fresh
 * ImgAdapter for the grid. Tapping a grid image opens BigPicActivity with the post's full image
 * list and the tapped index. The first row hides its viewS view and every later row shows it.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPicActivity;
import com.dalvirex.shufa.bean.StudyListBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class Jiaoliu2Adapter extends BaseAdapter {
    /**
     * The caller's list is held by reference, so getCount and getView read its current contents.
     */
    private List<StudyListBean> imgList;
    private Context context;
    private boolean isItem = true;

    public Jiaoliu2Adapter(Context context, List<StudyListBean> imgList) {
        this.context = context;
        this.imgList = imgList;
    }


    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object getItem(int i) {
        return imgList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they do not stay with an item when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // A recycled row is reused only if it carries a holder as its tag; otherwise a new row is
        // inflated and its child views are looked up once.
        if (view != null && view.getTag() != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            // attachToRoot is false so the parent's layout params apply while the list itself
            // attaches the row.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.adapter_jiaoliu3, viewGroup, false);
            viewHolder = new ViewHolder();

            viewHolder.touxiang = (CircleImageView) view.findViewById(R.id.touxiang);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.time = (TextView) view.findViewById(R.id.time);
            viewHolder.content = (TextView) view.findViewById(R.id.content);
            viewHolder.gridView = (MyGridView) view.findViewById(R.id.gridView);
            viewHolder.viewS = view.findViewById(R.id.viewS);

            view.setTag(viewHolder);
        }


        // Only an exact empty string selects the default avatar; a null head image is passed on to
        // ImagLoaderUtils.showImage.
        if ("".equals(imgList.get(position).getHeadImage())) {
            viewHolder.touxiang.setImageResource(R.drawable.touxiang_img);
        } else {
            ImagLoaderUtils.showImage(imgList.get(position).getHeadImage(), viewHolder.touxiang);
        }

        // Content is run through translation first, so escaped tags such as &lt;b&gt; reach
        // Html.fromHtml as real markup. Content must not be null.
        Spanned spannedFromHtml = Html.fromHtml(translation(imgList.get(position).getContent()));
        viewHolder.name.setText(imgList.get(position).getNickName());
        viewHolder.time.setText(imgList.get(position).getCreateDate());
        viewHolder.content.setText(spannedFromHtml);

        ImgAdapter adapter = new ImgAdapter(imgList.get(position).getImagePath());
        // Column count follows the image count: 1 image gives 1 column, 2 give 2, and any other
        // count, 0 or 4 for example, gives 3. getImagePath must not return null.
        if (imgList.get(position).getImagePath().size() == 1) {
            viewHolder.gridView.setNumColumns(1);
        } else if (imgList.get(position).getImagePath().size() == 2) {
            viewHolder.gridView.setNumColumns(2);
        } else {
            viewHolder.gridView.setNumColumns(3);
        }
        viewHolder.gridView.setAdapter(adapter);

        // The listener is set again on each bind so it captures this row's position. The cast
        // needs getImagePath to return an ArrayList, or the tap throws ClassCastException; the
        // extra "post" carries the tapped index i.
        viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(context, BigPicActivity.class);
                ArrayList<String> list = (ArrayList<String>) imgList.get(position).getImagePath();
                intent.putStringArrayListExtra("list", list);
                intent.putExtra("post", i);
                context.startActivity(intent);
            }
        });

        // Both branches set visibility because a recycled row may carry the other state.
        if (position == 0) {
            viewHolder.viewS.setVisibility(View.GONE);
        } else {
            viewHolder.viewS.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Order matters: &amp; is decoded after &lt; and &gt;, so "&amp;lt;" becomes "&lt;" and not
     * "<".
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

    private class ViewHolder {
        CircleImageView touxiang;
        TextView name;
        TextView time;
        TextView content;
        MyGridView gridView;
        View viewS;
    }
}
