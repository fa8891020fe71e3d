/*
 * Adapts a list of material category beans to a ListView, filling each adapter_tkliyou row with
 * the bean's category name. getItem returns the bean and getItemId returns the position, so an
 * item listener can read the picked category back by position.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.SucaikuBean;

import java.util.List;

/**
 * Material upload categories, one name per row; the screen handles the pick.
 */
public class SckFenleiAdapter extends BaseAdapter {
    /**
     * Kept by reference, so changes show only after notifyDataSetChanged is called on this
     * adapter.
     */
    List<SucaikuBean.ResultBean.SourceMaterialCategoryListBean> dataSource;

    public SckFenleiAdapter(List<SucaikuBean.ResultBean.SourceMaterialCategoryListBean> dataSource) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses its tagged holder, and only a fresh row is inflated and tagged.
        // The text is set on every call, so no stale name remains.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tkliyou, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.item_zhiye_text);
            convertView.setTag(holder);
        }
        holder.name.setText(dataSource.get(position).getCategoryName());
        return convertView;
    }

    private class ViewHolder {
        TextView name;
    }
}
