/*
 * Shows compact name-customization rows: the name with a state suffix picked from the adapter-wide
 * type_v, and the order time. Switching tabs means calling setType_v, which relabels every row.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.bean.DingzhiJinduBean;

import java.util.List;

/**
 * Compact progress rows on the name-customization page: the name with its state, and the order
 * time. type "1" is the in-progress list, "2" the finished one (whose rows the screen opens).
 */
public class DingzhiAdapter2 extends BaseAdapter {
    List<DingzhiJinduBean.ResultBean.ListBean> dataSource;
    /**
     * The default "1" gives the in-progress suffix.
     */
    String type_v = "1";

    public DingzhiAdapter2(List<DingzhiJinduBean.ResultBean.ListBean> dataSource) {
        this.dataSource = dataSource;
    }

    public void setType_v(String type_v) {
        this.type_v = type_v;
        // Notifies so that every row's suffix follows the new type.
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zuoye4, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        }
        // Any type other than "1", null included, appends the finished suffix.
        holder.title.setText(dataSource.get(position).getContent()
                + ("1".equals(type_v) ? "（定制中）" : "（已完成）"));
        // The time is formatted from createDate by LjUtils.stampToDate2.
        holder.time.setText(LjUtils.stampToDate2(dataSource.get(position).getCreateDate()));
        return convertView;
    }

    private class ViewHolder {
        TextView title, time;
    }
}
