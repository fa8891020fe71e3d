/*
 * Builds category rows that can expand: each row shows a title and icon, and the selected row also
 * shows a nested ListView filled from the bean. Callers pick the row with setSelection and supply
 * data with setBean, and both trigger a full redraw. A row opens only when it is selected and the
 * bean is non-null. The nested adapter and click listener are rebuilt on every getView, so nothing
 * from a recycled row carries over.
 */
package com.dalvirex.shufa.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.KechengCallBack;
import com.dalvirex.shufa.activity.home.KechengXqDingzhiActivity;
import com.dalvirex.shufa.bean.DingzhiJinduBean;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.bean.Xuexi2Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * "My courses" categories on the study tab. dataSource (titles) and imgList (icons) are parallel;
 * row i shows the course list of category i from the bean set by setBean: 毛笔 mbList, 硬笔 ybList,
 * 作品创作 ywList, 姓名定制 xmList, 随心听 ssList, 集训营 ykList. Only the selected row (at most
 * one, -1 = none) is expanded. Course rows use Ksjc4Adapter with the screen as its callback; name
 * customizations use DingzhiAdapter and open their course page.
 */
public class Wenti3Adapter extends BaseAdapter {
    List<String> dataSource;
    List<Integer> imgList;
    KechengCallBack callBack;
    private Xuexi2Bean.ResultBean bean;
    /**
     * -1 matches no position, so every row starts collapsed. Any value outside 0..getCount()-1
     * also leaves all rows collapsed.
     */
    private int selection = -1;

    public Wenti3Adapter(List<String> dataSource, List<Integer> imgList, KechengCallBack callBack) {
        this.dataSource = dataSource;
        this.imgList = imgList;
        this.callBack = callBack;
    }

    public int getSelection() {
        return selection;
    }

    /**
     * No range check is done. Passing -1 collapses every row.
     */
    public void setSelection(int selection) {
        this.selection = selection;
        notifyDataSetChanged();
    }

    /**
     * Until a non-null bean arrives, even the selected row stays collapsed.
     */
    public void setBean(Xuexi2Bean.ResultBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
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
    public View getView(int position, View view, final ViewGroup parent) {
        ViewHolder holder;
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kc_mulu5, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.img = (ImageView) view.findViewById(R.id.img);
            holder.jiantou = (ImageView) view.findViewById(R.id.jiantou);
            holder.listView = (ListView) view.findViewById(R.id.listView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.title.setText(dataSource.get(position));
        holder.img.setImageResource(imgList.get(position));

        // Example: with selection 2 and a bean loaded, only row 2 opens. With selection 2 and bean
        // null, nothing opens and every arrow shows jiantou_f_img.
        boolean open = position == selection && bean != null;
        holder.jiantou.setImageResource(open ? R.drawable.jiantou_t_img : R.drawable.jiantou_f_img);
        holder.listView.setVisibility(open ? View.VISIBLE : View.GONE);
        // Cleared first because the row view may be recycled from row 3 and would otherwise keep a
        // listener that opens a detail page.
        holder.listView.setOnItemClickListener(null);
        if (!open) {
            // Dropping the adapter on a collapsed row releases the list that a recycled view was
            // still holding.
            holder.listView.setAdapter(null);
            return view;
        }
        // Row 3 is the only row whose items are name-customization beans rather than course beans,
        // so it gets its own adapter and click handling.
        if (position == 3) {
            // Declared final so the click listener reads the same list the adapter shows. orEmpty
            // keeps a null list from the bean out of the adapter.
            final List<DingzhiJinduBean.ResultBean.ListBean> xmList = orEmpty(bean.getXmList());
            DingzhiAdapter adapter = new DingzhiAdapter(xmList);
            adapter.setType_v("2");
            holder.listView.setAdapter(adapter);
            holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
                    Bundle bundle = new Bundle();
                    // Index i is valid against xmList because the nested ListView's adapter wraps
                    // that same list. The id travels in a Bundle under extra "data".
                    bundle.putString("id", xmList.get(i).getId());
                    Intent intent = new Intent(parent.getContext(), KechengXqDingzhiActivity.class);
                    intent.putExtra("data", bundle);
                    parent.getContext().startActivity(intent);
                }
            });
        } else {
            // Every other open row gets course rows. The callback from the constructor is passed
            // unchanged to Ksjc4Adapter.
            holder.listView.setAdapter(new Ksjc4Adapter(orEmpty(courses(position)), callBack));
        }
        // Reached only for open rows, since collapsed rows return earlier.
        holder.listView.setDivider(null);
        return view;
    }

    /**
     * Maps a row index to the bean's course list. Indexes 0, 1, 2 and 4 have their own lists, and
     * any other index (5 and above) falls to getYkList. The bean must be non-null, which getView
     * ensures before calling this.
     */
    private List<RecommendListBean> courses(int position) {
        switch (position) {
            case 0:
                return bean.getMbList();
            case 1:
                return bean.getYbList();
            case 2:
                return bean.getYwList();
            case 4:
                return bean.getSsList();
            default:
                return bean.getYkList();
        }
    }

    /**
     * Returns a new empty list for null so the nested adapters never receive null. A non-null list
     * is returned as is.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    private class ViewHolder {
        TextView title;
        ImageView img, jiantou;
        ListView listView;
    }
}
