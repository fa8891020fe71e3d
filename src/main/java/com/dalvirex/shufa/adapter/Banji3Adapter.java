/*
 * Adapts a list of CsbjListBean groups for an AdapterView, showing the name with its
 * "(joined/total)" count, the description, the avatar and a gwcBtn button. Tapping the button
 * passes the group's id to BanjiCallBack.shiyong. Views are recycled through a ViewHolder stored
 * in each row's tag.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.BanjiCallBack;
import com.dalvirex.shufa.bean.CsbjListBean;
import com.dalvirex.shufa.myview.CircleImageView;

import java.util.List;

public class Banji3Adapter extends BaseAdapter {
    List<CsbjListBean> dataSource;
    /**
     * Receives button taps; set only in the constructor.
     */
    BanjiCallBack callBack;

    public Banji3Adapter(List<CsbjListBean> dataSource,BanjiCallBack callBack) {
        this.dataSource = dataSource;
        this.callBack=callBack;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_banji3, parent, false);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.gwcBtn = (TextView) convertView.findViewById(R.id.gwcBtn);
            holder.touxiang = (CircleImageView) convertView.findViewById(R.id.touxiang);
            convertView.setTag(holder);
        }
        // For example, name "A", joinNum 3 and total 20 show "A(3/20)".
        holder.nameText.setText(dataSource.get(position).getGroupName() + "(" + dataSource.get(position).getJoinNum() + "/" + dataSource.get(position).getTotal() + ")");

        holder.content.setText(dataSource.get(position).getGroupContent());
        ImagLoaderUtils.showImage(dataSource.get(position).getGroupImg(), holder.touxiang);
        // The listener is replaced on every getView, so a recycled button reports its current row.
        // The id is read from dataSource when the button is tapped, so it comes from whichever
        // item sits at that index at tap time.
        holder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.shiyong(dataSource.get(position).getId());
            }
        });
        return convertView;
    }

    private class ViewHolder {
        TextView content, nameText, gwcBtn;
        // 头像
        CircleImageView touxiang;
    }
}
