/*
 * Binds BanjiCity2Bean results to adapter_wenti3 rows, each showing the nickname, course name and
 * phone of one result and a nested ListView of that result's own list drawn by Zuoye4Adapter. The
 * nested adapter is built fresh on every bind, so a recycled row always shows the list of its
 * current position.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.BanjiCity2Bean;

import java.util.List;

public class Zuoye3Adapter extends BaseAdapter {

    List<BanjiCity2Bean.ResultBean> dataSource;

    public Zuoye3Adapter(List<BanjiCity2Bean.ResultBean> dataSource) {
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
        // Position is used as the id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // Views lacking a holder tag are re-inflated, so the cast in the else branch only meets
        // tagged views.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_wenti3, parent, false);
            holder = new ViewHolder();
            holder.name = view.findViewById(R.id.name);
            holder.content = view.findViewById(R.id.content);
            holder.phone = view.findViewById(R.id.phone);
            holder.listView = view.findViewById(R.id.listView);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.name.setText(dataSource.get(position).getNickName());
        holder.content.setText(dataSource.get(position).getCourse_name());
        holder.phone.setText(dataSource.get(position).getPhone());

        // getList() is handed straight to Zuoye4Adapter, whose getCount calls size() on it, so a
        // null list fails when the nested ListView draws.
        Zuoye4Adapter  adapter=new Zuoye4Adapter(dataSource.get(position).getList());
        holder.listView.setAdapter(adapter);
        // With the divider removed, the nested rows are drawn with no separator lines.
        holder.listView.setDivider(null);
        return view;
    }

    private class ViewHolder {
        TextView name;
        TextView content;
        TextView phone;
        ListView listView;
    }
}
