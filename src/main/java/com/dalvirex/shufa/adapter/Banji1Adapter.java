/*
 * Adapts a list of CsbjListBean groups for an AdapterView, showing each group's name, avatar and a
 * "(joined/total)" count. getView reuses a convertView that carries a ViewHolder tag; otherwise it
 * inflates adapter_banji1 and stores a new holder on the view's tag.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.CsbjListBean;
import com.dalvirex.shufa.myview.CircleImageView;

import java.util.List;

public class Banji1Adapter extends BaseAdapter {



    public Banji1Adapter(List<CsbjListBean> dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Kept by reference, so getCount reflects the caller's later changes once the view refreshes.
     */
    List<CsbjListBean> dataSource;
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
        // The id is simply the position, not an id taken from the bean.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A view without a tag is treated as not reusable, and a fresh one is inflated.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_banji1, parent, false);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.touxiang = (CircleImageView) convertView.findViewById(R.id.touxiang);
            convertView.setTag(holder);
        }
        holder.nameText.setText(dataSource.get(position).getGroupName());
        ImagLoaderUtils.showImage(dataSource.get(position).getGroupImg(),holder.touxiang);
        // For example, joinNum 3 and total 20 show "(3/20)".
        holder.number.setText("(" + dataSource.get(position).getJoinNum() + "/" + dataSource.get(position).getTotal() + ")");
        return convertView;
    }


    private class ViewHolder {
        // 元素的个数
        TextView number;
        // 文字
        TextView nameText;
        // 头像
        CircleImageView touxiang;
    }
}
