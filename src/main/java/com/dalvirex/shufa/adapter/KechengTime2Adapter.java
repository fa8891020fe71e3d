/*
 * Lists course duration and price options and marks one as chosen by setting the selected state of
 * its linear layout. The chosen index lives in num, which starts at -1 so that no row is selected.
 * setNum updates num and redraws the list. No click handling is attached here.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.KechengTimeBean;

import java.util.List;

public class KechengTime2Adapter extends BaseAdapter {
    List<KechengTimeBean.ResultBean> dataSource;

    int num=-1;

    public KechengTime2Adapter(List<KechengTimeBean.ResultBean> dataSource) {
        this.dataSource = dataSource;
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
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_kecheng_time2, viewGroup, false);
            holder = new ViewHolder();
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.price = (TextView) view.findViewById(R.id.price);
            holder.linear = (LinearLayout) view.findViewById(R.id.linear);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Both states are set, so a recycled row that was selected is cleared.
        if(num==i){
            holder.linear.setSelected(true);
        }else{
            holder.linear.setSelected(false);
        }

        // Concatenating with "" turns the duration into text whatever its type.
        holder.time.setText(""+dataSource.get(i).getDuration());
        // The price is formatted through the xliff_text string resource, with the price as its
        // format argument.
        holder.price.setText(""+view.getContext().getResources().getString(R.string.xliff_text, dataSource.get(i).getPrice()));

        return view;
    }

    private class ViewHolder {
        TextView time;
        TextView price;
        LinearLayout linear;
    }


    public int getNum() {
        return num;
    }

    /**
     * Changes which option is selected and redraws, so only the row at this index shows as
     * selected.
     */
    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

}
