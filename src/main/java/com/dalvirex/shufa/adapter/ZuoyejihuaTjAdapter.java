/*
 * Lists PalyBean entries from ListByNKCourseBean, one row per entry, with its remarks as the name
 * and its study days as a number followed by the day suffix 天. Rows use the adapter_banji_jms
 * layout and cache their two text views in a ViewHolder kept in the view's tag, which is reused
 * when a row is recycled.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.ListByNKCourseBean;

import java.util.List;

public class ZuoyejihuaTjAdapter extends BaseAdapter {
    List<ListByNKCourseBean.ResultBean.PalyBean> dataSource;
    public ZuoyejihuaTjAdapter(List<ListByNKCourseBean.ResultBean.PalyBean> dataSource) {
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
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_banji_jms, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.number = (TextView) view.findViewById(R.id.number);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.name.setText(dataSource.get(position).getRemarks());
        // The study days are turned into text by string concatenation, so a value of 12 shows as
        // 12天.
        holder.number.setText(dataSource.get(position).getStudyDays()+"天");

        return view;
    }

    private class ViewHolder {
        TextView name,number;
    }
}
