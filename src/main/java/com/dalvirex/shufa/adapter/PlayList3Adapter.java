/*
 * Shows rows of adapter_playlist3, each with a numbered label and a title, and leaves the
 * mediastate label hidden. dataSource only sets the row count and the result of getItem, because
 * the row text is worked out from the position alone.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.KechengListBean;

import java.util.List;

public class PlayList3Adapter extends BaseAdapter {

    List<KechengListBean.ResultBean.CourseListBean> dataSource;

    /**
     * dataSource must not be null, because getCount calls size on it directly.
     */
    public PlayList3Adapter(List<KechengListBean.ResultBean.CourseListBean> dataSource ) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PlayList3Adapter.ViewHolder holder ;
        if (view != null && view.getTag() != null){
            holder = (PlayList3Adapter.ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_playlist3, viewGroup,false);
            holder = new PlayList3Adapter.ViewHolder();
            holder.title = view.findViewById(R.id.title);
            holder.mediastate = view.findViewById(R.id.mediastate);
            holder.xuhao = view.findViewById(R.id.xuhao);
            view.setTag(holder);
        }
        // The label is zero-based and padded to two digits: position 0 gives "00.", 9 gives "09."
        // and 10 gives "10.".
        holder.xuhao.setText((i>9?"":"0")+i+".");
        // Position 0 gets the first fixed title and every other position gets the second.
        holder.title.setText(i==0?"山东省硬笔书法家协会换届":"书法临习的十大诀窍");
        // The label is reset on every bind so that a recycled row never shows it.
        holder.mediastate.setVisibility(View.GONE);
        return view;
    }


    private class  ViewHolder{
        TextView title;
        TextView mediastate;
        TextView xuhao;
    }
}
