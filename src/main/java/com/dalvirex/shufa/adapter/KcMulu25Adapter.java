/*
 * Shows a flat list of sections in which each row also carries its chapter header, so a single
 * ListView renders both chapters and sections. Rows with the same getZid value form one chapter.
 * Tapping a header flips the isGuanbi flag for every row in that chapter, and getView hides the
 * section body of any row whose flag is true. isXianshi alone decides whether a row shows its
 * header. Progress colouring and the free/isStudy tap rules match the nested section adapter, and
 * a tap on a section body sends the section id through BroadCastUtils.loginChange3. num marks one
 * highlighted row, and setNum also expands that row's chapter.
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
import com.dalvirex.shufa.bean.KcXqMuluBean;
import com.dalvirex.shufa.utils.BroadCastUtils;

import java.util.List;

public class KcMulu25Adapter extends BaseAdapter {
    List<KcXqMuluBean.ResultBean.SectionListBean> dataSource;
    String isStudy;
    /**
     * Index of the highlighted row; -1 highlights nothing, since no position equals it.
     */
    int num = -1;

    public KcMulu25Adapter(List<KcXqMuluBean.ResultBean.SectionListBean> dataSource, String isStudy) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kc_mulu25, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.duihao = (ImageView) convertView.findViewById(R.id.duihao);
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.type = (ImageView) convertView.findViewById(R.id.type);
            holder.suoImg = (ImageView) convertView.findViewById(R.id.suoImg);
            holder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            holder.linear2 = (LinearLayout) convertView.findViewById(R.id.linear2);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.jiantouCheck = (ImageView) convertView.findViewById(R.id.jiantou);
            convertView.setTag(holder);
        }
        // Section and chapter numbers come from getPos and getPos2 on the bean, not from the list
        // position, because rows from many chapters share one list.
        holder.name.setText("第" + dataSource.get(position).getPos() + "节：" + dataSource.get(position).getName());

        // A yxNum of zero or less is grey and not started; a yxNum equal to classNum is green with
        // a check; anything else is yellow and shown as "yxNum/classNum" plus the suffix, so 2 and
        // 6 give "2/6".
        if (dataSource.get(position).getYxNum() <= 0) {
            holder.number.setText("未学习");
            holder.name.setTextColor(parent.getContext().getResources().getColor(R.color.color999));
            holder.number.setTextColor(parent.getContext().getResources().getColor(R.color.color999));
            holder.duihao.setVisibility(View.GONE);
        } else {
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
        // With isStudy "0", only rows whose isFree is "1" show the type icon and the rest show the
        // lock; otherwise both icons are hidden.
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
        // The click is attached to the section body, not the whole row, so taps on the header
        // reach its own listener below.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(dataSource.get(position).getIsFree()) || !"0".equals(isStudy)) {
                    BroadCastUtils.loginChange3(parent.getContext(), dataSource.get(position).getId());
                } else {
                    UIUtils.showToastSafe("查看当前章节请先加入学习");
                }
            }
        });
        // Header visibility follows isXianshi alone and does not depend on the collapsed state, so
        // a header stays tappable after its chapter collapses.
        if (dataSource.get(position).isXianshi()) {
            holder.linear2.setVisibility(View.VISIBLE);
        } else {
            holder.linear2.setVisibility(View.GONE);
        }
        // A true flag hides the body, and the arrow drawable changes with it.
        if (dataSource.get(position).isGuanbi()) {
            holder.linear.setVisibility(View.GONE);
            holder.jiantouCheck.setImageResource(R.drawable.jiantou_f_img);
        } else {
            holder.linear.setVisibility(View.VISIBLE);
            holder.jiantouCheck.setImageResource(R.drawable.jiantou_t_img);
        }
        // Toggles the collapsed state of every section in the same chapter
        holder.linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row's flag is read once, and its opposite is written to every row
                // with the same zid, including the tapped row, so rows with mixed flags all end up
                // the same. For example, if rows 0 to 2 share a zid and row 1 is tapped while
                // collapsed, all three become expanded. getZid on the tapped row must not be null,
                // or equals throws.
                if (dataSource.get(position).isGuanbi()) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (dataSource.get(position).getZid().equals(dataSource.get(i).getZid())) {
                            dataSource.get(i).setGuanbi(false);
                        }
                    }
                } else {
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (dataSource.get(position).getZid().equals(dataSource.get(i).getZid())) {
                            dataSource.get(i).setGuanbi(true);
                        }
                    }
                }


                // A single redraw after the loop rebinds every row at once.
                notifyDataSetChanged();
            }
        });
        holder.title.setText("第" + dataSource.get(position).getPos2() + "章节：" +dataSource.get(position).getZname());

        // Both branches set the background so that a recycled row drops an old highlight.
        if (num == position) {
            holder.linear.setBackgroundColor(parent.getContext().getResources().getColor(R.color.ccc));
        } else {
            holder.linear.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
        }
        return convertView;
    }

    /**
     * Changes only this one row's flag, unlike a header tap, which changes the whole chapter.
     */
    public void setSelection(int position, boolean isGu) {
        dataSource.get(position).setGuanbi(isGu);
        notifyDataSetChanged();
    }

    /**
     * Sets the highlight and then expands every row in the highlighted row's chapter. num must be
     * a valid index, because dataSource.get(num) is read.
     */
    public void setNum(int num) {
        this.num = num;
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(num).getZid().equals(dataSource.get(i).getZid())) {
                dataSource.get(i).setGuanbi(false);
            }
        }
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView name, number, title;
        ImageView duihao, type, suoImg, jiantouCheck;
        LinearLayout linear, linear2;
    }
}
