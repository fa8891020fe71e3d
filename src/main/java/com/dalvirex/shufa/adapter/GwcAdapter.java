/*
 * Supplies list rows backed by a list of strings; the count and items come straight from that
 * list. getView inflates the row layout once and caches its title, price and image views in a
 * ViewHolder tag for reuse. getView writes nothing into those views, so each row shows the
 * layout's own content.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.shufa.R;

import java.util.List;

public class GwcAdapter extends BaseAdapter {
    List<String> dataSource;

    public GwcAdapter(List<String> dataSource) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A convertView without a tag is treated as unusable, and a fresh row is inflated instead.
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gwc, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.title = convertView.findViewById(R.id.title);
            viewHolder.price = convertView.findViewById(R.id.price);
            viewHolder.img = convertView.findViewById(R.id.img);
            convertView.setTag(viewHolder);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView title, price;
        ImageView img;
    }
}
