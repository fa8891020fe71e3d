/*
 * RecyclerView adapter with one section per NkWalkmanListBean.ResultBean, titled with that entry's
 * getTitle. Each section's nested MyListView gets a PlayList2Adapter2 whose type depends on the
 * title: "置顶要闻" gives 0 and any other title gives 1. Both lists are handed down with the
 * PlaylistCallBack, so taps deep in the nested lists reach the same callback.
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
import com.dalvirex.shufa.activity.callback.PlaylistCallBack;
import com.dalvirex.shufa.bean.NkWalkmanListBean;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.myview.MyListView;

import java.util.ArrayList;
import java.util.List;

public class PlayListAdapter2 extends RecyclerView.Adapter<PlayListAdapter2.MyViewHolder>{

    private Context context;
    private PlaylistCallBack listen;
    List<RecommendListBean> dataSource2 = new ArrayList<>();

    List<NkWalkmanListBean.ResultBean> imgList;
    public PlayListAdapter2(PlaylistCallBack listen,Context context, List<NkWalkmanListBean.ResultBean> imgList) {
        this.listen = listen;
        this.context = context;
        this.imgList = imgList;
    }
    @Override
    public int getItemCount() {
        return imgList.size();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_playlist,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.title.setText(imgList.get(i).getTitle());
        PlayList2Adapter2 adapter2 ;
        // The type comes from comparing the title text, so a null title would throw a
        // NullPointerException here.
        if (imgList.get(i).getTitle().equals("置顶要闻")){
            // With type 0, the nested adapter reads only result_zhiding and ignores
            // result_tuijian.
            adapter2 = new PlayList2Adapter2(listen,0,imgList.get(i).getResult_zhiding(),imgList.get(i).getResult_tuijian());
            myViewHolder.listView.setAdapter(adapter2);
        }else {
            // Any other title gives type 1, so only result_tuijian is read.
            adapter2 = new PlayList2Adapter2(listen,1,imgList.get(i).getResult_zhiding(),imgList.get(i).getResult_tuijian());
            myViewHolder.listView.setAdapter(adapter2);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With one view type per position, a section's holder is reused only for that same
        // position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        LinearLayout titleLinear;
        MyListView listView;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.name);
            titleLinear = itemView.findViewById(R.id.titleLinear);
            listView = itemView.findViewById(R.id.listView);
        }
    }
}
