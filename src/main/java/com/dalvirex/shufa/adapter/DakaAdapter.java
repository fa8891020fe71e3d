/*
 * Shows class members with their homework submission count in a ListView; each bind reads
 * nickname, count and avatar from the bean at that position.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.HomeZhandianBean;
import com.dalvirex.shufa.myview.CircleImageView;

import java.util.List;

/**
 * Class members with their homework check-in count: avatar, nickname and number.
 */
public class DakaAdapter extends BaseAdapter {
    List<HomeZhandianBean> dataSource;

    public DakaAdapter(List<HomeZhandianBean> dataSource) {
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
        // Reuse needs the holder tag; without one the row is inflated afresh.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_banji1, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.touxiang = (CircleImageView) convertView.findViewById(R.id.touxiang);
            convertView.setTag(holder);
        }
        holder.name.setText(dataSource.get(position).getNick_name());
        // The count is appended to a fixed label, so a count of 5 shows "已交作业：5".
        holder.number.setText("已交作业：" + dataSource.get(position).getNum());
        // The avatar loads through showImage2 into the circular view.
        ImagLoaderUtils.showImage2(dataSource.get(position).getHeadImage(), holder.touxiang);
        return convertView;
    }

    private class ViewHolder {
        TextView name, number;
        CircleImageView touxiang;
    }
}
