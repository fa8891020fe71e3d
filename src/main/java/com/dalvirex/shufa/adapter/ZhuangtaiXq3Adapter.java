/*
 * Shows the ZuoYePingFenList entries of a progress record as RecyclerView rows with a class name,
 * a creation date and a credit. ZhuangtaiXqAdapter uses it as the nested list for every section
 * after the first. It shares the item_duihua2 row layout with ZhuangtaiXq2Adapter but keeps the
 * time view visible.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.MyProgressListBean;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class ZhuangtaiXq3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    Context mContext;
    private List<MyProgressListBean.ResultBean.ZuoYePingFenListBean> mTitle;

    public ZhuangtaiXq3Adapter(Context context , List<MyProgressListBean.ResultBean.ZuoYePingFenListBean> title ) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mTitle = title;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is bound until a list is supplied.
        if (mTitle == null)
            return 0;
        else
            return mTitle.size();
    }




    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder1 holder1 = (ItemHolder1) holder;



        holder1.title.setText(mTitle.get(position).getClass_name());
        // The creation timestamp becomes a string by concatenation with "" and is then formatted
        // by LjUtils.stampToDate.
        holder1.time.setText(LjUtils.stampToDate(""+ mTitle.get(position).getCreate_date()));


        // The credit is shown with the suffix "分"; for example, 3 becomes "3分".
        holder1.fenshu.setText(mTitle.get(position).getCredit() + "分");


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHolder1 holder1 = new ItemHolder1(mLayoutInflater.inflate(R.layout.item_duihua2, parent, false));
        return holder1;
    }

    /**
     * Each position is its own view type, so holders are reused only for the same position. The
     * type is not read when holders are created.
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
