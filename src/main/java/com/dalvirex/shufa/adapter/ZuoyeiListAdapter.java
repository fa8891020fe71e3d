/*
 * Adapter over a list of strings whose getView only inflates or reuses the adapter_zuoye_list row
 * and caches its name and content text views. It writes no item data into them, so each row shows
 * the layout's own contents, while the row count still follows the list size.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;

import java.util.List;

public class ZuoyeiListAdapter extends BaseAdapter {

    List<String> dataSource;
    int num = -1;
    public ZuoyeiListAdapter(List<String> dataSource) {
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
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates when there is no recycled view or the recycled one lacks a holder tag.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_zuoye_list, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.content = (TextView) view.findViewById(R.id.content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        return view;
    }

    private class ViewHolder {
        TextView name,content;
    }
}
