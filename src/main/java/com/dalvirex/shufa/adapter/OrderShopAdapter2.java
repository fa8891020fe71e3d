/*
 * Shows order goods as recycled list rows from one of two sources: a list of order-detail goods
 * beans (dataSource3) or, when that is null, a list of order-summary goods beans. getCount,
 * getItem and getView each apply the same null test on dataSource3, so they pick the same list.
 * Detail beans carry price and quantity as strings, which are parsed or compared as text, while
 * summary beans carry them as numbers. setXuefen switches prices from a yen amount to a credit
 * amount.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.OrderListBean;
import com.dalvirex.shufa.bean.OrderTjBean;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class OrderShopAdapter2 extends BaseAdapter {
    List<OrderTjBean.ResultBean.GoodsListBean> dataSource;

    /**
     * Either list may be given. A non-null dataSource3 takes precedence even when it is empty, in
     * which case the adapter has no rows.
     */
    public OrderShopAdapter2(List<OrderTjBean.ResultBean.GoodsListBean> dataSource, List<OrderListBean.ResultBean.GoodsInfoBean> dataSource3) {
        this.dataSource = dataSource;
        this.dataSource3 = dataSource3;
    }

    /**
     * An empty value means yen pricing; any non-empty value means credit pricing for rows bound
     * after the change.
     */
    String isXuefen="";
    public void setXuefen(String xuefen){
        this.isXuefen=xuefen;
    }

    List<OrderListBean.ResultBean.GoodsInfoBean> dataSource3;
    @Override
    public int getCount() {
        // dataSource is read only when dataSource3 is null, so it then must be non-null.
        if (dataSource3!=null){
            return dataSource3.size();

        }else{
            return dataSource.size();
        }

    }

    @Override
    public Object getItem(int position) {
        if (dataSource3!=null){
            return dataSource3.get(position);

        }else{
            return dataSource.get(position);
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view!=null&&view.getTag()!=null){
            holder=(ViewHolder) view.getTag();
        }else {
            view=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_order_shop,viewGroup,false);
            holder=new ViewHolder();
            holder.img=view.findViewById(R.id.img);
            holder.title=view.findViewById(R.id.title);
            holder.subtitle=view.findViewById(R.id.subtitle);
            holder.price=view.findViewById(R.id.price);
            holder.number=view.findViewById(R.id.number);
            view.setTag(holder);
        }
        if (dataSource3!=null){

            ImagLoaderUtils.showImage(dataSource3.get(position).getImage(),holder.img);
            holder.title.setText(dataSource3.get(position).getGoodsName());
            holder.subtitle.setText(dataSource3.get(position).getSummary());
            // The quantity is a string here, so only the exact text "0" hides the badge; "00"
            // would still show it.
            if (dataSource3.get(position).getGoodsNumber().equals("0")){
                holder.number.setVisibility(View.GONE);
            }else{
                holder.number.setVisibility(View.VISIBLE);
            }
            holder.number.setText("X"+dataSource3.get(position).getGoodsNumber());

            if (TextUtils.isEmpty(isXuefen)){
                // The price string is parsed to a double before formatting; parseDouble throws for
                // null or non-numeric text.
                holder.price.setText("￥"+AppUtils.doubleTransform(Double.parseDouble(dataSource3.get(position).getPrice()))+"");

            }else{
                holder.price.setText(AppUtils.doubleTransform4(Double.parseDouble(dataSource3.get(position).getPrice()))+"学分");

            }
        }else{
            ImagLoaderUtils.showImage(dataSource.get(position).getImage(),holder.img);
            holder.title.setText(dataSource.get(position).getGoodsName());
            // Summary beans repeat the goods name in the subtitle, whereas detail beans show their
            // summary text there.
            holder.subtitle.setText(dataSource.get(position).getGoodsName());
            // Here the quantity is numeric, so the test is a plain comparison with zero.
            if (dataSource.get(position).getGoodsNum()==0){
                holder.number.setVisibility(View.GONE);
            }else{
                holder.number.setVisibility(View.VISIBLE);
            }
            holder.number.setText("X"+dataSource.get(position).getGoodsNum());
            if (TextUtils.isEmpty(isXuefen)){
                // Summary prices go to the formatters directly, with no parsing step.
                holder.price.setText("￥"+AppUtils.doubleTransform(dataSource.get(position).getPrice())+"");

            }else{
                holder.price.setText(AppUtils.doubleTransform4(dataSource.get(position).getPrice())+"学分");

            }
        }

        return view;
    }

    private class ViewHolder {
        ImageView img;
        TextView title,price,number,subtitle;
    }
}
