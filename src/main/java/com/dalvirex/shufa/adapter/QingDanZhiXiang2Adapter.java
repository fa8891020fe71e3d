/*
 * Lists teacher beans as rows with a name and a check image, and each bean's own select flag is
 * the only selection state. A tap on a row flips that flag, swaps the image at once, and then
 * passes the position to the listener. setSelect(boolean) gives every bean the same flag and
 * redraws, so a caller can select or clear all rows at once. The beans in the list are changed in
 * place, so the caller's list shows the new flags.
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

public class QingDanZhiXiang2Adapter extends BaseAdapter {
    List<TeacherItemBean> dataSource;
    private MyOnClickListener listener;

    public QingDanZhiXiang2Adapter(List<TeacherItemBean> dataSource, MyOnClickListener listener) {
        // A null list is swapped for an empty one, so getCount returns 0 instead of throwing; the
        // caller does not see the replacement.
        dataSource = dataSource == null ? new ArrayList<TeacherItemBean>() : dataSource;
        this.dataSource = dataSource;
        this.listener = listener;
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
        // final because the click listener below changes this row's image directly instead of
        // waiting for a redraw.
        final ViewHolder mView;
        if (convertView != null && convertView.getTag() != null) {
            mView = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_qingdan_zhixiang2,
                    parent, false);
            mView = new ViewHolder();
            mView.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            mView.title = (TextView) convertView.findViewById(R.id.title);
            mView.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            convertView.setTag(mView);
        }

        mView.title.setText(dataSource.get(position).getNickName());

        if (dataSource.get(position).isSelect()) {
            mView.iv_select.setImageResource(R.drawable.chongzhi_t_img);
        } else {
            mView.iv_select.setImageResource(R.drawable.chongzhi_f_img);
        }
        // The flag is flipped before onItemClick, so the listener already sees the new value; the
        // campus adapter's callback depends on this when it checks whether all teachers are
        // selected.
        mView.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataSource.get(position).isSelect()) {
                    mView.iv_select.setImageResource(R.drawable.chongzhi_f_img);
                    dataSource.get(position).setSelect(false);
                } else {
                    mView.iv_select.setImageResource(R.drawable.chongzhi_t_img);
                    dataSource.get(position).setSelect(true);
                }
                listener.onItemClick(position);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        LinearLayout linear;
        TextView title;
        ImageView iv_select;
    }

    public interface MyOnClickListener {
        void onItemClick(int position);
    }

    /**
     * Each bean's flag is set and then notifyDataSetChanged reloads every visible image from its
     * bean; the listener is not called here.
     */
    public void setSelect(boolean b){
        for (int i = 0;i<dataSource.size();i++){
            dataSource.get(i).setSelect(b);
        }
        notifyDataSetChanged();
    }

}
