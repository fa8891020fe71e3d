/*
 * Lists recommended courses with image, course name and validity in days, and marks at most one
 * row as chosen. The choice lives in pos and changes only through setPos, which redraws the list.
 * getView swaps the iv_select image between two drawables depending on whether the row's position
 * equals pos. No click handling is attached here, so the selection moves only when the host calls
 * setPos.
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
import com.dalvirex.shufa.bean.RecommendListBean;

import java.util.List;

public class KcSaoDuiHuanAdapter extends BaseAdapter {
    List<RecommendListBean> dataSource;

    /**
     * -1 means nothing is chosen: no position equals it, so every row shows the unselected image.
     */
    int pos = -1;

    public KcSaoDuiHuanAdapter(List<RecommendListBean> dataSource) {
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
        ViewHolder holder = null;
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_kecheng_sao_duihuan, viewGroup, false);
            holder = new ViewHolder();
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.img = (ImageView) view.findViewById(R.id.img);
            holder.iv_select=view.findViewById(R.id.iv_select);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ImagLoaderUtils.showImage(dataSource.get(i).getImage(), holder.img);
        holder.title.setText(dataSource.get(i).getCourseName());
        // Duration is shown in days: 30 gives the label text followed by "30天".
        holder.time.setText("课程有效期：" + dataSource.get(i).getDuration() + "天");

        // Both branches set the image, so a recycled row that was chosen is reset.
        if (pos == i) {
            holder.iv_select.setImageResource(R.drawable.baoxian_t_img);
        } else {
            holder.iv_select.setImageResource(R.drawable.baoxian_f_img);
        }

        return view;
    }

    private class ViewHolder {
        TextView title;
        TextView time;
        ImageView img;
        ImageView iv_select;
    }

    /**
     * Returns -1 while nothing is chosen, so any caller that uses it to index dataSource must
     * handle that value.
     */
    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }
}
