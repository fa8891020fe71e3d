/*
 * Binds one group of items, either the zhiding list or the tuijian list as chosen by type, into
 * ListView rows that each show a name, a play count, a cover image and a nested MyListView of
 * sub-items. A row's mediastate label is shown when the AudioPlayer's current track matches one of
 * its sub-items by type2, index and path. Each bind builds a new PlayList3Adapter2 for the nested
 * list and passes on the same PlaylistCallBack, the row's image and the type, so taps on sub-items
 * reach the callback.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.PlaylistCallBack;
import com.dalvirex.shufa.bean.NkWalkmanListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.service.AudioPlayer;

import java.util.List;

public class PlayList2Adapter2 extends BaseAdapter {
    private int mytype;
    List<NkWalkmanListBean.ResultBean.ResultZhidingBean> dataSource;
    List<NkWalkmanListBean.ResultBean.ResultTuijianBean> dataSource2;
    private PlaylistCallBack listen;
    /**
     * Set once by the constructor. A value of 0 selects dataSource and any other value selects
     * dataSource2 for counting, item lookup and binding.
     */
    private int type;
    /**
     * Only the list chosen by type is ever read, so the other list may be null without harm.
     */
    public PlayList2Adapter2(PlaylistCallBack listen, int type,List<NkWalkmanListBean.ResultBean.ResultZhidingBean> dataSource,List<NkWalkmanListBean.ResultBean.ResultTuijianBean> dataSource2) {
        this.listen = listen;
        this.type = type;
        this.dataSource = dataSource;
        this.dataSource2 = dataSource2;
    }

    @Override
    public int getCount() {
        // The count comes from the selected list alone, so an empty selected list shows no rows
        // even if the other list has items.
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
        ViewHolder holder;
        // A recycled row is reused only if it carries a ViewHolder tag; otherwise a new row is
        // inflated and tagged.
        if (view != null && view.getTag() != null){
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_playlist2, viewGroup,false);
            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.title);
            holder.num = view.findViewById(R.id.num);
            holder.img = view.findViewById(R.id.img);
            holder.imgbtn = view.findViewById(R.id.imgbtn);
            holder.mediastate = view.findViewById(R.id.mediastate);
            holder.listView = view.findViewById(R.id.listView);
            view.setTag(holder);
        }
        //type 0: 置顶要闻, otherwise 精选推荐
        if (type==0){
            holder.title.setText(dataSource.get(i).getName());
            holder.num.setText("已播放"+dataSource.get(i).getPlayNum()+"次");
            ImagLoaderUtils.showImage(dataSource.get(i).getImage(),holder.img);
            // The label is reset to GONE before the search because rows are recycled; without the
            // reset, a reused row could keep VISIBLE from the item it showed before.
            holder.mediastate.setVisibility(View.GONE);
            // A sub-item counts as playing only when type2 is 0, songId equals the sub-item's
            // index m and the path equals its videoUrl. For example, songId 2 with sonList[2]'s
            // url matches, but the same url at index 3 does not.
            for (int m=0;m<dataSource.get(i).getSonList().size();m++) {
                if (AudioPlayer.get().getPlayMusic() != null) {
                    if (AudioPlayer.get().getPlayMusic().getType2() == 0
                            && AudioPlayer.get().getPlayMusic().getSongId() == m
                            && AudioPlayer.get().getPlayMusic().getPath().equals(dataSource.get(i).getSonList().get(m).getVideoUrl())) {
                        holder.mediastate.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

        }else {
            holder.title.setText(dataSource2.get(i).getName());
            holder.num.setText("已播放"+dataSource2.get(i).getPlayNum()+"次");
            ImagLoaderUtils.showImage(dataSource2.get(i).getImage(),holder.img);
            holder.mediastate.setVisibility(View.GONE);
            // This is the same search as the type 0 branch, except that the player's type2 must be
            // 1.
            for (int m=0;m<dataSource2.get(i).getSonList().size();m++){
                if (AudioPlayer.get().getPlayMusic()!=null) {
                    if (AudioPlayer.get().getPlayMusic().getType2() == 1
                            && AudioPlayer.get().getPlayMusic().getSongId() == m
                            && AudioPlayer.get().getPlayMusic().getPath().equals(dataSource2.get(i).getSonList().get(m).getVideoUrl())) {
                        holder.mediastate.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }


        // The nested adapter is rebuilt on every bind, and the list not chosen by type is passed
        // as null. PlayList3Adapter2 reads only the list that matches its type.
        if (type==0){
            PlayList3Adapter2 adapter2 = new PlayList3Adapter2(listen,dataSource.get(i).getImage(),type,dataSource.get(i).getSonList(),null);
            holder.listView.setAdapter(adapter2);
        }else {
            PlayList3Adapter2 adapter3 = new PlayList3Adapter2(listen,dataSource2.get(i).getImage(),type,null,dataSource2.get(i).getSonList());
            holder.listView.setAdapter(adapter3);
        }

        return view;
    }


    private class  ViewHolder{
        TextView title;
        TextView num;
        RoundAngleImageView2 img;
        MyListView listView;
        ImageView imgbtn;
        TextView mediastate;
    }

}
