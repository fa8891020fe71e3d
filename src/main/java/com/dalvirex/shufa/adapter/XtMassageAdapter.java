/*
 * Fills the rows of a message list with update date, title and content in a ListView adapter. When
 * BaseApp.runtype is 2, the extra views of the row layout are looked up too, and the weidu view is
 * shown only for messages whose status is the string 0. Other run types never touch those views.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.XtListBean;
import com.dalvirex.shufa.myview.CircleImageView;

import java.util.List;

public class XtMassageAdapter extends BaseAdapter {

    List< XtListBean.ResultBean.ListBean> dataSource;
    public XtMassageAdapter(List< XtListBean.ResultBean.ListBean> data) {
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


    @SuppressLint("WrongConstant")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xitong_massage, parent, false);
           holder= new ViewHolder();
            holder.time=convertView.findViewById(R.id.time);
            holder.title=convertView.findViewById(R.id.title);
            holder.content=convertView.findViewById(R.id.content);
           // The extra views are fetched and used under the same runtype check, so in other run
           // types they stay null and are never read.
           if (BaseApp.runtype==2){
               holder.looktv=convertView.findViewById(R.id.looktv);
               holder.weidu=convertView.findViewById(R.id.weidu);
               holder.touxiang=convertView.findViewById(R.id.touxiang);
           }
            convertView.setTag(holder);
        }

        holder.time.setText(dataSource.get(position).getUpdateDate());
        holder.title.setText(dataSource.get(position).getTitle());
        holder.content.setText(dataSource.get(position).getContent());


        if (BaseApp.runtype==2){
            // The null check comes first so a missing status hides the marker instead of throwing;
            // any status other than 0 also hides it.
            if (dataSource.get(position).getStatus()!=null&&dataSource.get(position).getStatus().equals("0")){
                holder.weidu.setVisibility(View.VISIBLE);
            }else{
                // Hiding is explicit because a recycled row may still show the marker from an
                // earlier message.
                holder.weidu.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    private class ViewHolder {
        TextView title,time,content,looktv,weidu;
        CircleImageView touxiang;

    }
}
