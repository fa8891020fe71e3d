/*
 * Lists the sections of one chapter, colours each one by study progress, and allows or blocks taps
 * using isStudy and the section's free flag. getView compares getYxNum with getClassNum. No
 * progress gives grey text and a fixed label. Full progress gives green text plus a check mark.
 * Partial progress gives yellow text. The last two cases both show "done/total" followed by a
 * fixed suffix. An allowed tap passes the section id to BroadCastUtils.loginChange3 with the
 * list's context instead of calling an owner callback, so the adapter holds no listener reference.
 * KcMulu23Adapter creates one of these for each expanded chapter.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.SectionListBean;
import com.dalvirex.shufa.utils.BroadCastUtils;

import java.util.List;

public class KcMulu24Adapter extends BaseAdapter {
    List<SectionListBean> dataSource;
    String isStudy;

    public KcMulu24Adapter(List<SectionListBean> dataSource, String isStudy) {
        this.dataSource = dataSource;
        this.isStudy = isStudy;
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kc_mulu6, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.duihao = (ImageView) convertView.findViewById(R.id.duihao);
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.type = (ImageView) convertView.findViewById(R.id.type);
            holder.suoImg = (ImageView) convertView.findViewById(R.id.suoImg);
            convertView.setTag(holder);
        }
        // Section numbers are one-based and taken from the position: position 0 reads as section
        // 1.
        holder.name.setText("第" + (position + 1) + "节：" + dataSource.get(position).getName());
        // Zero and negative counts both get the not-started look.
        if (dataSource.get(position).getYxNum() <= 0) {
            holder.number.setText("未学习");
            holder.name.setTextColor(parent.getContext().getResources().getColor(R.color.color999));
            holder.number.setTextColor(parent.getContext().getResources().getColor(R.color.color999));
            holder.duihao.setVisibility(View.GONE);
        } else {
            // The comparison is exact equality: 5 of 5 is shown green with the check, while 3 of 5
            // is shown yellow as "3/5" followed by the suffix.
            if (dataSource.get(position).getYxNum() == dataSource.get(position).getClassNum()) {
                holder.duihao.setVisibility(View.VISIBLE);
                holder.number.setTextColor(parent.getContext().getResources().getColor(R.color.lvColor));
                holder.name.setTextColor(parent.getContext().getResources().getColor(R.color.lvColor));
                holder.number.setText(dataSource.get(position).getYxNum() + "/" + dataSource.get(position).getClassNum() + "课时");
            } else {
                holder.duihao.setVisibility(View.GONE);
                holder.number.setTextColor(parent.getContext().getResources().getColor(R.color.yellowColor));
                holder.name.setTextColor(parent.getContext().getResources().getColor(R.color.yellowColor));
                holder.number.setText(dataSource.get(position).getYxNum() + "/" + dataSource.get(position).getClassNum() + "课时");
            }

        }
        // With isStudy "0", sections whose isFree is "1" show the type icon and all others show
        // the lock; with any other isStudy, neither icon is shown.
        if ("0".equals(isStudy)) {
            holder.type.setVisibility(View.VISIBLE);
            holder.suoImg.setVisibility(View.VISIBLE);
            if ("1".equals(dataSource.get(position).getIsFree())) {
                holder.suoImg.setVisibility(View.GONE);
                holder.type.setVisibility(View.VISIBLE);
            } else {
                holder.suoImg.setVisibility(View.VISIBLE);
                holder.type.setVisibility(View.GONE);
            }
        } else {
            holder.type.setVisibility(View.GONE);
            holder.suoImg.setVisibility(View.GONE);
        }
        // The listener is rebound on every call so that it captures this row's position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A free section, or any isStudy other than "0", is opened. Because "1".equals is
                // used, a null flag counts as not free.
                if ("1".equals(dataSource.get(position).getIsFree())  || !"0".equals(isStudy)) {
                    BroadCastUtils.loginChange3(parent.getContext(), dataSource.get(position).getId());
                } else {
                    UIUtils.showToastSafe("查看当前章节请先加入学习");
                }
            }
        });
        return convertView;
    }

    /**
     * position must be within the list; the redraw runs after the flag is written.
     */
    public void setSelection(int position, boolean isGu) {
        dataSource.get(position).setGuanbi(isGu);
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView name, number;
        ImageView duihao, type, suoImg;
    }
}
