/*
 * Renders a list of credit rewards, each with a title, a reward credit line and an image loaded by
 * Glide, and stores a holder in each row's tag so row views can be reused.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.XuefenJiangliListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;

import java.util.List;

public class XuefenJiangliAdapter extends BaseAdapter {

    List<XuefenJiangliListBean.ResultBean.ListBean> dataSource;
    public XuefenJiangliAdapter(List<XuefenJiangliListBean.ResultBean.ListBean> data) {
        dataSource=data;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled row brings its holder in the tag; only new rows inflate the layout and look
        // up their views.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xuefenjiangli, parent, false);
           holder= new ViewHolder();
            holder.tv_num=convertView.findViewById(R.id.tv_num);
            holder.tv_title=convertView.findViewById(R.id.tv_title);
            holder.raiv_img=convertView.findViewById(R.id.raiv_img);
            convertView.setTag(holder);
        }
        holder.tv_title.setText(dataSource.get(position).getTitle());
        // The credit value is joined after a fixed label, so a null credit shows as the text null
        // instead of failing.
        holder.tv_num.setText("奖励学分："+dataSource.get(position).getCredit());
        // Glide is bound to the parent's context and replaces whatever image a recycled row held
        // with this item's image.
        Glide.with(parent.getContext()).load(dataSource.get(position).getImage()).into(holder.raiv_img);
        return convertView;
    }

    private class ViewHolder {
        TextView tv_title,tv_num;
        RoundAngleImageView2 raiv_img;

    }
}
