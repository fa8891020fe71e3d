/*
 * Lists teacher items, each with a name and a selection icon, in a ListView adapter. Tapping a row
 * flips the item's select flag, swaps the icon at once and then reports the position to the
 * listener given to the constructor. setSelect sets every item to the same flag and refreshes the
 * list.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.TeacherItemBean;

import java.util.ArrayList;
import java.util.List;

public class XieTongZhiXiang2Adapter extends BaseAdapter {


    List<TeacherItemBean> dataSource;

    public XieTongZhiXiang2Adapter(List<TeacherItemBean> dataSource,MyOnClickListener listener) {
        // A null list is replaced with an empty one so getCount returns 0 instead of failing.
        if (dataSource==null){
            dataSource=new ArrayList<>();
        }
        this.dataSource = dataSource;
        this.listener=listener;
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
        // Reuses the holder stored in the view's tag; a view without a tag is inflated fresh.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_qingdan_zhixiang2, parent, false);
            holder = new ViewHolder();
            holder.linear=convertView.findViewById(R.id.linear);
            holder.title=convertView.findViewById(R.id.title);
            holder.iv_select=convertView.findViewById(R.id.iv_select);
            convertView.setTag(holder);
        }
        holder.title.setText(dataSource.get(position).getNickName());

        // The icon is set on every bind because a recycled row still shows the previous item's
        // icon.
        if (dataSource.get(position).isSelect()){
            holder.iv_select.setImageResource(R.drawable.chongzhi_t_img);
        }else{
            holder.iv_select.setImageResource(R.drawable.chongzhi_f_img);
        }
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataSource.get(position).isSelect()){
                    holder.iv_select.setImageResource(R.drawable.chongzhi_f_img);
                    dataSource.get(position).setSelect(false);
                }else{
                    holder.iv_select.setImageResource(R.drawable.chongzhi_t_img);
                    dataSource.get(position).setSelect(true);
                }
                // Called after the flag flips, so the listener sees the new state and may override
                // it, as the campus adapter does.
                listener.onItemClick(position);
            }
        });


        return convertView;
    }

    /**
     * 全选功能
     * @param pass
     */
    public void setSelect(boolean pass){
        for (int i=0;i<dataSource.size();i++){
            dataSource.get(i).setSelect(pass);
        }
        // Redraws all rows so their icons match the new flags.
        notifyDataSetChanged();
    }

    private class ViewHolder {
        LinearLayout linear;
        TextView title;
        ImageView iv_select;
    }

    public interface MyOnClickListener{
        void onItemClick(int position);
    }
    /**
     * Set once in the constructor and called on every row tap.
     */
    private MyOnClickListener listener;
}
