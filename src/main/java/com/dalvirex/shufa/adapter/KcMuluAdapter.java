/*
 * Top level of the course outline: one row per chapter with a zero-padded number, a title, a
 * collapsible body and an inner ListView of sections backed by a new KcMulu2Adapter on every bind.
 * Clicking a section toggles its collapse flag through that inner adapter. setPos records a
 * chapter, a section and a lesson. When the matching chapter row binds, it scrolls to the section
 * and passes the section and lesson on through KcMulu2Adapter.setPos, which scrolls the lesson
 * list one level further down.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.KcXqMuluBean;

import java.util.List;

public class KcMuluAdapter extends BaseAdapter {
    List<KcXqMuluBean.ResultBean> dataSource;
    String isStudy;

    public KcMuluAdapter(List<KcXqMuluBean.ResultBean> dataSource, String isStudy) {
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
     * All three default to -1, which no row position equals, so no scrolling happens until setPos
     * is called.
     */
    int pos2 = -1;
    int pos3 = -1;
    int pos1 = -1;

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kc_mulu, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.title_num = (TextView) view.findViewById(R.id.title_num);
            viewHolder.title_num2 = (TextView) view.findViewById(R.id.title_num2);
            viewHolder.title = (TextView) view.findViewById(R.id.title);
            viewHolder.linear = (LinearLayout) view.findViewById(R.id.linear);
            viewHolder.linear3 = (LinearLayout) view.findViewById(R.id.linear3);
            viewHolder.jiantouCheck = (ImageView) view.findViewById(R.id.jiantou);
            viewHolder.listView = (ListView) view.findViewById(R.id.listView);
            viewHolder.img = (ImageView) view.findViewById(R.id.img);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both branches set the visibility and the arrow, so a recycled row shows this chapter's
        // collapse state.
        if (dataSource.get(position).isGuanbi()) {
            viewHolder.linear.setVisibility(View.GONE);
            viewHolder.jiantouCheck.setImageResource(R.drawable.jiantou_f_img);
        } else {
            viewHolder.linear.setVisibility(View.VISIBLE);
            viewHolder.jiantouCheck.setImageResource(R.drawable.jiantou_t_img);
        }

        // Positions below 9 get a leading zero, so position 0 gives "01." and position 11 gives
        // "12.".
        viewHolder.title_num.setText((position + 1) < 10 ? "0" + (position + 1) + "." : "" + (position + 1) + ".");
        viewHolder.title_num2.setText((position + 1) < 10 ? "0" + (position + 1) + "." : "" + (position + 1) + ".");
        viewHolder.title.setText(dataSource.get(position).getName());
        final KcMulu2Adapter adapter = new KcMulu2Adapter(dataSource.get(position).getSectionList(), isStudy);
        viewHolder.listView.setAdapter(adapter);
        viewHolder.listView.setDivider(null);
        // The listener captures this bind's adapter and position, so a click toggles the section
        // under the right chapter. It reads the current flag from dataSource and writes its
        // inverse.
        viewHolder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.setSelection(i, !dataSource.get(position).getSectionList().get(i).isGuanbi());
            }
        });

        // The scroll repeats on every rebind of row pos1, because the targets stay stored until
        // setPos changes them.
        if (position == pos1) {
            viewHolder.listView.setSelection(pos2);
            // This also calls notifyDataSetChanged on the inner adapter, so its row pos2 rebinds
            // and scrolls its lessons to pos3.
            adapter.setPos(pos2, pos3);
        }
        return view;
    }

    private class ViewHolder {
        TextView title_num;
        TextView title_num2;
        TextView title;
        ListView listView;
        ImageView jiantouCheck;
        LinearLayout linear;
        LinearLayout linear2;
        LinearLayout linear3;
        ImageView img;
    }

    /**
     * Sets the collapse flag of the chapter at the given index, whatever the parameter name says,
     * and redraws every chapter row.
     */
    public void setSelection(int positionChild, boolean b) {
        dataSource.get(positionChild).setGuanbi(b);
        notifyDataSetChanged();
    }

    // positions of the chapter, section and lesson to scroll to
    public void setPos(int positionFather, int positionChild, int positionT) {
        pos1 = positionFather;
        pos2 = positionChild;
        pos3 = positionT;
        notifyDataSetChanged();
    }
}
