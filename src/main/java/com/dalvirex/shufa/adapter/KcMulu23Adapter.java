/*
 * Shows course chapters as an expandable list in which each row holds a nested ListView of its
 * sections. The value of isGuanbi for each chapter decides how its row looks. When it is true, the
 * row is expanded and gets a fresh KcMulu24Adapter over its section list. When it is false, the
 * row is collapsed and shows the other arrow. setSelection writes that flag for one chapter and
 * redraws, so the caller drives expanding and collapsing through it. isStudy is only passed down
 * to the nested adapters.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.KcXqMulu23Bean;

import java.util.List;

public class KcMulu23Adapter extends BaseAdapter {
    List<KcXqMulu23Bean.ResultBean.ListBean> dataSource;
    String isStudy;

    public KcMulu23Adapter(List<KcXqMulu23Bean.ResultBean.ListBean> dataSource, String isStudy) {
        this.dataSource = dataSource;
        this.isStudy = isStudy;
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
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kc_mulu5, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            holder.jiantouCheck = (ImageView) convertView.findViewById(R.id.jiantou);
            holder.listView = (ListView) convertView.findViewById(R.id.listView);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        }
        // A false flag collapses the row: the container is hidden and the nested list's adapter is
        // left untouched.
        if (!dataSource.get(position).isGuanbi()) {
            holder.linear.setVisibility(View.GONE);
            holder.jiantouCheck.setImageResource(R.drawable.jiantou_f_img);
        } else {
            holder.linear.setVisibility(View.VISIBLE);
            holder.jiantouCheck.setImageResource(R.drawable.jiantou_t_img);
            // A new nested adapter is built every time an expanded row is bound, so the section
            // rows always reflect the current section list.
            KcMulu24Adapter adapter;
            if (dataSource.get(position).getSectionList() != null) {
                adapter = new KcMulu24Adapter(dataSource.get(position).getSectionList(), isStudy);
                holder.listView.setAdapter(adapter);
                holder.listView.setDivider(null);
            } else {
                holder.linear.setVisibility(View.GONE);
            }

        }

        // Chapter numbers come from the list position, so the first row reads as chapter 1
        // whatever the data contains.
        holder.title.setText("第" + (position + 1) + "章节：" + dataSource.get(position).getName());
        return convertView;
    }


    /**
     * position must be a valid index, because the list lookup throws otherwise; the redraw follows
     * the write.
     */
    public void setSelection(int position, boolean isGu) {
        dataSource.get(position).setGuanbi(isGu);
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView title;
        ImageView img, jiantouCheck;
        ListView listView;


        LinearLayout linear;
    }
}
