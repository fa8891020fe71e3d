/*
 * Lists name-customization orders in a ListView with the name, the formatted order time and a
 * state label. The label comes from the adapter-wide type_v, not from each bean, so every row
 * shows the same state until setType_v changes it.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.DingzhiJinduBean;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

/**
 * Name-customization progress rows: the name, the order time and the state of the tab the list
 * belongs to (type "1" in progress, "2" finished).
 */
public class DingzhiAdapter extends BaseAdapter {
    List<DingzhiJinduBean.ResultBean.ListBean> dataSource;
    /**
     * Starts as "1", so rows show the in-progress label until told otherwise.
     */
    String type_v = "1";

    public DingzhiAdapter(List<DingzhiJinduBean.ResultBean.ListBean> dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Notifies so that every visible row is relabelled at once.
     */
    public void setType_v(String type_v) {
        this.type_v = type_v;
        notifyDataSetChanged();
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
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xuefen_jilu, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            // The state text reuses the layout's price view.
            holder.state = (TextView) convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        }
        holder.title.setText("姓名定制：" + dataSource.get(position).getContent());
        holder.time.setText(LjUtils.stampToDate2(dataSource.get(position).getCreateDate()));
        // Any value other than "1", null included, shows the finished label.
        holder.state.setText("1".equals(type_v) ? "定制中" : "已完成");
        return convertView;
    }

    private class ViewHolder {
        TextView title, time, state;
    }
}
