/*
 * Lists free course entries and highlights one selected row. Each entry is named as course name
 * and entry name joined by a colon. The selection is a position stored in num. setSelection stores
 * it and redraws the list, and getView compares each row against it to choose the icon and text
 * color.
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

public class HomeMianfeiAdapter extends BaseAdapter {
    List<FreeCourseListBean> dataSource;

    /**
     * Index of the selected row. The start value -1 matches no row, so nothing is highlighted
     * until setSelection is called.
     */
    int num = -1;

    public HomeMianfeiAdapter(List<FreeCourseListBean> dataSource) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_mianfei, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.name = convertView.findViewById(R.id.name);
            viewHolder.img = convertView.findViewById(R.id.img);
            convertView.setTag(viewHolder);
        }
        viewHolder.name.setText(dataSource.get(position).getCourseName()+":"+dataSource.get(position).getName());

        // Both branches set the icon and the color, so a highlighted row that is recycled for
        // another position loses the highlight.
        if(num==position){
            viewHolder.img.setImageResource(R.drawable.bofang_img4);
            viewHolder.name.setTextColor(parent.getContext().getResources().getColor(R.color.theme));
        }else {
            viewHolder.name.setTextColor(parent.getContext().getResources().getColor(R.color.title_text));
            viewHolder.img.setImageResource(R.drawable.bofang_img);
        }

        return convertView;
    }

    private class ViewHolder {
        TextView name;
        ImageView img;
    }

    /**
     * Any int is accepted, and an index outside the list highlights nothing. notifyDataSetChanged
     * makes the visible rows rebind against the new value.
     */
    public void setSelection(int pos){
        num = pos;
        notifyDataSetChanged();
    }

    /**
     * Returns the stored index, or -1 if none has been set.
     */
    public int getSelection(){
        return num;
    }
}
