/*
 * Lists the course-duration entries of an order, and each row shows only that entry's gift text.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.OrderListBean;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class Trace3Adapter extends RecyclerView.Adapter<Trace3Adapter.TraceViewHolder> {

    /**
     * The field is declared as ArrayList, so callers must pass that concrete type.
     */
    private ArrayList<OrderListBean.ResultBean.GoodsInfoBean.CourseDurationBean> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public Trace3Adapter(Context mContext, ArrayList<OrderListBean.ResultBean.GoodsInfoBean.CourseDurationBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // One inflater is fetched here and reused for every row created below.
        inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public TraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent only supplies layout params; RecyclerView attaches the inflated view itself.
        return new TraceViewHolder(inflater.inflate(R.layout.item_trace3, parent, false));
    }

    @Override
    public void onBindViewHolder(TraceViewHolder holder, int position) {

        OrderListBean.ResultBean.GoodsInfoBean.CourseDurationBean bean = mList.get(position);

        //问题
        holder.title.setText(bean.getGift());

    }


    public class TraceViewHolder extends RecyclerView.ViewHolder {


        TextView title;

        public TraceViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

}
