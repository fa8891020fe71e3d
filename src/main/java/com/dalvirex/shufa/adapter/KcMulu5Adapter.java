/*
 * Renders one row per chapter with a "第N章节：" title, a collapsible body driven by the chapter's
 * isGuanbi flag, and an inner ListView of sections backed by a fresh KcMulu6Adapter on every bind.
 * The collapse state and a per-chapter scroll target both live on the ResultBean objects. They are
 * set through setSelection and setSelect_v, and each setter redraws the list.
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

public class KcMulu5Adapter extends BaseAdapter {
    List<KcXqMuluBean.ResultBean> dataSource;

    /**
     * Forwarded to each inner KcMulu6Adapter, which uses "0" to show the free and locked markers
     * and to block paid sections.
     */
    String isStudy;

    public KcMulu5Adapter(List<KcXqMuluBean.ResultBean> dataSource, String isStudy) {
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

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kc_mulu5, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) view.findViewById(R.id.title);
            viewHolder.linear = (LinearLayout) view.findViewById(R.id.linear);
            viewHolder.jiantouCheck = (ImageView) view.findViewById(R.id.jiantou);
            viewHolder.listView = (ListView) view.findViewById(R.id.listView);
            viewHolder.img = (ImageView) view.findViewById(R.id.img);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.title.setText("第" + (position + 1) + "章节：" + dataSource.get(position).getName());
        // The arrow and the body visibility are set together in both branches, so a recycled row
        // never shows another chapter's state.
        if (dataSource.get(position).isGuanbi()) {
            viewHolder.linear.setVisibility(View.GONE);
            viewHolder.jiantouCheck.setImageResource(R.drawable.jiantou_f_img);
        } else {
            viewHolder.linear.setVisibility(View.VISIBLE);
            viewHolder.jiantouCheck.setImageResource(R.drawable.jiantou_t_img);
        }
        // A new inner adapter on each bind ties the section list to this row's chapter after
        // recycling.
        KcMulu6Adapter adapter = new KcMulu6Adapter(dataSource.get(position).getSectionList(), isStudy);
        viewHolder.listView.setAdapter(adapter);
        // Only values above zero cause a scroll, so setSelect_v(p, 0) leaves the inner list where
        // the ListView puts it. A select of 3 scrolls to the fourth section.
        if (dataSource.get(position).getSelect() > 0) {
            viewHolder.listView.setSelection(dataSource.get(position).getSelect());
        }

        return view;
    }

    private class ViewHolder {
        TextView title;
        ListView listView;
        ImageView jiantouCheck;
        LinearLayout linear;
        ImageView img;
    }

    public void setSelection(int position, boolean b) {
        dataSource.get(position).setGuanbi(b);
        notifyDataSetChanged();
    }

    public void setSelect_v(int position, int select) {
        // The target is stored on the chapter bean, so it survives recycling and is applied again
        // on every later bind of that row.
        dataSource.get(position).setSelect(select);
        notifyDataSetChanged();
    }
}
