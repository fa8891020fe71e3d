/*
 * Shows the DaTiDeFenList entries of a progress record as RecyclerView rows, each with a name and
 * a credit followed by "分". ZhuangtaiXqAdapter creates this adapter as the nested list of its
 * first section.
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
import com.dalvirex.shufa.bean.MyProgressListBean;

import java.util.List;

public class ZhuangtaiXq2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    Context mContext;
    private List<MyProgressListBean.ResultBean.DaTiDeFenListBean> mTitle;

    public ZhuangtaiXq2Adapter(Context context ,List<MyProgressListBean.ResultBean.DaTiDeFenListBean> title ) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mTitle = title;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        if (mTitle == null)
            return 0;
        else
            return mTitle.size();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder1 holder1 = (ItemHolder1) holder;



        holder1.title.setText(mTitle.get(position).getName());
        // The time view is filled with the name and then hidden, so only the title and the score
        // are visible in these rows.
        holder1.time.setText(mTitle.get(position).getName());
        holder1.time.setVisibility(View.GONE);

        // The credit is shown with the suffix "分"; for example, a credit of 5 appears as "5分".
        holder1.fenshu.setText(mTitle.get(position).getCredit() + "分");


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHolder1 holder1 = new ItemHolder1(mLayoutInflater.inflate(R.layout.item_duihua2, parent, false));
        return holder1;
    }

    /**
     * Returning the position makes every row a distinct view type, so RecyclerView only reuses a
     * holder for the same position. onCreateViewHolder ignores the type and always inflates
     * item_duihua2.
     */
    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    public static class ItemHolder1 extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView fenshu;
        public ItemHolder1(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.time);
            fenshu = (TextView) itemView.findViewById(R.id.fenshu);

        }
    }

}
