/*
 * Fills recycled adapter_baohu rows from a list of campus beans. Each row gets the name, one text
 * view holding address and distance on two lines, and a cover image loaded through
 * ImagLoaderUtils. Row views are reused through a ViewHolder kept as the view's tag, so inflation
 * happens only for untagged views.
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
import com.dalvirex.shufa.bean.ZhiYingCampusListBean;

import java.util.List;

/**
 * Nearby directly-run campuses: cover, name, address and distance. The screen opens the detail.
 */
public class XiaoQuListAdapter extends BaseAdapter {
    /**
     * Held by reference and must be non-null, because getCount and getView read it directly.
     */
    List<ZhiYingCampusListBean.DataBean> dataSource;

    public XiaoQuListAdapter(List<ZhiYingCampusListBean.DataBean> dataSource) {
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
        // Reuses the row only when it carries a holder tag, so the cached lookups stay tied to
        // this layout.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_baohu, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        }
        // Read once per row so all three setters use the same bean.
        ZhiYingCampusListBean.DataBean bean = dataSource.get(position);
        // The next line joins address and distance in the content view with a newline. Example:
        // address "X Road" and distance 1.2 give "X Road", then "距您1.2km" on the second line.
        holder.name.setText(bean.getName());
        // Same distance wording as the campus detail screen.
        holder.content.setText(bean.getAddress() + "\n距您" + bean.getDistance() + "km");
        // Loaded on every bind, so a recycled row shows this campus's cover instead of the
        // previous one.
        ImagLoaderUtils.showImage(bean.getImage(), holder.img);
        return convertView;
    }

    private class ViewHolder {
        TextView name, content;
        ImageView img;
    }
}
