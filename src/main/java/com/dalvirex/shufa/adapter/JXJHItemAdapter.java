/*
 * Lists lessons in order and groups them under course headings. A heading row is shown at position
 * 0 and wherever a lesson's course name differs from the one before it. Lesson numbers run across
 * the whole list rather than restarting per course, so lessons should arrive sorted by course for
 * the grouping to read correctly.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.JXJHActivity;
import com.dalvirex.shufa.bean.TeachingPlanBean;

import java.util.List;

public class JXJHItemAdapter extends BaseAdapter {
    List<TeachingPlanBean.ResultBean.NotIdenticalBean> shopList;
    JXJHActivity activity;

    public JXJHItemAdapter(List<TeachingPlanBean.ResultBean.NotIdenticalBean> shopList, JXJHActivity activity) {
        this.shopList = shopList;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return shopList.size();
    }

    @Override
    public Object getItem(int position) {
        return shopList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_jxjh_item,
                    parent, false);
            holder = new ViewHolder();
            holder.tv_content_jxjh_item = (TextView) convertView.findViewById(R.id.tv_content_jxjh_item);
            holder.tv_title_jxjh_item = (TextView) convertView.findViewById(R.id.tv_title_jxjh_item);
            holder.ll_title_jxjh_course = (LinearLayout) convertView.findViewById(R.id.ll_title_jxjh_course);
            holder.tv_title_jxjh_course = (TextView) convertView.findViewById(R.id.tv_title_jxjh_course);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();
        // The first row has no predecessor to compare with, so it always shows its course heading.
        if (position == 0) {
            holder.ll_title_jxjh_course.setVisibility(View.VISIBLE);
        } else {
            // Only adjacent rows are compared: for courses [X, X, Y, X], headings appear at
            // positions 0, 2 and 3. A null course name on the current row throws
            // NullPointerException.
            if (shopList.get(position).getCourse_name().equals(shopList.get(position - 1).getCourse_name())) {
                //如果相等则隐藏
                holder.ll_title_jxjh_course.setVisibility(View.GONE);
            } else {
                //如果不相等则显示
                holder.ll_title_jxjh_course.setVisibility(View.VISIBLE);
            }
        }
        // The heading text is set even when hidden, so visibility alone decides whether a recycled
        // row shows it.
        holder.tv_title_jxjh_course.setText(shopList.get(position).getCourse_name());
        // Numbering is position + 1 over the whole list, e.g. the first lesson of a second course
        // at position 2 reads "第3课时：".
        holder.tv_title_jxjh_item.setText("第" + (position + 1) + "课时：");
        holder.tv_content_jxjh_item.setText(shopList.get(position).getName());
        return convertView;
    }


    private class ViewHolder {
        TextView tv_content_jxjh_item, tv_title_jxjh_item, tv_title_jxjh_course;
        LinearLayout ll_title_jxjh_course;
    }
}
