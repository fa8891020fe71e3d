/*
 * Shows home-school class entries in the same `adapter_banji_tf` row layout, with the class name,
 * a count badge and a highlight for the row at `num`. Unlike the teacher list, the badge depends
 * only on each item's own count. `type` only toggles `zhidingText`. Rows wire just a tap, which
 * forwards its position to `onDjClick` of the registered listener.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.JiaXiaoBanjiBean;

import java.util.List;

public class BanjiTfJxAdapter extends BaseAdapter {
    List<JiaXiaoBanjiBean.ResultBean.ListBean> dataSource;
    /**
     * Index of the highlighted row, 0 at start. The adapter's `getNum` returns this index, which
     * is separate from each item's `getNum()` count.
     */
    int num = 0;
    /**
     * "0" shows `zhidingText` on every row; `setType` changes it without redrawing.
     */
    String type = "0";

    private class ViewHolder {
        TextView name;
        TextView messageText;
        View xzView;
        TextView zhidingText;
        LinearLayout linear;
    }

    public BanjiTfJxAdapter(List<JiaXiaoBanjiBean.ResultBean.ListBean> list) {
        dataSource = list;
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null || convertView.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_banji_tf, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.messageText = (TextView) view.findViewById(R.id.messageText);
            viewHolder.zhidingText = (TextView) view.findViewById(R.id.zhidingText);
            viewHolder.xzView = (View) view.findViewById(R.id.xzView);
            viewHolder.linear = (LinearLayout) view.findViewById(R.id.linear);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.name.setText(dataSource.get(position).getClassName());
        // The item's `getNum()` is its own count, shown whenever it is positive: a count of 5
        // shows "5", while 0 or a negative count hides the badge.
        if (dataSource.get(position).getNum() > 0) {
            viewHolder.messageText.setVisibility(View.VISIBLE);
            // Concatenating "" makes `setText` take the number as text instead of as a string
            // resource id.
            viewHolder.messageText.setText(dataSource.get(position).getNum() + "");

        } else {
            viewHolder.messageText.setVisibility(View.GONE);
        }

        // Both branches are needed because recycled rows keep their previous selected state and
        // indicator visibility.
        if (num == position) {
            viewHolder.name.setSelected(true);
            viewHolder.xzView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.name.setSelected(false);
            viewHolder.xzView.setVisibility(View.GONE);
        }

        if ("0".equals(type)) {
            viewHolder.zhidingText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.zhidingText.setVisibility(View.GONE);
        }


        // This is reassigned on each bind so the handler captures the current position. The
        // listener must be set before any row is tapped, since it is called without a null check.
        viewHolder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhidingOnClickListener.onDjClick(position);
            }
        });
        return view;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        // Storing the index and then notifying redraws the visible rows, so exactly one row, if
        // the index is in range, shows as selected.
        this.num = num;
        notifyDataSetChanged();
    }

    public void setType(String stype) {
        this.type = stype;
    }

    public interface ZhidingOnClickListener {
        void onZhidingClick(int ii);

        void onDjClick(int ii);
    }

    private ZhidingOnClickListener zhidingOnClickListener;

    public void setZhidingOnClickListener(ZhidingOnClickListener zhidingOnClickListener) {
        this.zhidingOnClickListener = zhidingOnClickListener;
    }
}
