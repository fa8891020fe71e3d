/*
 * RecyclerView adapter that shows one section per entry of imgList, with a title picked by
 * position. Each section hosts a nested MyListView driven by a PlayList2Adapter built over the
 * whole imgList.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.KechengListBean;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.myview.MyListView;

import java.util.ArrayList;
import java.util.List;

public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.MyViewHolder>{

    private Context context;
    List<RecommendListBean> dataSource2 = new ArrayList<>();

    List<KechengListBean.ResultBean.CourseListBean> imgList;
    public PlayListAdapter(Context context,List<KechengListBean.ResultBean.CourseListBean> imgList) {
        this.context = context;
        this.imgList = imgList;
    }
    @Override
    public int getItemCount() {
        // There is one section per course entry, so an empty list shows nothing.
        return imgList.size();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_playlist,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // Position 0 gets the first label and every later position gets the second.
        myViewHolder.title.setText(i==0?"置顶要闻":"精选推荐");
        // A new nested adapter is built on every bind, and each one is given the full imgList
        // rather than only the entry at i.
        PlayList2Adapter adapter2 = new PlayList2Adapter(imgList);
        myViewHolder.listView.setAdapter(adapter2);

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView reuses a holder only for the same
        // type. A section's holder is therefore never rebound to another position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        LinearLayout titleLinear;
        MyListView listView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The title is bound to the view with id name in adapter_playlist.
            title = itemView.findViewById(R.id.name);
            titleLinear = itemView.findViewById(R.id.titleLinear);
            listView = itemView.findViewById(R.id.listView);
        }
    }
}
