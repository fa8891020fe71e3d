/*
 * Shows recommended goods from the home data as rows of image, name and price. A row's holder is
 * reused when the recycled view carries one. The price is shown as its raw string after a ￥ sign,
 * without any numeric parsing or reformatting.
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
import com.dalvirex.shufa.bean.HomeListBean;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class SpTjAdapter extends BaseAdapter {
    List<HomeListBean.ResultBean.SelectedGoodsListBean> dataSource;

    public SpTjAdapter(List<HomeListBean.ResultBean.SelectedGoodsListBean> dataSource) {
        this.dataSource = dataSource;
    }


    @Override
    public int getCount() {
        // The list passed to the constructor must not be null.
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
        ViewHolder holder;
        // A recycled view without a tag is treated like a missing one and replaced by a fresh
        // inflation.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shangpin_tuijian, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        }
        ImagLoaderUtils.showImage(dataSource.get(position).getImage(), holder.img);
        holder.name.setText(dataSource.get(position).getGoodsName());
        holder.price.setText("￥"+dataSource.get(position).getPrice());
        // LjUtils recalculates the image's layout params from the parent's context on every bind,
        // so recycled rows receive them as well as fresh ones.
        holder.img.setLayoutParams(LjUtils.setWidth_v(parent.getContext(),holder.img,0,30));
        return convertView;
    }

    private class ViewHolder {
        TextView name, price;
        ImageView img;
    }
}
