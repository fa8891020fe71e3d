/*
 * Shows rows that each embed a MyListView driven by a PlayList3Adapter over the whole course list.
 * One shared field, mytype, decides whether every row's inner list is expanded. Tapping any row's
 * toggle button flips that field and rebinds all rows through notifyDataSetChanged. Each row shows
 * the same fixed title and play-count text and hides its media-state label, whatever its position.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.KechengListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.myview.RoundAngleImageView2;

import java.util.List;

public class PlayList2Adapter extends BaseAdapter {

    List<KechengListBean.ResultBean.CourseListBean> dataSource;

    public PlayList2Adapter(List<KechengListBean.ResultBean.CourseListBean> dataSource) {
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_playlist2, parent, false);
            holder = new ViewHolder();
            holder.title=convertView.findViewById(R.id.title);
            holder.num=convertView.findViewById(R.id.num);
            holder.img=convertView.findViewById(R.id.img);
            holder.imgbtn=convertView.findViewById(R.id.imgbtn);
            holder.mediastate=convertView.findViewById(R.id.mediastate);
            holder.listView=convertView.findViewById(R.id.listView);
            convertView.setTag(holder);
        }
        holder.title.setText("2020年度山东省书法教学资讯");
        holder.num.setText("已播放290次");
        holder.mediastate.setVisibility(View.GONE);
        ImagLoaderUtils.showImage("",holder.img);
        // mytype starts at 0, so every row opens expanded with its toggle selected. A value of 1
        // collapses every row at once, not just the tapped one.
        if (mytype==0){
            holder.imgbtn.setSelected(true);
            holder.listView.setVisibility(View.VISIBLE);
        }else {
            holder.imgbtn.setSelected(false);
            holder.listView.setVisibility(View.GONE);
        }
        // A new inner adapter is built on each bind over the same full dataSource, so every
        // expanded row lists all the courses rather than a single entry.
        PlayList3Adapter playList3Adapter=new PlayList3Adapter(dataSource);
        holder.listView.setAdapter(playList3Adapter);
        final ViewHolder finalHolder = holder;
        holder.imgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the tapped row's current state: selected (expanded) gives 1 and collapses
                // all rows, unselected gives 0 and expands them all.
                mytype = finalHolder.imgbtn.isSelected() ? 1 : 0;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    private class ViewHolder {
        TextView title;
        TextView num;
        RoundAngleImageView2 img;
        ImageView imgbtn;
        TextView mediastate;
        MyListView listView;
    }

    /**
     * An instance field shared by all rows; its default of 0 means expanded.
     */
    private int mytype;
}
