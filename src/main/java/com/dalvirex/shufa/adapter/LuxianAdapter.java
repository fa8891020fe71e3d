/*
 * Lists study classes for the check-in record screen, each row showing a class name and a nested
 * list of members. getView binds the name, builds a DakaAdapter for the row's member list or hides
 * that list when none exists, and wires a tap on the row's header area. That tap opens
 * TongxueListActivity with the class id and the year and month read from the hosting
 * DakajiluActivity at tap time.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.kecheng.DakajiluActivity;
import com.dalvirex.shufa.activity.kecheng.TongxueListActivity;
import com.dalvirex.shufa.bean.XuexiRiliBean;
import com.dalvirex.shufa.myview.MyListView;

import java.util.List;

public class LuxianAdapter extends BaseAdapter {
    List<XuexiRiliBean.ResultBean.ListClassBean> shopList;
    DakajiluActivity activity;

    public LuxianAdapter(List<XuexiRiliBean.ResultBean.ListClassBean> shopList, DakajiluActivity activity) {
        this.shopList = shopList;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return shopList.size();
    }

    @Override
    public Object getItem(int i) {
        return shopList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder holder = null;
        // A missing view or a missing holder tag leads to a fresh inflation, so the holder is
        // always present after this block.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_luxian, parent, false);
            holder = new ViewHolder();
            holder.name = view.findViewById(R.id.name);
            holder.recyclerView = view.findViewById(R.id.recyclerView);
            holder.linear = view.findViewById(R.id.linear);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // TextUtils.isEmpty is true for null or "", so class_name is shown when it has text, and
        // className is used otherwise.
        holder.name.setText(TextUtils.isEmpty(shopList.get(position).getClass_name())? shopList.get(position).getClassName():shopList.get(position).getClass_name());

        holder.recyclerView.setVisibility(View.VISIBLE);
        // A new DakaAdapter is made on every bind. When the member list is null, the nested list
        // is hidden instead, and on a recycled row it still holds the previous row's adapter.
        if (shopList.get(position).getList_task_member() != null){
            DakaAdapter adapter=new DakaAdapter(shopList.get(position).getList_task_member());
            holder.recyclerView.setAdapter(adapter);
            holder.recyclerView.setVisibility(View.VISIBLE);
        }else {
            holder.recyclerView.setVisibility(View.GONE);
        }

        // year1 and month1 are read from the activity when tapped, not when bound, so the extras
        // follow the activity's current values.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(parent.getContext(), TongxueListActivity.class);
                intent.putExtra("id",shopList.get(position).getId());
                intent.putExtra("year",activity.year1);
                intent.putExtra("month",activity.month1);
                parent.getContext().startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Caches the name label, the nested list and the clickable area for reuse through the row tag.
     */
    private class ViewHolder {
        TextView name;
        MyListView recyclerView;
        LinearLayout linear;
    }
}
