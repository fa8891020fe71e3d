/*
 * Shows product reviews in a list, one row per comment, with avatar, nickname, date string, text,
 * star rating and a numeric score label. Rows are recycled through a ViewHolder tag. Every bind
 * resets the rating bar and resizes its star images.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.GoodPingjiaBean;
import com.dalvirex.shufa.myview.CircleImageView;

import java.util.List;

public class GoodPingjiaAdapter extends BaseAdapter {
    List<GoodPingjiaBean.ResultBean.CommentListBean> dataSource;

    public GoodPingjiaAdapter(List<GoodPingjiaBean.ResultBean.CommentListBean> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kc_pingjia, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.name = convertView.findViewById(R.id.name);
            viewHolder.content = convertView.findViewById(R.id.content);
            viewHolder.time = convertView.findViewById(R.id.time);
            viewHolder.pingfenText = convertView.findViewById(R.id.pingfenText);
            viewHolder.img = convertView.findViewById(R.id.touxiang);
            viewHolder.ratingBar = convertView.findViewById(R.id.ratingBar1);
            convertView.setTag(viewHolder);
        }

        ImagLoaderUtils.showImage(dataSource.get(position).getHeadImage(), viewHolder.img);
        viewHolder.name.setText(dataSource.get(position).getNickName());
        viewHolder.time.setText(dataSource.get(position).getCreateDate());
        viewHolder.content.setText(dataSource.get(position).getContent());
        // The bar is set to five stars, filled from starNum cast to float, and disabled so a shown
        // review cannot be changed. A starNum of 4 fills four stars, and the label reads 4
        // followed by 分.
        viewHolder.ratingBar.setNumStars(5);
        viewHolder.ratingBar.setRating((float) dataSource.get(position).getStarNum());
        viewHolder.ratingBar.setEnabled(false);
        viewHolder.pingfenText.setText(dataSource.get(position).getStarNum() + "分");

        // Each child of the rating bar is cast to ImageView and given a fixed 10 by 10 dp size
        // with a 5 dp right margin. Any child of another type would throw ClassCastException. This
        // runs on every bind, recycled rows included.
        for (int i = 0; i < viewHolder.ratingBar.getChildCount(); i++) {
            ImageView btn = (ImageView) viewHolder.ratingBar.getChildAt(i);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, UIUtils.dip2px(5), 0);
            layoutParams.width = UIUtils.dip2px(10);
            layoutParams.height = UIUtils.dip2px(10);
            btn.setLayoutParams(layoutParams);
        }
        return convertView;
    }

    /**
     * Caches the row's views so recycled rows skip the lookups. ratingBar is found under the id
     * ratingBar1 and img under touxiang.
     */
    private class ViewHolder {
        TextView name, content, time, pingfenText;
        XLHRatingBar ratingBar;
        CircleImageView img;
    }


}
