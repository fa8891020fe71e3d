/*
 * Renders BanjiCity2Bean list entries as adapter_zuoye4 rows holding a numbered title and a date
 * text; Zuoye3Adapter creates one for each of its rows to fill the nested list.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.BanjiCity2Bean;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class Zuoye4Adapter extends BaseAdapter {

    List<BanjiCity2Bean.ResultBean.ListBean> dataSource;

    public Zuoye4Adapter(List<BanjiCity2Bean.ResultBean.ListBean> dataSource) {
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
        // The position serves as the id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A view lacking the holder tag is inflated again instead of being cast.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zuoye4, parent, false);
            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.title);
            holder.time = view.findViewById(R.id.time);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Numbering starts at 1: position 2 with class name C and content D gives "3.C:D".
        holder.title.setText((position + 1) + "." + dataSource.get(position).getCourseClassName() + ":" + dataSource.get(position).getJobContent());
        // The raw job date is passed to LjUtils.stampToDate and its result is shown as-is.
        holder.time.setText(LjUtils.stampToDate(dataSource.get(position).getJob_date()));

        return view;
    }

    private class ViewHolder {
        TextView title;
        TextView time;
    }
}
