/*
 * Binds a list of ClassJobListBean job entries to rows of the adapter_zuoye22 layout for a
 * ListView. Each row shows a numbered name and job content, an image loaded from a fixed host
 * prefix plus the entry's copy-book value, and one of two buttons chosen by the job status. The
 * two buttons pass the entry id to BroadCastUtils.loginChange4 or loginChange5. Tapping the row
 * body opens KechengXqActivity for the entry's course. The adapter keeps the caller's list
 * reference, so edits to that list show up on the next notifyDataSetChanged or redraw.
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

public class Zuoye22Adapter extends BaseAdapter {

    /**
     * Stored by reference from the constructor and never replaced; getCount and every bind read it
     * directly, so it must not be null.
     */
    List<ZuoyeListBean.ResultBean.ListBean.ClassJobListBean> dataSource;

    public Zuoye22Adapter(List<ZuoyeListBean.ResultBean.ListBean.ClassJobListBean> dataSource) {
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
        // The row id is just the position, so ids do not stay with an entry when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view without a ViewHolder tag is treated like a missing view and re-inflated,
        // so the cast in the else branch only meets views this adapter tagged.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zuoye22, parent, false);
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
        // Numbering is 1-based: position 0 with name A and content B shows "1.A:B"; a null field
        // appears as the text null through string concatenation.
        holder.title.setText((position+1)+"."+dataSource.get(position).getName()+":"+
                dataSource.get(position).getJob_content());
        // The address is the fixed prefix followed directly by the copy-book value as given, with
        // no separator added.
        ImagLoaderUtils.showImage("http://m.sample-app.example/"+dataSource.get(position).getCopyBook(),holder.img);
        // Only status "0" shows gwcBtn; any other value, null included, shows gwcBtn3. Both
        // visibilities are set every time because a recycled row may arrive in the other state.
        if("0".equals(dataSource.get(position).getJob_status())){
          holder.gwcBtn.setVisibility(View.VISIBLE);
          holder.gwcBtn3.setVisibility(View.GONE);
        }else {
            holder.gwcBtn.setVisibility(View.GONE);
            holder.gwcBtn3.setVisibility(View.VISIBLE);
        }
        // Listeners are reassigned on every bind so a recycled row never acts for its old
        // position; the final position and parent are captured, and the entry is looked up in
        // dataSource only when clicked.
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
                Intent intent = new Intent(parent.getContext(), KechengXqActivity.class);
                Bundle bundle = new Bundle();
                // The course class id, the course id and the fixed flag strings travel together in
                // one Bundle stored under the extra key "data".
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
