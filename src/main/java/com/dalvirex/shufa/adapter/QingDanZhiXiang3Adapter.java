/*
 * Lists class beans by class name and highlights the row whose index equals num by setting its
 * layout's selected state. num starts at -1, so no row is highlighted until setNum is called.
 * setNum redraws all rows, which clears the old highlight. The adapter handles no clicks: the host
 * picks the index and reads it back with getNum.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.Nianji2Bean;

import java.util.List;

public class QingDanZhiXiang3Adapter extends BaseAdapter {
    List<Nianji2Bean.ResultBean> dataSource;

    /**
     * -1 matches no position, so it stands for nothing chosen; getNum returns it until setNum is
     * called.
     */
    int num = -1;
    public QingDanZhiXiang3Adapter(List<Nianji2Bean.ResultBean> dataSource) {
        this.dataSource = dataSource;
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
        ViewHolder mView;
        if (convertView != null && convertView.getTag() != null) {
            mView = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_qingdan_zhixiang3,
                    parent, false);
            mView = new ViewHolder();
            mView.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            mView.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(mView);
        }

        mView.title.setText(dataSource.get(position).getClassName());

        // Both branches set the state, so a recycled row that was highlighted gets cleared.
        if (num == position){
            mView.linear.setSelected(true);
        }else {
            mView.linear.setSelected(false);
        }
        return convertView;
    }

    private class ViewHolder {
        LinearLayout linear;
        TextView title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }
}
