/*
 * Binds the shop's selected-goods items to horizontal RecyclerView cards. Collect and cart taps
 * are forwarded to a ShopScCallBack, which owns the change and the follow-up, so this adapter
 * never edits its own list. A tap on the card starts the goods detail with a Bundle under "data".
 */
package com.dalvirex.shufa.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ShopScCallBack;
import com.dalvirex.shufa.activity.home.ShopxqActivity;
import com.dalvirex.shufa.bean.SelectedGoodsListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

/**
 * Horizontal "selected goods" strip of the shop page. Collect and cart taps go to the screen's
 * ShopScCallBack with the adapter position (the screen indexes the same list); a tap on the
 * card opens the goods detail.
 */
public class DuihuanAdapter extends RecyclerView.Adapter<DuihuanAdapter.MyViewHolder> {
    private ShopScCallBack callBack;
    /**
     * The same list the callback indexes into; both sides must keep it in step.
     */
    private List<SelectedGoodsListBean> dataSource;

    public DuihuanAdapter(ShopScCallBack callBack, List<SelectedGoodsListBean> dataSource) {
        this.callBack = callBack;
        this.dataSource = dataSource;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shoucangshop_tuijian, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final SelectedGoodsListBean bean = dataSource.get(position);
        // The layout's delete button is not used in this strip.
        holder.deletebtn.setVisibility(View.GONE);
        holder.title.setText(bean.getGoodsName());
        holder.content.setText(bean.getSummary());
        // The price is parsed as a double before formatting, so a null or non-numeric price throws
        // during bind.
        holder.price.setText("￥" + AppUtils.doubleTransform(Double.parseDouble(bean.getPrice())));
        ImagLoaderUtils.showImage(bean.getImage(), holder.img);
        // Anything other than "0", null included, shows the item as collected.
        holder.scCheck.setSelected(!"0".equals(bean.getIsCollect()));
        // The collect control shows only its selected state, never text.
        holder.scCheck.setText("");
        holder.scCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition gives the position at click time rather than at bind time,
                // and it is -1 while the item is being removed or the list relaid out. The view is
                // passed so the callback can update the control itself.
                callBack.shoucang(holder.getAdapterPosition(), holder.scCheck);
            }
        });
        holder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same click-time position as the collect tap.
                callBack.gouwuche(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the credit tiles, no "xuefen" extra is added, so the detail opens with
                // the id only.
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                Intent intent = new Intent(view.getContext(), ShopxqActivity.class);
                intent.putExtra("data", bundle);
                view.getContext().startActivity(intent);
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, content, price, gwcBtn, scCheck;
        RoundAngleImageView2 img;
        LinearLayout deletebtn;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            price = itemView.findViewById(R.id.price);
            gwcBtn = itemView.findViewById(R.id.gwcBtn);
            scCheck = itemView.findViewById(R.id.dianzanCheck);
            img = itemView.findViewById(R.id.img);
            deletebtn = itemView.findViewById(R.id.deletebtn);
        }
    }
}
