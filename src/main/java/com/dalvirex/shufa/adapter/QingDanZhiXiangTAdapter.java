/*
 * Binds each class bean to a row with a title, a check image, an expand toggle and a nested
 * MyListView over the class's teacherList. Taps write the select and zhankai flags back onto the
 * beans, then repaint the affected views directly instead of calling notifyDataSetChanged. Class
 * and member checks stay in step both ways. A class tap pushes its state down through the member
 * adapter's setSelect, and a member tap recomputes the class flag from all members.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.Nianji2Bean;
import com.dalvirex.shufa.myview.MyListView;

import java.util.List;

/**
 * Class list for choosing who a plan is sent to. Each class row has a checkbox, an expand toggle
 * and a nested member list (QingDanZhiXiang2Adapter over the class's teacherList). Selection and
 * expansion live on the beans. Changes are reported through ChildSelectClick so the screen can
 * keep its "select all" label right.
 */
public class QingDanZhiXiangTAdapter extends BaseAdapter {
    /**
     * Kept by reference, and the beans are the only store of selection and expansion, so whatever
     * holds this list sees every change made here.
     */
    List<Nianji2Bean.ResultBean> dataSource;
    private ChildSelectClick childSelectClick;

    public QingDanZhiXiangTAdapter(List<Nianji2Bean.ResultBean> dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * This is optional, because both calls on it are guarded and a null listener just skips the
     * reports.
     */
    public void setChildSelectClick(ChildSelectClick childSelectClick) {
        this.childSelectClick = childSelectClick;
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
        final ViewHolder mView;
        if (convertView != null && convertView.getTag() != null) {
            mView = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_qingdan_zhixiang, parent, false);
            mView = new ViewHolder();
            mView.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            mView.title = (TextView) convertView.findViewById(R.id.title);
            mView.listView = (MyListView) convertView.findViewById(R.id.listView);
            mView.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            convertView.setTag(mView);
        }
        final Nianji2Bean.ResultBean bean = dataSource.get(position);
        mView.title.setText(bean.getClassName());

        // A member tap makes the class selected exactly when all its members are.
        final QingDanZhiXiang2Adapter adapter = new QingDanZhiXiang2Adapter(bean.getTeacherList(), new QingDanZhiXiang2Adapter.MyOnClickListener() {
            @Override
            public void onItemClick(int p) {
                // The check scans all members rather than the tapped one. An empty teacherList
                // leaves all true, which marks the class selected.
                boolean all = true;
                for (int i = 0; i < bean.getTeacherList().size(); i++) {
                    if (!bean.getTeacherList().get(i).isSelect()) {
                        all = false;
                    }
                }
                bean.setSelect(all);
                mView.iv_select.setImageResource(all ? R.drawable.chongzhi_t_img : R.drawable.chongzhi_f_img);
                if (childSelectClick != null) {
                    childSelectClick.onCheckClick();
                }
            }
        });
        // A new member adapter is built on every bind, because its click handler closes over this
        // row's bean and holder. Reusing an older one would update the wrong class on a recycled
        // row.
        mView.listView.setAdapter(adapter);
        // Visibility comes from the bean on each bind, so a recycled row shows the expansion state
        // of the class it now holds.
        mView.listView.setVisibility(bean.isZhankai() ? View.VISIBLE : View.GONE);
        mView.linear.setSelected(bean.isZhankai());

        mView.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag on the bean is flipped first and then mirrored on the list and the
                // header, so scrolling away and back keeps the same state.
                bean.setZhankai(!bean.isZhankai());
                mView.listView.setVisibility(bean.isZhankai() ? View.VISIBLE : View.GONE);
                mView.linear.setSelected(bean.isZhankai());
            }
        });

        mView.iv_select.setImageResource(bean.isSelect() ? R.drawable.chongzhi_t_img : R.drawable.chongzhi_f_img);
        // Toggling a class gives every member of it the same state.
        mView.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean select = !bean.isSelect();
                bean.setSelect(select);
                mView.iv_select.setImageResource(select ? R.drawable.chongzhi_t_img : R.drawable.chongzhi_f_img);
                // The bean and members are updated before onSelected fires, so a listener counting
                // selections already sees the new state.
                adapter.setSelect(select);
                if (childSelectClick != null) {
                    childSelectClick.onSelected(false, select);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the four views of adapter_qingdan_zhixiang, so rebinding a recycled row skips
     * findViewById.
     */
    private class ViewHolder {
        LinearLayout linear;
        TextView title;
        ImageView iv_select;
        MyListView listView;
    }

    /**
     * 子view接口控制: onSelected after a class checkbox (isTeacher false) changed, onCheckClick
     * after a member inside a class changed.
     */
    public interface ChildSelectClick {
        void onSelected(boolean isTeacher, boolean isSelect);

        void onCheckClick();
    }
}
