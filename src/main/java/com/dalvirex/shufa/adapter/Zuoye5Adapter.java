/*
 * Lists a student's courses from MyStudentsByTaskClassIdBean in item_myxueyuan2 rows, showing the
 * course name, a remaining-days count and a remaining-job count. Tapping the job count text opens
 * ZuoyejhActivity through the hosting activity's gotoActivity, passing member, course id, nickname
 * and course name in a Bundle. The click handler casts the list's context to MyXueYuanActivity, so
 * the adapter must sit in a list whose context is that activity.
 */
package com.dalvirex.shufa.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.MyXueYuanActivity;
import com.dalvirex.shufa.activity.my.ZuoyejhActivity;
import com.dalvirex.shufa.bean.MyStudentsByTaskClassIdBean;

import java.util.List;

public class Zuoye5Adapter extends BaseAdapter {

    /**
     * Kept by reference from the constructor; it must be non-null for getCount.
     */
    List<MyStudentsByTaskClassIdBean.ResultBean.ListBean.CourseBean> dataSource;

    public Zuoye5Adapter(List<MyStudentsByTaskClassIdBean.ResultBean.ListBean.CourseBean> dataSource) {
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
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder holder = null;
        // Untagged views are re-inflated so the holder cast only meets tagged views.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myxueyuan2, parent, false);
            holder = new ViewHolder();
            holder.tv_zuoye_jihua = view.findViewById(R.id.tv_zuoye_jihua);
            holder.tv_classname = view.findViewById(R.id.tv_classname);
            holder.tv_zuoye_limitdate = view.findViewById(R.id.tv_zuoye_limitdate);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_classname.setText(dataSource.get(position).getCourse_name());
        // Both counts are appended to fixed Chinese labels; a null value shows as the text null.
        holder.tv_zuoye_limitdate.setText("课程剩余天数:" + dataSource.get(position).getTermNum());
        holder.tv_zuoye_jihua.setText("作业剩余:" + dataSource.get(position).getJobNum());

        // Only the job-count text is clickable; the listener is reset on each bind so a reused row
        // acts for its new position.
        holder.tv_zuoye_jihua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parent.getContext() must be a MyXueYuanActivity; any other context throws
                // ClassCastException when tapped, not during the bind.
                MyXueYuanActivity context = (MyXueYuanActivity) parent.getContext();
                Bundle bundle = new Bundle();
                // The member id goes under userid and course_id under kechengid, beside username
                // and kechengname, in the Bundle handed to gotoActivity.
                bundle.putString("userid", dataSource.get(position).getMember());
                bundle.putString("kechengid", dataSource.get(position).getCourse_id());
                bundle.putString("username", dataSource.get(position).getNickName());
                bundle.putString("kechengname", dataSource.get(position).getCourse_name());
                context.gotoActivity(ZuoyejhActivity.class, bundle);
            }
        });

        return view;
    }

    private class ViewHolder {
        TextView tv_zuoye_jihua;
        TextView tv_classname, tv_content;
        TextView tv_zuoye_limitdate;
    }
}
