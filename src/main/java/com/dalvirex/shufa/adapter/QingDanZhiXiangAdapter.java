/*
 * Lists campus beans. Each row has a header with a name and a select image, above a nested
 * MyListView of that campus's teachers driven by a QingDanZhiXiang2Adapter. Tapping the header
 * flips the bean's isZhankai flag and shows or hides the nested list. Tapping the image flips the
 * campus select flag and gives every teacher the same flag. In the other direction, each teacher
 * tap runs a callback that recomputes the campus flag from the teacher flags. All of this state is
 * kept in the beans, so it survives row recycling and redraws.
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
import com.dalvirex.shufa.bean.GetMyCampusListBean;
import com.dalvirex.shufa.myview.MyListView;

import java.util.List;

public class QingDanZhiXiangAdapter extends BaseAdapter {
    List<GetMyCampusListBean.ResultBean> dataSource;

    public QingDanZhiXiangAdapter(List<GetMyCampusListBean.ResultBean> dataSource) {
        this.dataSource = dataSource;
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
        ViewHolder mView;
        if (convertView != null && convertView.getTag() != null) {
            mView = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_qingdan_zhixiang,
                    parent, false);
            mView = new ViewHolder();
            mView.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            mView.title = (TextView) convertView.findViewById(R.id.title);
            mView.listView = (MyListView) convertView.findViewById(R.id.listView);
            mView.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            convertView.setTag(mView);
        }

        mView.title.setText(dataSource.get(position).getName());

        // A new nested adapter is made on every bind around the bean's own teacher list, so
        // teacher flags changed through it land in the same beans this adapter reads.
        final QingDanZhiXiang2Adapter adapter = new QingDanZhiXiang2Adapter(dataSource.get(position).getTeacherList(), new QingDanZhiXiang2Adapter.MyOnClickListener() {
            @Override
            public void onItemClick(int bb) {
                // the campus is selected only when every teacher in it is selected
                boolean b = true ;
                // Example: three teachers with two selected leave b false and the campus
                // unchecked; selecting the third makes b true and checks it. With an empty teacher
                // list the loop does not run and b stays true.
                for (int i = 0;i<dataSource.get(position).getTeacherList().size();i++){
                    if (!dataSource.get(position).getTeacherList().get(i).isSelect()){
                        b = false;
                    }
                }
                if (b){
                    mView.iv_select.setImageResource(R.drawable.chongzhi_t_img);
                    dataSource.get(position).setSelect(true);
                }else {
                    mView.iv_select.setImageResource(R.drawable.chongzhi_f_img);
                    dataSource.get(position).setSelect(false);
                }

            }
        });
        mView.listView.setAdapter(adapter);
        // Both the visibility and the header's selected state follow isZhankai, so a recycled row
        // shows this campus's expansion and not the previous one's.
        mView.listView.setVisibility(dataSource.get(position).isZhankai() ? View.VISIBLE : View.GONE);
        mView.linear.setSelected(dataSource.get(position).isZhankai());

        mView.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is updated directly and the flag stored, with no redraw, so only this
                // row changes.
                if (dataSource.get(position).isZhankai()) {
                    mView.listView.setVisibility(View.GONE);
                    dataSource.get(position).setZhankai(false);
                } else {
                    mView.listView.setVisibility(View.VISIBLE);
                    dataSource.get(position).setZhankai(true);
                }
                mView.linear.setSelected(dataSource.get(position).isZhankai());
            }
        });

        // Set from the bean on every bind so the image is right after recycling.
        if (dataSource.get(position).isSelect()) {
            mView.iv_select.setImageResource(R.drawable.chongzhi_t_img);
        } else {
            mView.iv_select.setImageResource(R.drawable.chongzhi_f_img);
        }
        mView.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataSource.get(position).isSelect()) {
                    mView.iv_select.setImageResource(R.drawable.chongzhi_f_img);
                    dataSource.get(position).setSelect(false);
                    // adapter.setSelect copies the campus choice to every teacher and redraws the
                    // nested list; it does not run onItemClick, which is why the campus flag is
                    // set here directly.
                    adapter.setSelect(false);
                } else {
                    mView.iv_select.setImageResource(R.drawable.chongzhi_t_img);
                    dataSource.get(position).setSelect(true);
                    adapter.setSelect(true);
                }
            }
        });

        return convertView;
    }

    private class ViewHolder {
        LinearLayout linear;
        TextView title;
        ImageView iv_select;
        MyListView listView;
    }

}
