/*
 * Lists copybook page images for a ListView, one image row per string in the given list, recycling
 * row views through a tag-held holder.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;

import java.util.ArrayList;

/**
 * Copybook pages, one image per row, in the same order as the screen's carousel.
 */
public class CkztAdapter extends BaseAdapter {
    /**
     * The screen's own list object; items it adds or removes show only after it calls
     * notifyDataSetChanged.
     */
    ArrayList<String> dataSource;

    public CkztAdapter(ArrayList<String> dataSource) {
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
        // The row id is just its position, so ids change when the list shifts.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a holder tag is treated as new and inflated again.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_img, parent, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        }
        // Same value the carousel page shows; a relative name gets the handWriting base in
        // ImagLoaderUtils.
        ImagLoaderUtils.showImage(dataSource.get(position), holder.img);
        return convertView;
    }

    private class ViewHolder {
        ImageView img;
    }
}
