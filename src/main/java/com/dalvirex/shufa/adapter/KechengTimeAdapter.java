/*
 * Backs a list of course time options, each row showing a duration and a price formatted through a
 * string resource, with at most one row highlighted. The highlighted row is the index held in num;
 * setNum stores a new index and asks the list to rebind, so getView re-applies the selected state
 * to every visible row.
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

public class KechengTimeAdapter extends BaseAdapter {
    List<KechengTimeBean.ResultBean> dataSource;

    /**
     * Index of the highlighted row; any value outside 0..size-1, such as the initial -1, leaves
     * every row unselected.
     */
    int num = -1;//-1不选中

    public KechengTimeAdapter(List<KechengTimeBean.ResultBean> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycled rows carry their ViewHolder as the tag, so the child lookups below run only
        // when a row is first inflated.
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kecheng_time, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            viewHolder.price = (TextView) convertView.findViewById(R.id.price);
            viewHolder.linear = (LinearLayout) convertView.findViewById(R.id.linear);

            convertView.setTag(viewHolder);
        }

        // Selection is set on both branches because a recycled row may still hold the selected
        // state from the position it showed before.
        if (num == position) {
            viewHolder.linear.setSelected(true);
        } else {
            viewHolder.linear.setSelected(false);
        }


        viewHolder.time.setText(dataSource.get(position).getDuration() + "");
        // The price is passed as the format argument of R.string.xliff_text, so that resource
        // decides how it is displayed.
        viewHolder.price.setText(convertView.getContext().getResources().getString(R.string.xliff_text, dataSource.get(position).getPrice()) + "");


        return convertView;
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
     * notifyDataSetChanged makes the list call getView again, which is what moves the highlight;
     * writing num without it would leave visible rows unchanged.
     */
    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }
}
