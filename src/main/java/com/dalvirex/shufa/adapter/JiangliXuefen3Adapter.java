/*
 * Single-choice list of task-grade names, bound to the adapter_jianglixuefen layout. num is the
 * selected index, and only the row at that index has its RelativeLayout marked selected for
 * state-based styling. setSelection stores a new index and rebinds every row; getSelection returns
 * it.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.ZbBanjiBean;

import java.util.List;

public class JiangliXuefen3Adapter  extends BaseAdapter{

    List<ZbBanjiBean.ResultBean.TaskGradeListBean> shopList;
    /**
     * Selected row index; any value outside the list range, e.g. -1, highlights nothing.
     */
    int num;
    public JiangliXuefen3Adapter(List<ZbBanjiBean.ResultBean.TaskGradeListBean> shopList,int num) {
        this.shopList = shopList;
        this.num = num;
    }

    @Override
    public int getCount() {
        return shopList.size();
    }

    @Override
    public Object getItem(int position) {
        return shopList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and caches lookups only when no tagged view can be reused.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_jianglixuefen,
                    parent, false);
            holder = new ViewHolder();
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.linear = (RelativeLayout) convertView.findViewById(R.id.linear);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();

        holder.number.setText(shopList.get(position).getName());
        // Selection state is set in both branches because recycled views keep whatever state they
        // last had.
        if (position == num){
            holder.linear.setSelected(true);
        }else {
            holder.linear.setSelected(false);
        }

        return convertView;
    }

    /**
     * Rebinding through notifyDataSetChanged moves the highlight; setting num alone would not
     * update rows already on screen.
     */
    public void setSelection(int num){
        this.num = num;
        notifyDataSetChanged();
    }

    public int getSelection(){
        return num;
    }

    private class ViewHolder {
        TextView number;
        RelativeLayout linear;
    }
}
