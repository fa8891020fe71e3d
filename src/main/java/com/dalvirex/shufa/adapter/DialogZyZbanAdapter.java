/*
 * Fills the rank rows of the homework diligence dialog from each bean's nickname, streak length
 * and avatar, numbering rows by position plus an offset so the list continues after the dialog's
 * header slots.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.GetHardWorkListBean;
import com.dalvirex.shufa.myview.CircleImageView;

import java.util.List;

/**
 * Ranking rows of the homework diligence dialog. The screen puts the first three entries in the
 * header slots, so this list starts at rank 4.
 */
public class DialogZyZbanAdapter extends BaseAdapter {
    List<GetHardWorkListBean.ResultBean.ListBean> dataSource;

    public DialogZyZbanAdapter(List<GetHardWorkListBean.ResultBean.ListBean> dataSource) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zuoye_paihang, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.num = (TextView) convertView.findViewById(R.id.num);
            holder.xuhao = (TextView) convertView.findViewById(R.id.num2);
            holder.touxiang = (CircleImageView) convertView.findViewById(R.id.touxiang);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        }
        // No badge here: badges belong to the top three shown in the header.
        holder.img.setVisibility(View.GONE);
        // Ranks are offset by 4, so position 0 shows 4 and position 6 shows 10.
        holder.xuhao.setText((position + 4) + "");
        holder.name.setText(dataSource.get(position).getNick_name());
        // The streak count sits inside a fixed phrase, for example 3 gives "连续提交作业3天".
        holder.num.setText("连续提交作业" + dataSource.get(position).getNum() + "天");
        // The avatar uses head_image through showImage2.
        ImagLoaderUtils.showImage2(dataSource.get(position).getHead_image(), holder.touxiang);
        return convertView;
    }

    private class ViewHolder {
        TextView name, num, xuhao;
        CircleImageView touxiang;
        ImageView img;
    }
}
