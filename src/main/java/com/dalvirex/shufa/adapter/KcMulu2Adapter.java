/*
 * Renders one row per section of a chapter. Each row has a "第N节：" heading, a body that collapses
 * when the section's isGuanbi flag is set, and an inner ListView of its lessons backed by a fresh
 * KcMulu3Adapter on every bind. The owner toggles a section with setSelection and may call setPos
 * to choose one section row and a lesson offset to scroll its inner list to.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.KcXqMuluBean;

import java.util.List;

public class KcMulu2Adapter extends BaseAdapter {
    List<KcXqMuluBean.ResultBean.SectionListBean> dataSource;
    /**
     * Passed unchanged to each inner KcMulu3Adapter, where the value "0" turns on the free and
     * locked markers.
     */
    String isStudy;

    public KcMulu2Adapter(List<KcXqMuluBean.ResultBean.SectionListBean> dataSource, String isStudy) {
        this.dataSource = dataSource;
        this.isStudy = isStudy;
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


    /**
     * The row whose inner lesson list gets scrolled; -1 matches no position, so nothing scrolls
     * until setPos runs.
     */
    int pos2 = -1;
    /**
     * The lesson index handed to the inner ListView's setSelection when row pos2 binds.
     */
    int pos3 = -1;

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view that has no holder tag is treated as new and inflated again.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kc_mulu2, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.listView = (ListView) view.findViewById(R.id.listView);
            viewHolder.jiantouCheck = (ImageView) view.findViewById(R.id.jiantou);
            viewHolder.linear = (LinearLayout) view.findViewById(R.id.linear);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Numbering is one-based, so position 0 shows as "第1节：".
        viewHolder.name.setText("第" + (position + 1) + "节：" + dataSource.get(position).getName());
        // Both branches set the body visibility and the arrow, so a recycled row never keeps the
        // previous section's state.
        if (dataSource.get(position).isGuanbi()) {
            viewHolder.linear.setVisibility(View.GONE);
            viewHolder.jiantouCheck.setImageResource(R.drawable.jiantou_f_img);
        } else {
            viewHolder.linear.setVisibility(View.VISIBLE);
            viewHolder.jiantouCheck.setImageResource(R.drawable.jiantou_t_img);
        }
        // A new inner adapter on each bind keeps the lesson list matched to this row's section
        // after recycling.
        KcMulu3Adapter adapter = new KcMulu3Adapter(dataSource.get(position).getClassList(), isStudy);
        viewHolder.listView.setAdapter(adapter);
        viewHolder.listView.setDivider(null);
        if (position == pos2) {
            viewHolder.listView.setSelection(pos3);
        }

        return view;
    }

    private class ViewHolder {
        TextView name;
        ListView listView;
        ImageView jiantouCheck;
        LinearLayout linear;
    }

    public void setSelection(int position, boolean b) {
        // The flag is written on the bean before the redraw, so the collapse state survives view
        // recycling.
        dataSource.get(position).setGuanbi(b);
        notifyDataSetChanged();
    }

    public void setPos(int pos2, int pos3) {
        this.pos2 = pos2;
        this.pos3 = pos3;
        notifyDataSetChanged();
    }

}
