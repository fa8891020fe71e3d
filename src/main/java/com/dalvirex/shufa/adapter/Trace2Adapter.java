/*
 * Shows a list of TraceBean entries, each row writing the entry's content, time and state as plain
 * text.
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
import com.dalvirex.shufa.bean.TraceBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class Trace2Adapter extends RecyclerView.Adapter<Trace2Adapter.TraceViewHolder> {

    private List<TraceBean> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public Trace2Adapter(Context mContext, ArrayList<TraceBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // The inflater is fetched once from the system service and reused for every row.
        inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public TraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent only supplies layout params and RecyclerView adds
        // the view itself.
        return new TraceViewHolder(inflater.inflate(R.layout.item_trace2, parent, false));
    }

    @Override
    public void onBindViewHolder(TraceViewHolder holder, int position) {

        TraceBean bean = mList.get(position);

        //问题
        holder.title.setText(bean.getContent());
        // The time is shown exactly as the bean returns it, with no formatting.
        holder.subtitle.setText(bean.getTime());
        // Joining with "" turns the number into a String; passed straight to setText, an int would
        // be read as a string resource id.
        holder.num.setText(bean.getState() + "");

    }



    public class TraceViewHolder extends RecyclerView.ViewHolder {

        RoundAngleImageView2 img;
        TextView title, num,subtitle;

        /**
         * Each view is looked up once per inflated row and kept for later binds.
         */
        public TraceViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            num = itemView.findViewById(R.id.num);
            subtitle = itemView.findViewById(R.id.subtitle);
        }
    }

}
