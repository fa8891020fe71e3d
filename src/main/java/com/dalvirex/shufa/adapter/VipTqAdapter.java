/*
 * Binds a list of rights beans to icon-and-name tiles. Each recycled row reuses its two child
 * views through a ViewHolder stored as the row's tag, so adapter_xunzhang is inflated only when no
 * tagged view is offered.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.VipInfoBean;

import java.util.List;

/**
 * Rights of the member level picked on the VIP page, as icon + name tiles.
 */
public class VipTqAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied. It must be non-null, because getCount calls size() on it
     * directly.
     */
    List<VipInfoBean.ResultBean.RightsListBean> dataSource;

    public VipTqAdapter(List<VipInfoBean.ResultBean.RightsListBean> dataSource) {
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
        // A recycled view is reused only when it carries a holder tag. Otherwise a fresh row is
        // inflated with attachToRoot false, which leaves the parent to add it.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xunzhang, parent, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        }
        // Text and image are both set on every call, so a recycled tile never shows the previous
        // item's name or icon.
        holder.name.setText(dataSource.get(position).getName());
        ImagLoaderUtils.showImage(dataSource.get(position).getImage(), holder.img);
        return convertView;
    }

    private class ViewHolder {
        ImageView img;
        TextView name;
    }
}
