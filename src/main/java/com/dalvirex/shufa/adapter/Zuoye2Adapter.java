/*
 * Turns a list of ClassJobListBean job entries into adapter_zuoye2 rows and serves as the nested
 * adapter that ZuoyeAdapter builds for each course row. Each row shows a numbered name with its
 * job content, an image from a fixed host prefix joined to the copy-book value, and either gwcBtn
 * or gwcBtn3 depending on the job status. The visible button passes the entry id to
 * BroadCastUtils.loginChange4 or loginChange5, and a tap on the row body starts KechengXqActivity
 * with the entry's course ids. The list is kept by reference and read on each call.
 */
package com.dalvirex.shufa.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.bean.ZuoyeListBean;
import com.dalvirex.shufa.utils.BroadCastUtils;

import java.util.List;

public class Zuoye2Adapter extends BaseAdapter {

    /**
     * The caller's list, kept without copying; a null list fails at the first getCount.
     */
    List<ZuoyeListBean.ResultBean.ListBean.ClassJobListBean> dataSource;

    public Zuoye2Adapter(List<ZuoyeListBean.ResultBean.ListBean.ClassJobListBean> dataSource) {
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
        // Position doubles as the id, so it is not stable if entries are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder holder = null;
        // Views with no holder tag are inflated afresh, which keeps the cast below limited to
        // views tagged here.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zuoye2, parent, false);
            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.title);
            holder.gwcBtn = view.findViewById(R.id.gwcBtn);
            holder.gwcBtn3 = view.findViewById(R.id.gwcBtn3);
            holder.img = view.findViewById(R.id.img);
            holder.linear=view.findViewById(R.id.linear);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // For position 1 with name X and content Y the title reads "2.X:Y"; null name or content
        // prints as null.
        holder.title.setText((position+1)+"."+dataSource.get(position).getName()+":"+
                dataSource.get(position).getJob_content());
        // Prefix and copy-book value are joined with no separator or encoding.
        ImagLoaderUtils.showImage("http://m.sample-app.example/"+dataSource.get(position).getCopyBook(),holder.img);
        // "0" selects gwcBtn and everything else, null too, selects gwcBtn3; setting both each
        // time clears the state left by a reused row.
        if("0".equals(dataSource.get(position).getJob_status())){
          holder.gwcBtn.setVisibility(View.VISIBLE);
          holder.gwcBtn3.setVisibility(View.GONE);
        }else {
            holder.gwcBtn.setVisibility(View.GONE);
            holder.gwcBtn3.setVisibility(View.VISIBLE);
        }
        // Set again on every bind because rows are reused; the click reads dataSource at the
        // captured position at click time, not at bind time.
        holder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BroadCastUtils.loginChange4(parent.getContext(),dataSource.get(position).getId());
            }
        });

        holder.gwcBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BroadCastUtils.loginChange5(parent.getContext(),dataSource.get(position).getId());
            }
        });
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the list's own context with all values packed in
                // one Bundle under the extra key "data".
                Intent intent = new Intent(parent.getContext(), KechengXqActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("classId",dataSource.get(position).getCourseClassId());
                bundle.putString("isStudy", "1");
                bundle.putString("isMulu", "1");
                bundle.putString("isAudio", "");
                bundle.putString("id", dataSource.get(position).getCourseId());
                intent.putExtra("data", bundle);
                parent.getContext().startActivity(intent);
            }
        });
        return view;
    }

    private class ViewHolder {
        TextView title;
        TextView gwcBtn;
        TextView gwcBtn3;
        ImageView img;
        RelativeLayout linear;
    }
}
