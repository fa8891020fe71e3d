/*
 * Shows one row per entry in datas; the strings only fix the row count, since the bind reads none
 * of them. Each bind resizes the row's relative layout through LjUtils.setWidth_v, and a tap on
 * the row reports its position to the listener given at construction.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

public class TongJiWenTiAdapter extends RecyclerView.Adapter<TongJiWenTiAdapter.MyViewHolder> {

    private List<String> datas;
    /**
     * Held as a Context and used both to inflate rows and to size them in LjUtils.setWidth_v.
     */
    private Context fragment;
    private MyOnClickListener listener;

    public TongJiWenTiAdapter(Context fragment, List<String> datas, MyOnClickListener listener) {
        this.fragment = fragment;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment).inflate(R.layout.adapter_tongji_wenti, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The layout params are rebuilt on every bind from the view's current params with the
        // arguments 0 and 50, so each recycled row is sized again.
        holder.relative.setLayoutParams(LjUtils.setWidth_v(fragment,holder.relative,0,50));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // datas must be non-null, and its size alone decides how many rows exist.
        return datas.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter; views are looked up once per
     * inflated row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout shipinLinear;
        XBanner xBanner;
        ImageView shipinImg;
        TextView title, timeText, name, content1Text;
        RelativeLayout relative;

        public MyViewHolder(View itemView) {
            super(itemView);
            xBanner = itemView.findViewById(R.id.xbanner);
            title = itemView.findViewById(R.id.title);
            content1Text = itemView.findViewById(R.id.content1);
            shipinLinear = itemView.findViewById(R.id.shipinLinear);

            shipinImg = itemView.findViewById(R.id.shipinImg);
            timeText = itemView.findViewById(R.id.timeText);
            name = itemView.findViewById(R.id.name);

            relative = itemView.findViewById(R.id.relative);

        }
    }

    public interface MyOnClickListener {
        void onItemClick(int position);
    }

}
