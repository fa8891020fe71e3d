/*
 * Binds selected-goods beans to adapter_shoucangshop_tuijian rows and forwards button taps to a
 * ShopScCallBack given at construction. Each bind hides the layout's delete button, fills text and
 * image, formats the price and marks the collect toggle from isCollect. The callback decides what
 * collecting or adding to the cart does. This adapter passes only the position and, for
 * collecting, the toggle view itself.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ShopScCallBack;
import com.dalvirex.shufa.bean.SelectedGoodsListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

/**
 * Goods recommended on the payment-success page: image, name, summary, price, a collect toggle and an add-to-cart button. Both buttons go
 * to ShopScCallBack with the row position; the screen opens the detail on item click.
 */
public class ShopTjAdapter extends BaseAdapter {
    List<SelectedGoodsListBean> dataSource;
    /**
     * Must be non-null, because both button handlers call it without a check.
     */
    ShopScCallBack callBack;

    public ShopTjAdapter(List<SelectedGoodsListBean> dataSource, ShopScCallBack callBack) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shoucangshop_tuijian, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.gwcBtn = (TextView) convertView.findViewById(R.id.gwcBtn);
            holder.img = (RoundAngleImageView2) convertView.findViewById(R.id.img);
            holder.scCheck = (TextView) convertView.findViewById(R.id.dianzanCheck);
            holder.deletebtn = (LinearLayout) convertView.findViewById(R.id.deletebtn);
            convertView.setTag(holder);
        }
        SelectedGoodsListBean bean = dataSource.get(position);
        // The delete button belongs to the favourites list only.
        holder.deletebtn.setVisibility(View.GONE);
        holder.title.setText(bean.getGoodsName());
        holder.content.setText(bean.getSummary());
        // getPrice must hold a number string, since Double.parseDouble throws on null or on text.
        // The parsed value goes through AppUtils.doubleTransform before the yuan sign is prefixed.
        holder.price.setText("￥" + AppUtils.doubleTransform(Double.parseDouble(bean.getPrice())));
        ImagLoaderUtils.showImage(bean.getImage(), holder.img);
        // "0" is not collected; anything else counts as collected, as on the screens.
        holder.scCheck.setSelected(!"0".equals(bean.getIsCollect()));
        // The toggle shows only its selected state, so any text from the layout is cleared.
        holder.scCheck.setText("");
        // Both handlers capture position at bind time. A recycled row gets new handlers on every
        // bind, so taps always name the goods the row now shows.
        holder.scCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the toggle view together with the position; what changes on it is left to
                // the callback.
                callBack.shoucang(position, holder.scCheck);
            }
        });
        holder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.gouwuche(position);
            }
        });
        return convertView;
    }

    /**
     * scCheck is a TextView used as a selectable toggle and is found under the dianzanCheck id.
     */
    private class ViewHolder {
        TextView title, content, price, gwcBtn, scCheck;
        RoundAngleImageView2 img;
        LinearLayout deletebtn;
    }
}
