/*
 * Shows custom class entries with the same layout as the lesson list, adapter_kc_muluxq4, but
 * without study marks. Each row shows a numbered class name. Clicking a row makes it the
 * highlighted row in num and passes the entry's URL to KsbfCallBack with an empty id and a 0.0
 * duration. setNum moves the highlight from outside.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.KsbfCallBack;
import com.dalvirex.shufa.activity.kecheng.KcXqMuluXq4Bean;

import java.util.List;

public class KcMuluXq5Adapter extends BaseAdapter {
    List<KcXqMuluXq4Bean.ResultBean.CustomClassListBean> dataSource;

    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    int num = 0;

    KsbfCallBack callBack;

    public KcMuluXq5Adapter(List<KcXqMuluXq4Bean.ResultBean.CustomClassListBean> dataSource, KsbfCallBack callBack) {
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_kc_muluxq4, viewGroup, false);
            holder = new ViewHolder();

            holder.name = (TextView) view.findViewById(R.id.name);
            holder.duihao = view.findViewById(R.id.duihao);
            holder.number = (TextView) view.findViewById(R.id.number);
            holder.linear = view.findViewById(R.id.linear);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // 1-based label: position 0 shows "1." before the class name.
        holder.name.setText((i+1)+"."+dataSource.get(i).getClass_name());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                num = i;
                notifyDataSetChanged();

                // The entry's URL fills the slot where the other adapters pass a video id; the id
                // slot gets "" and the duration gets 0.0.
                callBack.shiyong(dataSource.get(i).getUrl(),"",0.0);
            }
        });

        // Both branches set the background, so a recycled highlighted row is reset to white.
        if (num == i) {
            holder.linear.setBackgroundColor(viewGroup.getContext().getResources().getColor(R.color.kcXuanze));
        } else {
            holder.linear.setBackgroundColor(viewGroup.getContext().getResources().getColor(R.color.white));
        }

        return view;
    }


    public int getNum() {
        return num;
    }

    /**
     * Changes the highlighted row without calling the callback, then redraws.
     */
    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }


    /**
     * duihao and number are looked up but never changed here, so they keep what the layout
     * defines.
     */
    private class ViewHolder {
        TextView name;
        ImageView duihao;
        TextView number;
        LinearLayout linear;
    }
}
