/*
 * Binds free course lessons into a list and highlights one selected row. Each row shows the course
 * name and item name joined by ":", the duration and the study count. setSelection stores the
 * chosen index in num and redraws the list, so the matching row uses the theme color and the rest
 * use the title color.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.FreeCourseListBean;

import java.util.List;

public class MianfeiAdapter extends BaseAdapter {
    List<FreeCourseListBean> dataSource;

    public MianfeiAdapter(List<FreeCourseListBean> dataSource) {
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled view is reused only when it carries a ViewHolder tag; otherwise a new row is
        // inflated.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_mianfei, viewGroup, false);
            holder = new ViewHolder();
            holder.name = view.findViewById(R.id.name);
            holder.time = view.findViewById(R.id.time);
            holder.shichang = view.findViewById(R.id.shichang);
            holder.number = view.findViewById(R.id.number);
            holder.img = view.findViewById(R.id.img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The course name and item name are joined with ":"; null values would show up as text
        // through string concatenation.
        holder.name.setText(dataSource.get(i).getCourseName()+":"+dataSource.get(i).getName());
        holder.shichang.setText(""+dataSource.get(i).getDuration());
        holder.number.setText(""+dataSource.get(i).getStudyNum());
        // Both branches set the color, so when rows are recycled the highlight follows num and not
        // the view.
        if (num == i) {
            holder.name.setTextColor(viewGroup.getContext().getResources().getColor(R.color.theme));
        } else {
            holder.name.setTextColor(viewGroup.getContext().getResources().getColor(R.color.title_text));
        }
        return view;
    }

    private class ViewHolder {
        TextView name;
        TextView time;
        TextView shichang;
        TextView number;
        ImageView img;
    }

    /**
     * The starting value -1 means no row is highlighted, because list positions start at 0.
     */
    int num = -1;

    /**
     * Storing the index and calling notifyDataSetChanged rebinds the visible rows. For example,
     * setSelection(0) highlights the first row and clears any earlier one.
     */
    public void setSelection(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    public int getSelection() {
        return num;
    }
}
