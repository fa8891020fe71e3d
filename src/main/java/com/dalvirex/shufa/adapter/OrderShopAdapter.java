/*
 * Shows the goods of an order summary as recycled list rows, each with an image, the goods name
 * (used for both title and subtitle), a quantity badge and a price. Prices show as a yen amount by
 * default. Once setXuefen receives a non-empty string, every row bound afterwards formats its
 * price through doubleTransform4 and appends a credit suffix instead.
 */
package com.dalvirex.shufa.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.OrderTjBean;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class OrderShopAdapter extends BaseAdapter {
    /**
     * An empty value means yen pricing and any non-empty value means credit pricing. It starts
     * empty, so prices are in yen until setXuefen is called.
     */
    String isXuefen="";
    List<OrderTjBean.ResultBean.GoodsListBean> dataSource;

    public OrderShopAdapter(List<OrderTjBean.ResultBean.GoodsListBean> dataSource) {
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A tagged view is reused with its cached holder instead of being inflated again.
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
        ImagLoaderUtils.showImage(dataSource.get(position).getImage(),holder.img);
        holder.title.setText(dataSource.get(position).getGoodsName());
        holder.subtitle.setText(dataSource.get(position).getGoodsName());
        // Visibility is set in both branches so a badge hidden for a zero quantity reappears when
        // the view is reused for a non-zero one: 0 hides it, and 3 shows "X3".
        if (dataSource.get(position).getGoodsNum()==0){
            holder.number.setVisibility(View.GONE);
        }else{
            holder.number.setVisibility(View.VISIBLE);
        }
        holder.number.setText("X"+dataSource.get(position).getGoodsNum());

        if (TextUtils.isEmpty(isXuefen)){
            // The trailing empty string only forces string concatenation; the price is shown
            // unformatted.
            holder.price.setText("￥"+dataSource.get(position).getPrice()+"");
        }else {
            holder.price.setText(AppUtils.doubleTransform4(dataSource.get(position).getPrice())+"学分");
        }
        return view;
    }

    /**
     * Only rows bound after this call change; rows already drawn keep their old format until
     * getView runs for them again.
     */
    public void setXuefen(String i){
        this.isXuefen=i;
    }

    private class ViewHolder {
        ImageView img;
        TextView title,price,number,subtitle;
    }
}
