/*
 * Renders short-video comments in a ListView, filling avatar, nickname, content and formatted time
 * from each comment bean on every getView, with row views reused through a holder stored as the
 * view tag.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.DouyinCommentBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

/**
 * Short-video comments: avatar, nickname, content and time. The screen's list is kept as given.
 */
public class Commit1Adapter extends BaseAdapter {
    /**
     * Shared with the screen that loads the comments; the adapter only reads it.
     */
    List<DouyinCommentBean.ResultBean.CommentListBean> dataSource;

    public Commit1Adapter(List<DouyinCommentBean.ResultBean.CommentListBean> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int i) {
        return dataSource.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused row keeps its found child views in the tag, so findViewById runs only when the
        // row is first inflated.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_share, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.hometab_name_txt);
            holder.touxiang = (RoundAngleImageView2) convertView.findViewById(R.id.hometabthird_avater);
            holder.content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        }
        // Every field is reset on each bind so a recycled row never shows another comment's
        // values.
        DouyinCommentBean.ResultBean.CommentListBean bean = dataSource.get(position);
        holder.name.setText(bean.getNickName());
        holder.content.setText(bean.getContent());
        // createDate goes through LjUtils.stampToDate2 for display.
        holder.time.setText(LjUtils.stampToDate2(bean.getCreateDate()));
        ImagLoaderUtils.showImage(bean.getHeadImage(), holder.touxiang);
        return convertView;
    }

    private class ViewHolder {
        TextView name, content, time;
        RoundAngleImageView2 touxiang;
    }
}
