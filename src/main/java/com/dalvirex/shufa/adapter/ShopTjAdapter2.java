/*
 * Binds credit-goods beans to adapter_shangpin_tuijian tiles showing image, name and price,
 * reusing tagged holders on recycled views. On each bind it also recomputes the image's layout
 * params through LjUtils.setWidth_v, using the parent's context, so every tile is sized the same
 * way.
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
import com.dalvirex.shufa.activity.callback.ShopScCallBack;
import com.dalvirex.shufa.bean.ShopBean;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

/**
 * Hot-goods tiles of the shop page (image, name, price). The screen opens the detail on item
 * click. The tiles carry no collect/cart buttons: the screen's ShopScCallBack handlers index the
 * selected-goods list shown by DuihuanAdapter, not this one.
 */
public class ShopTjAdapter2 extends BaseAdapter {
    /**
     * Kept by reference, not copied.
     */
    List<ShopBean.ResultBean.CreditGoodsListBean> dataSource;
    ShopScCallBack callBack;

    public ShopTjAdapter2(List<ShopBean.ResultBean.CreditGoodsListBean> dataSource, ShopScCallBack callBack) {
        this.dataSource = dataSource;
        this.callBack = callBack;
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
        // A tagged recycled view skips inflation and view lookups, and everything visible is reset
        // below.
        ViewHolder holder;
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
        // getPrice must parse as a double, or Double.parseDouble throws while binding. The value
        // is formatted by AppUtils.doubleTransform behind the yuan sign.
        holder.price.setText("￥" + AppUtils.doubleTransform(Double.parseDouble(dataSource.get(position).getPrice())));
        // The layout params are recomputed on every bind, so a recycled tile's image gets the same
        // size as a newly inflated one.
        holder.img.setLayoutParams(LjUtils.setWidth_v(parent.getContext(), holder.img, 0, 40));
        return convertView;
    }

    /**
     * Caches the three tile views so rebinds avoid findViewById.
     */
    private class ViewHolder {
        TextView name, price;
        ImageView img;
    }
}
