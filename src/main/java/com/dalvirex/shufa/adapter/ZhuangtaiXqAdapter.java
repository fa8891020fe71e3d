/*
 * Shows a progress record as a list of titled sections, each holding its own nested RecyclerView.
 * The first section lists the DaTiDeFenList entries through ZhuangtaiXq2Adapter. Every later
 * section lists the ZuoYePingFenList entries through ZhuangtaiXq3Adapter, so the order of the
 * outer list decides which child adapter a section gets.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.MyProgressListBean;

import java.util.List;

public class ZhuangtaiXqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;

    Context mContext;
    private List<MyProgressListBean.ResultBean.ZuoYePingFenList2Bean> mTitle;

    public ZhuangtaiXqAdapter(Context context ,List<MyProgressListBean.ResultBean.ZuoYePingFenList2Bean> title ) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mTitle = title;
    }

    @Override
    public int getItemCount() {
        if (mTitle == null)
            return 0;
        else
            return mTitle.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder1 holder1 = (ItemHolder1) holder;
        // A new layout manager and child adapter are created on every bind, so the nested list is
        // rebuilt from the current item each time.
        holder1.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Only position 0 reads getDaTiDeFenList. For example, with three items, item 0 gets a
        // ZhuangtaiXq2Adapter, and items 1 and 2 each get a ZhuangtaiXq3Adapter built from their
        // own getZuoYePingFenList.
        if (position == 0) {
            ZhuangtaiXq2Adapter adapter = new ZhuangtaiXq2Adapter(mContext, mTitle.get(position).getDaTiDeFenList());
            holder1.mRecyclerView.setAdapter(adapter);
        }else {
            ZhuangtaiXq3Adapter adapter3 = new ZhuangtaiXq3Adapter(mContext, mTitle.get(position).getZuoYePingFenList());
            holder1.mRecyclerView.setAdapter(adapter3);
        }

        holder1.title.setText(mTitle.get(position).getTitle());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHolder1 holder1 = new ItemHolder1(mLayoutInflater.inflate(R.layout.item_duihua1, parent, false));
        return holder1;
    }

    /**
     * Each position is its own view type, so RecyclerView never hands a holder to a different
     * position.
     */
    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    public static class ItemHolder1 extends RecyclerView.ViewHolder {

        RecyclerView mRecyclerView;
        TextView title;
        public ItemHolder1(View itemView) {
            super(itemView);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);

            title = (TextView) itemView.findViewById(R.id.title);
        }
    }

}
