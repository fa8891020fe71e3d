/*
 * Shows the home screen's bottom items as a list of images, one per entry. Each entry's image path
 * is loaded into a rounded image view, and the view is resized on every bind. Rows are recycled
 * through a ViewHolder tag, and the adapter has no click handling.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.HomeListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class HomeBtAdapter extends BaseAdapter {
    List<HomeListBean.ResultBean.BottomLBListBean> dataSource;

    public HomeBtAdapter(List<HomeListBean.ResultBean.BottomLBListBean> dataSource) {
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_bottom, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.img = convertView.findViewById(R.id.img);
            convertView.setTag(viewHolder);
        }
        ImagLoaderUtils.showImage(dataSource.get(position).getImagePath(),viewHolder.img);
        // The layout params come from LjUtils.setWidth_v with arguments 0 and 25, the same call
        // HomeBtAdapter2 makes for its images. They are reapplied on every bind, so a recycled row
        // does not keep an older size.
        viewHolder.img.setLayoutParams(LjUtils.setWidth_v(parent.getContext(), viewHolder.img, 0, 25));
        return convertView;
    }


    private class ViewHolder {
        RoundAngleImageView2 img;
    }
}
