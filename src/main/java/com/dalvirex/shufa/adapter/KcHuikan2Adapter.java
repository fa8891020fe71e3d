/*
 * Backs a ListView of FreeCourseListBean rows. Each row is numbered with two digits, and one
 * selected row, held in num, is highlighted. getView reuses a row through its ViewHolder tag and
 * then rebinds every field, so a recycled row keeps nothing from the row it showed before. When
 * isStudy is not "0", tapping a row moves the highlight to it, redraws the list and passes the
 * row's video id, id and video name to the Ksbf2CallBack; otherwise the tap only shows a toast.
 * setNum lets the owner move the highlight from outside.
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
import com.dalvirex.shufa.bean.FreeCourseListBean;

import java.util.List;

public class KcHuikan2Adapter extends BaseAdapter {
    List<FreeCourseListBean> dataSource;
    String isStudy;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * tap.
     */
    int num = 0;
    Ksbf2CallBack callBack;

    public KcHuikan2Adapter(List<FreeCourseListBean> dataSource, String isStudy, Ksbf2CallBack callBack) {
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
        // A view with no tag is inflated fresh instead of being cast, so only views built by this
        // method are reused.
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
        holder.name.setText(dataSource.get(position).getVideoName());
        // Position is zero-based, but the label is one-based and padded below ten: position 2
        // gives "03." and position 11 gives "12.".
        String name2 = position + 1 < 10 ? "0" + (position + 1) : "" + (position + 1);
        name2 = name2 + ".";
        holder.name2.setText(name2);
        holder.name2.setVisibility(View.VISIBLE);
        // The count, check, type and lock views are set on every bind because the holder may have
        // last shown another row.
        holder.number.setVisibility(View.GONE);
        holder.number2.setVisibility(View.GONE);
        holder.duihao.setVisibility(View.GONE);
        if ("0".equals(isStudy)) {
            holder.type.setVisibility(View.VISIBLE);
            holder.suoImg.setVisibility(View.VISIBLE);
        } else {
            holder.type.setVisibility(View.GONE);
            holder.suoImg.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind so that it captures this row's position and not
        // the one the recycled view showed last.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"0".equals(isStudy)) {
                    num = position;
                    // The list is redrawn before the callback runs, so the highlight moves as soon
                    // as the row is tapped.
                    notifyDataSetChanged();
                    callBack.shiyong(dataSource.get(position).getVideoId(), dataSource.get(position).getId(), dataSource.get(position).getVideoName());
                } else {
                    UIUtils.showToastSafe("查看该课时请先加入学习");
                }
            }
        });

        // The background is set in both branches so that a recycled row drops an old highlight.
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
     * No range check is made; a value outside the list simply leaves every row unhighlighted.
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
