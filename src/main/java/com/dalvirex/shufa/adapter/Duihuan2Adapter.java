/*
 * Renders credit-priced goods tiles in a grid-style adapter and opens ShopxqActivity on tap with
 * the goods id and the xuefen flag in a Bundle under the "data" extra. The context passed in is
 * used both to inflate rows and to start the detail screen.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.ShopxqActivity;
import com.dalvirex.shufa.bean.LearningCurrencyBean;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

/**
 * Credit-goods tiles on the credit screen. A tap opens the goods detail in credit mode
 * ("xuefen" = "1"), where the price is paid in credits.
 */
public class Duihuan2Adapter extends BaseAdapter {
    /**
     * Must be able to start activities, since taps call startActivity on it directly.
     */
    Context context;
    List<LearningCurrencyBean.ResultBean.CreditGoodsListBean> dataSource;

    public Duihuan2Adapter(Context context, List<LearningCurrencyBean.ResultBean.CreditGoodsListBean> dataSource) {
        this.context = context;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shangpin_tuijian, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        }
        final LearningCurrencyBean.ResultBean.CreditGoodsListBean bean = dataSource.get(position);
        ImagLoaderUtils.showImage(bean.getImage(), holder.img);
        holder.name.setText(bean.getGoodsName());
        // The price string is parsed as a double before formatting, so a null price throws
        // NullPointerException and a non-numeric one throws NumberFormatException.
        holder.price.setText(AppUtils.doubleTransform4(Double.parseDouble(bean.getPrice())) + "学分");
        // The image's layout params are recomputed through LjUtils.setWidth_v on every bind.
        holder.img.setLayoutParams(LjUtils.setWidth_v(context, holder.img, 0, 30));
        // The listener is set again on each bind so it captures this row's bean and not one from a
        // recycled row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                // The detail screen reads "xuefen" = "1" to switch into credit mode.
                bundle.putString("xuefen", "1");
                Intent intent = new Intent(context, ShopxqActivity.class);
                intent.putExtra("data", bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        TextView name, price;
        ImageView img;
    }
}
