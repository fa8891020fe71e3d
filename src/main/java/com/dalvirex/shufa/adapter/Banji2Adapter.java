/*
 * Adapts a list of CsbjListBean groups for an AdapterView, showing each group's name, description
 * and avatar in adapter_banji2. getView reuses a convertView that already holds a ViewHolder in
 * its tag; otherwise it inflates the layout and caches the child views on the tag.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.CsbjListBean;
import com.dalvirex.shufa.myview.CircleImageView;

import java.util.List;

public class Banji2Adapter extends BaseAdapter {
    /**
     * Kept by reference; the adapter never copies or changes it.
     */
    List<CsbjListBean> dataSource;

    public Banji2Adapter(List<CsbjListBean> dataSource) {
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
        // The id is the position itself, so ids change whenever items move.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The tag check means only views created by this method are reused.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_banji2, parent, false);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.touxiang = (CircleImageView) convertView.findViewById(R.id.touxiang);
            convertView.setTag(holder);
        }
        // Every field is set on each call, so a recycled row never keeps the previous group's text
        // or image.
        holder.nameText.setText(dataSource.get(position).getGroupName());
        holder.content.setText(dataSource.get(position).getGroupContent());
        ImagLoaderUtils.showImage(dataSource.get(position).getGroupImg(), holder.touxiang);
        return convertView;
    }

    private class ViewHolder {
        TextView content, nameText;
        // 头像
        CircleImageView touxiang;
    }
}
