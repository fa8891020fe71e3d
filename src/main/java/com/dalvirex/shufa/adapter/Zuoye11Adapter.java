/*
 * Lists course entries in a ListView, where each row shows a numbered title, a button and an inner
 * ListView of that course's class jobs. The row's button reports its position to the ZuoyeCallBack
 * through shiyong, which leaves the action to the owner. A rest flag on an entry replaces its
 * inner list with the entry's rest text.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ZuoyeCallBack;
import com.dalvirex.shufa.bean.ZuoyeListBean;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class Zuoye11Adapter extends BaseAdapter {

    List<ZuoyeListBean.ResultBean.ListBean> dataSource;
    ZuoyeCallBack callBack;
    public Zuoye11Adapter(List<ZuoyeListBean.ResultBean.ListBean> dataSource, ZuoyeCallBack callBacks) {
        this.dataSource = dataSource;
        this.callBack = callBacks;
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
    public View getView(final int position, View view, final ViewGroup parent) {

        ViewHolder viewHolder;
        if (view != null && view.getTag() != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zuoye11, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.title = (TextView) view.findViewById(R.id.title);
            viewHolder.gmBtn = (TextView) view.findViewById(R.id.gmBtn);
            viewHolder.listView = (ListView) view.findViewById(R.id.listView);


            view.setTag(viewHolder);
        }


        // The number is the position plus one, passed to LjUtils.numberToChinese, so the first row
        // is numbered from 1 rather than 0.
        viewHolder.title.setText(LjUtils.numberToChinese((position+1))+"、" +dataSource.get(position).getCourse_name());


        // Null flags become "" so the "1" check below treats them as not set.
        String isRest =  dataSource.get(position).getIsRest() == null ? "" : dataSource.get(position).getIsRest();//是否是休息，休息则不显示列表
        String isToday =  dataSource.get(position).getIs_today() == null ? "" : dataSource.get(position).getIs_today();

        // A rest entry hides the inner list and appends its rest text as a new paragraph in
        // parentheses. Otherwise the list is shown and the title is set without the rest text,
        // which matters when a recycled row was last bound to a rest entry.
        if ("1".equals(isRest)) {//是休息
            viewHolder.listView.setVisibility(View.GONE);
            viewHolder.title.setText(LjUtils.numberToChinese((position+1))+"、" +dataSource.get(position).getCourse_name()+"\n\n("+dataSource.get(position).getRest()+")");
        }else {
            viewHolder.listView.setVisibility(View.VISIBLE);
            viewHolder.title.setText(LjUtils.numberToChinese((position+1))+"、" +dataSource.get(position).getCourse_name());
            if ("0".equals(isToday)) {
            }

        }

        // A new Zuoye22Adapter is built on every bind from the entry's getClassJobList, including
        // for rest rows whose list is hidden.
        Zuoye22Adapter adapter = new Zuoye22Adapter(dataSource.get(position).getClassJobList());//作业列表
        viewHolder.listView.setAdapter(adapter);




        viewHolder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {

            }
        });

        viewHolder.gmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position passed is this row's own, captured when the listener was set during
                // this bind.
                callBack.shiyong(position);
            }
        });
        return view;
    }


    private class ViewHolder {
        TextView gmBtn;
        TextView title;
        ListView listView;

    }
}
