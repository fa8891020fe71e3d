/*
 * Fills each `adapter_baohu` row with one `QuanxianBean`'s image, name and content text. Rows are
 * inflated once and reused through a `ViewHolder` kept in the view's tag.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.QuanxianBean;

import java.util.List;

public class BaohuAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference, so its size and order decide the rows on each
     * redraw.
     */
    List<QuanxianBean> dataSource;
    private class ViewHolder {
        TextView name;
        TextView content;
        ImageView img;
    }

    public BaohuAdapter(List<QuanxianBean> list) {
        dataSource = list;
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
        // The position doubles as the id, so ids are not stable if the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View view;
        // A row is inflated only when no reusable view with a holder is offered; otherwise the
        // cached lookups are used.
        if (convertView == null || convertView.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_baohu, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.content = (TextView) view.findViewById(R.id.content);
            viewHolder.img = (ImageView) view.findViewById(R.id.img);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // `getImg()` must return a drawable resource id, because it goes straight to
        // `setImageResource`. All three fields are set on every bind, so recycled rows never keep
        // old content.
        viewHolder.img.setImageResource(dataSource.get(position).getImg());
        viewHolder.content.setText(dataSource.get(position).getContent());
        viewHolder.name.setText(dataSource.get(position).getName());


        return view;
    }
}
