/*
 * Shows campuses as expandable rows, each holding a nested list of its teachers rendered by
 * XieTongZhiXiang2Adapter. A campus's isZhankai flag decides whether its nested list is visible
 * and whether the header row is in its selected state. A header tap flips that flag in place
 * without refreshing the list. Teacher selection is single across all campuses: the nested
 * adapter's callback clears every teacher's flag and then marks the tapped one.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.GetMyCampusListBean;
import com.dalvirex.shufa.bean.TeacherItemBean;
import com.dalvirex.shufa.myview.MyListView;

import java.util.List;

public class XieTongZhiXiangAdapter extends BaseAdapter {


    List<GetMyCampusListBean.ResultBean> dataSource;

    public XieTongZhiXiangAdapter(List<GetMyCampusListBean.ResultBean> dataSource) {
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

        final ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xietong_zhixiang, parent, false);
            holder = new ViewHolder();
            holder.linear=convertView.findViewById(R.id.linear);
            holder.title=convertView.findViewById(R.id.title);
            holder.listView=convertView.findViewById(R.id.listView);
            convertView.setTag(holder);
        }
        holder.title.setText(dataSource.get(position).getName());
        // A new child adapter is built on every bind so the nested list always reflects the
        // current teacher flags.
        XieTongZhiXiang2Adapter xietongzhixiang2Adapter = new XieTongZhiXiang2Adapter(dataSource.get(position).getTeacherList(), new XieTongZhiXiang2Adapter.MyOnClickListener() {
            @Override
            public void onItemClick(int position2) {
               // 单选
                for (int i=0;i<dataSource.size();i++){
                    for (int j=0;j<dataSource.get(i).getTeacherList().size();j++){
                        ((TeacherItemBean) dataSource.get(i).getTeacherList().get(j)).setSelect(false);
                    }
                }
                ((TeacherItemBean) dataSource.get(position).getTeacherList().get(position2)).setSelect(true);
                // The child has already toggled the tapped teacher, but the clear-then-set above
                // leaves it selected either way, so tapping a selected teacher keeps it selected.
                // This refresh rebuilds every nested list with the new flags.
                notifyDataSetChanged();
            }
        });
        holder.listView.setAdapter(xietongzhixiang2Adapter);
        // Visibility and selected state are restored from the bean on each bind, since a recycled
        // row keeps whatever the last item left.
        holder.listView.setVisibility(dataSource.get(position).isZhankai() ? View.VISIBLE : View.GONE);
        holder.linear.setSelected(dataSource.get(position).isZhankai());

        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates the views directly and keeps the flag in the bean so a later rebind
                // shows the same state.
                if (dataSource.get(position).isZhankai()){
                    holder.listView.setVisibility(View.GONE);
                    dataSource.get(position).setZhankai(false);
                }else{
                    holder.listView.setVisibility(View.VISIBLE);
                    dataSource.get(position).setZhankai(true);
                }
                holder.linear.setSelected(dataSource.get(position).isZhankai());
            }
        });

        return convertView;
    }

    private class ViewHolder {
        LinearLayout linear;
        TextView title;
        MyListView listView;
    }
}
