/*
 * Shows the course-level entries of a ZuoyeListBean, one row per course, each holding a nested
 * ListView of that course's class jobs drawn by Zuoye2Adapter. A course marked as rest hides the
 * nested list and appends its rest text to the title. The gmBtn in each row reports its position
 * to the ZuoyeCallBack given at construction, leaving the caller to map that position back to its
 * own data.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ZuoyeCallBack;
import com.dalvirex.shufa.bean.ZuoyeListBean;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class ZuoyeAdapter extends BaseAdapter {

    List<ZuoyeListBean.ResultBean.ListBean> dataSource;
    /**
     * Receives gmBtn taps; it is called without a null check, so it must be non-null when a button
     * is pressed.
     */
    ZuoyeCallBack callBack;

    public ZuoyeAdapter(List<ZuoyeListBean.ResultBean.ListBean> dataSource, ZuoyeCallBack callBack) {
        this.dataSource = dataSource;
        this.callBack = callBack;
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

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder holder = null;
        // A view without a holder tag is re-inflated so the cast below is only applied to tagged
        // views.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zuoye, parent, false);
            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.title);
            holder.gmBtn = view.findViewById(R.id.gmBtn);
            holder.listView=view.findViewById(R.id.listView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.title.setText(LjUtils.numberToChinese(position+1)+"、"+dataSource.get(position).getCourse_name());
        // A null isRest becomes an empty string, so the check below treats a missing value the
        // same as any value other than "1".
        String isRest = dataSource.get(position).getIsRest() == null ? "" : dataSource.get(position).getIsRest();
        String is_today = dataSource.get(position).getIs_today() == null ? "" : dataSource.get(position).getIs_today();

        // Only isRest equal to "1" hides the nested list; any other value shows it. Both branches
        // set visibility and title so a recycled row drops its earlier state; e.g. position 0 on a
        // rest entry shows the numberToChinese text for 1, the course name, a blank line and the
        // rest text in brackets.
        if ("1".equals(isRest)){
            holder.listView.setVisibility(View.GONE);
            holder.title.setText(LjUtils.numberToChinese(position+1)+"、"+dataSource.get(position).getCourse_name()+
                    "\n\n("+dataSource.get(position).getRest()+")");
        }else {
            holder.listView.setVisibility(View.VISIBLE);
            holder.title.setText(LjUtils.numberToChinese(position+1)+"、"+dataSource.get(position).getCourse_name());
            if("0".equals(is_today)){

            }
        }
        // A new Zuoye2Adapter is built on every bind, even when the list is hidden, so the nested
        // list always holds the class jobs of the current position.
        Zuoye2Adapter adapter=new Zuoye2Adapter(dataSource.get(position).getClassJobList());
        holder.listView.setAdapter(adapter);
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
       // The click passes the position, not the entry, so the callback gets the index from the
       // last bind of this row.
       holder.gmBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                callBack.shiyong(position);
           }
       });
        return view;
    }

    private class ViewHolder {
        TextView title;
        TextView gmBtn;
        ListView listView;
    }
}
