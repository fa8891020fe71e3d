/*
 * Uses the same row layout and highlight logic as the free-course list, but over ZhiboItemBean
 * items, each of which can be open on its own. With isStudy "0", a row whose isFree is "1" shows
 * the type icon and can be tapped, while every other row shows the lock icon and only toasts. With
 * any other isStudy, every row is open and both icons are hidden. An allowed tap records the row
 * in num, redraws the list and passes the video id, id and live name to the Ksbf2CallBack; setNum
 * moves the highlight from outside.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.Ksbf2CallBack;
import com.dalvirex.shufa.bean.ZhiboItemBean;

import java.util.List;

public class KcHuikanAdapter extends BaseAdapter {
    List<ZhiboItemBean> dataSource;
    String isStudy;
    /**
     * Highlighted row index, shared by getView, the click handlers and setNum; it starts at 0.
     */
    int num = 0;
    Ksbf2CallBack callBack;

    public KcHuikanAdapter(List<ZhiboItemBean> dataSource, String isStudy, Ksbf2CallBack callBack) {
        this.dataSource = dataSource;
        this.isStudy = isStudy;
        this.callBack = callBack;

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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {

            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kc_muluxq3, parent, false);

            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.name2 = (TextView) convertView.findViewById(R.id.name2);
            holder.duihao = (ImageView) convertView.findViewById(R.id.duihao);
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.number2 = (TextView) convertView.findViewById(R.id.number2);
            holder.type = (ImageView) convertView.findViewById(R.id.type);
            holder.suoImg = (ImageView) convertView.findViewById(R.id.suoImg);
            holder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            convertView.setTag(holder);
        }
        holder.name.setText(dataSource.get(position).getLiveName());
        // The label is one-based and zero-padded: position 0 gives "01." and position 9 gives
        // "10.".
        String name2 = position + 1 < 10 ? "0" + (position + 1) : "" + (position + 1);
        name2 = name2 + ".";
        holder.name2.setText(name2);
        holder.name2.setVisibility(View.VISIBLE);
        holder.number.setVisibility(View.GONE);
        holder.number2.setVisibility(View.GONE);
        holder.duihao.setVisibility(View.GONE);
        if ("0".equals(isStudy)) {
            holder.type.setVisibility(View.VISIBLE);
            holder.suoImg.setVisibility(View.VISIBLE);

            // This check overrides the two lines above, so within this branch exactly one of type
            // and suoImg ends up visible, chosen by the item's free flag.
            if ("1".equals(dataSource.get(position).getIsFree())) {
                holder.suoImg.setVisibility(View.GONE);
                holder.type.setVisibility(View.VISIBLE);
            } else {
                holder.suoImg.setVisibility(View.VISIBLE);
                holder.type.setVisibility(View.GONE);
            }
        } else {
            // Both icons are hidden here because, with isStudy other than "0", every row is open.
            holder.type.setVisibility(View.GONE);
            holder.suoImg.setVisibility(View.GONE);
        }
        // The listener is rebound on every call so that it captures the current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same rule as the icons: a free item, or any isStudy other than "0", can
                // be played. Because "1".equals is used, a null flag counts as not free.
                if ("1".equals(dataSource.get(position).getIsFree()) || !"0".equals(isStudy)) {
                    num = position;
                    notifyDataSetChanged();
                    callBack.shiyong(dataSource.get(position).getVideoId(), dataSource.get(position).getId(), dataSource.get(position).getLiveName());
                } else {
                    UIUtils.showToastSafe("查看该课时请先加入学习");
                }
            }
        });
        // Both cases are set so that a recycled row does not keep an old highlight.
        if (num == position) {
            holder.linear.setBackgroundColor(parent.getContext().getResources().getColor(R.color.kcXuanze));
        } else {
            holder.linear.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
        }
        return convertView;
    }

    public int getNum() {
        return num;
    }

    /**
     * An out-of-range value highlights no row instead of throwing.
     */
    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView name, number, name2, number2;
        ImageView duihao, type, suoImg;
        LinearLayout linear;
    }
}
