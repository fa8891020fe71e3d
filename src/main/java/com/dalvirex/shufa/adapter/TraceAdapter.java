/*
 * Draws a vertical timeline of TraceBean entries. Each row picks its dot and text color from the
 * entry's state and shows the content. It builds a two-line time by running the same time value
 * through two LjUtils formatters. The connecting lines are hidden on the last row, so the timeline
 * ends at the final dot.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.TraceBean;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class TraceAdapter extends RecyclerView.Adapter<TraceAdapter.TraceViewHolder> {

    private static final int TYPE_CURR = 0;
    private static final int TYPE_NORMAL = 1;
    private List<TraceBean> mList;
    private Context mContext;
    private LayoutInflater inflater;

    @SuppressLint("WrongConstant")
    public TraceAdapter(Context mContext, List<TraceBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public TraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TraceViewHolder(inflater.inflate(R.layout.item_trace, parent, false));
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(TraceViewHolder holder, int position) {

        TraceBean bean = mList.get(position);

        // State 0 gets dark text and the red dot, and state 1 grey text and the f2 dot. Any other
        // state keeps whatever color and dot the recycled holder last showed.
        if (bean.getState() == 0) {
            holder.acceptStationTv2.setTextColor(mContext.getResources().getColor(R.color.color333));
            holder.dotIv.setImageResource(R.drawable.yuan_red);
        } else if (bean.getState() == 1) {
            holder.acceptStationTv2.setTextColor(mContext.getResources().getColor(R.color.color999));
            holder.dotIv.setImageResource(R.drawable.yuan_f2);
        }

        //时间
        holder.acceptTimeTv.setText(LjUtils.stampToDat3(bean.getTime()) + "\n" + LjUtils.stampToDat2(bean.getTime()));

        // When the joined text is longer than 10 characters, its last five characters, at the end
        // of the second line, are set to size 10 through UIUtils.setSpannableTextSize. Shorter
        // text keeps its normal size.
        if (holder.acceptTimeTv.getText().length() > 10) {
            UIUtils.setSpannableTextSize(holder.acceptTimeTv, holder.acceptTimeTv.length() - 5, holder.acceptTimeTv.length(), 10);
        }

        //问题
        holder.acceptStationTv2.setText(bean.getContent());

        // Both branches set visibility because holders are recycled; without the else, a holder
        // that was once the last row would keep its lines hidden. INVISIBLE keeps their space, so
        // row height does not change.
        if (position == mList.size() - 1) {
            holder.timeLineView.setVisibility(View.INVISIBLE);
            holder.dividerLineView.setVisibility(View.INVISIBLE);
        } else {
            holder.timeLineView.setVisibility(View.VISIBLE);
            holder.dividerLineView.setVisibility(View.VISIBLE);
        }

    }



    public class TraceViewHolder extends RecyclerView.ViewHolder {

        private TextView acceptTimeTv;
        private TextView acceptStationTv2;
        private ImageView dotIv;
        private View timeLineView;
        private View dividerLineView;

        /**
         * The views are looked up once per inflated row and reused on every bind.
         */
        public TraceViewHolder(View itemView) {
            super(itemView);
            acceptTimeTv = itemView.findViewById(R.id.accept_time_tv);
            acceptStationTv2 = itemView.findViewById(R.id.accept_station_tv2);
            dotIv = itemView.findViewById(R.id.dot_iv);
            dividerLineView = itemView.findViewById(R.id.divider_line_view);
            timeLineView = itemView.findViewById(R.id.time_line_view);
        }
    }

}
