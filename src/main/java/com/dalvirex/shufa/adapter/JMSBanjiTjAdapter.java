/*
 * Shows a list of classes with each class's name and its number, inflating adapter_banji_jms and
 * reusing row views through a tag-stored holder.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.GetClassListBean;

import java.util.List;

public class JMSBanjiTjAdapter extends BaseAdapter{
    /**
     * The caller's list is kept by reference; the count and rows read it directly.
     */
    List<GetClassListBean.ResultBean> dataSource;

    public JMSBanjiTjAdapter(List<GetClassListBean.ResultBean> dataSource){
        this.dataSource=dataSource;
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
        // Ids are plain positions.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // Inflates only when no tagged view can be reused.
        if (view!=null&&view.getTag()!=null){
            holder=(ViewHolder)view.getTag();
        }else {
            view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_banji_jms,viewGroup,false);
            holder=new ViewHolder();

            holder.name=(TextView) view.findViewById(R.id.name);
            holder.number=(TextView) view.findViewById(R.id.number);

            view.setTag(holder);
        }
        holder.name.setText(dataSource.get(i).getClassName());
        // Concatenation turns the number into text; setText(int) would look it up as a string
        // resource id instead.
        holder.number.setText(dataSource.get(i).getNum()+"");
        return view;
    }

    private class ViewHolder{
        TextView name;
        TextView number;
    }
}
