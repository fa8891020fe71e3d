/*
 * Lists the sub-items of one group in a nested list, numbered from 01, and shows mediastate on the
 * one the AudioPlayer is playing. On a tap it builds a FreeCourseListBean and passes it, together
 * with both lists and the index, to PlaylistCallBack.play. A type of 0 reads dataSource and any
 * other value reads dataSource2, and PlayList2Adapter2 passes the unused list as null. The playing
 * check uses the same type2, songId and path triple as the parent row, so songId is the position
 * within this list.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.PlaylistCallBack;
import com.dalvirex.shufa.bean.FreeCourseListBean;
import com.dalvirex.shufa.bean.NkWalkmanListBean;
import com.dalvirex.shufa.service.AudioPlayer;

import java.util.List;

public class PlayList3Adapter2 extends BaseAdapter {

    List<NkWalkmanListBean.ResultBean.ResultZhidingBean.SonListBean> dataSource;
    List<NkWalkmanListBean.ResultBean.ResultTuijianBean.SonListBeanX> dataSource2;
    private PlaylistCallBack listen;
    private int type;
    private String imgurl;
    public PlayList3Adapter2(PlaylistCallBack listen,String imgurl,int type,List<NkWalkmanListBean.ResultBean.ResultZhidingBean.SonListBean> dataSource,List<NkWalkmanListBean.ResultBean.ResultTuijianBean.SonListBeanX> dataSource2) {
        this.listen = listen;
        this.type = type;
        this.dataSource = dataSource;
        this.dataSource2 = dataSource2;
        this.imgurl = imgurl;
    }


    @Override
    public int getCount() {
        // Only the list chosen by type is read, so the null list passed for the other type is
        // never touched.
        return type==0?dataSource.size():dataSource2.size();
    }

    @Override
    public Object getItem(int i) {
        return type==0?dataSource.get(i):dataSource2.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PlayList3Adapter2.ViewHolder holder ;
        if (view != null && view.getTag() != null){
            holder = (PlayList3Adapter2.ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_playlist3, viewGroup,false);
            holder = new PlayList3Adapter2.ViewHolder();
            holder.title = view.findViewById(R.id.title);
            holder.mediastate = view.findViewById(R.id.mediastate);
            holder.xuhao = view.findViewById(R.id.xuhao);
            view.setTag(holder);
        }
        // The label is one-based and padded to two digits: position 0 gives "01.", 8 gives "09."
        // and 9 gives "10.".
        int pos = i+1;
        holder.xuhao.setText((pos>9?"":"0")+pos+".");

        if (type==0){
            holder.title.setText(dataSource.get(i).getName());
            // The label is reset before the check so that a recycled row does not keep the mark
            // from its earlier item.
            holder.mediastate.setVisibility(View.GONE);
            // All three must hold: type2 equals 0, the path equals this sub-item's videoUrl and
            // songId equals its position.
            if (AudioPlayer.get().getPlayMusic() != null) {
                if (AudioPlayer.get().getPlayMusic().getType2() == 0
                        && AudioPlayer.get().getPlayMusic().getPath().equals(dataSource.get(i).getVideoUrl())
                        && AudioPlayer.get().getPlayMusic().getSongId() == i) {
                    holder.mediastate.setVisibility(View.VISIBLE);
                }
            }
        }else {
            holder.title.setText(dataSource2.get(i).getName());
            holder.mediastate.setVisibility(View.GONE);
            if (AudioPlayer.get().getPlayMusic() != null) {
                if (AudioPlayer.get().getPlayMusic().getType2() == 1
                        && AudioPlayer.get().getPlayMusic().getPath().equals(dataSource2.get(i).getVideoUrl())
                        && AudioPlayer.get().getPlayMusic().getSongId() == i) {
                    holder.mediastate.setVisibility(View.VISIBLE);
                }
            }
        }
        // A new listener replaces the previous one on each bind, so a recycled row's tap always
        // uses the position it was bound to last.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FreeCourseListBean dates = new FreeCourseListBean();
                if (type==0){
                    dates.setName(dataSource.get(i).getName());
                    // courseName uses the same group label that marks type 0 in the parent
                    // adapters.
                    dates.setCourseName("置顶要闻");
                    dates.setPath(dataSource.get(i).getVideoUrl());
                }else {
                    dates.setName(dataSource2.get(i).getName());
                    dates.setCourseName("精选推荐");
                    dates.setPath(dataSource2.get(i).getVideoUrl());
                }
                dates.setImage(imgurl);
                // Both lists are passed as they are, one of them null, along with type and
                // position, so the callback can find the tapped item in the right list.
                listen.play(dates,type,imgurl,dataSource,dataSource2,i);
            }
        });

        return view;
    }


    private class  ViewHolder{
        TextView title;
        TextView mediastate;
        TextView xuhao;
    }
}
