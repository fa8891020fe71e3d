/*
 * Binds credit review records into a RecyclerView: head image, nick name, date, a status or credit
 * line, an introduction, and either an image grid or a video cover. For image records,
 * LjUtils.imgV2 turns the record's file URL into a list that fills a MyGridView through
 * ImgAdapter. Video records show a snapshot loaded from the same URL with a processing query. Taps
 * on the row and on any grid image both report the row position to the MyOnClickListener given to
 * the constructor.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.XuefenShenheListBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MyGridView;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class XuefenShenheAdapter extends RecyclerView.Adapter<XuefenShenheAdapter.MyViewHolder> {

    private Context context;
    private List<XuefenShenheListBean.ResultBean> imgList;
    private MyOnClickListener callBack;
    /**
     * Decides whether review states are shown: true always shows the credit, false shows state
     * text for states 0 and 2.
     */
    private boolean isTeacher=true;



    public XuefenShenheAdapter(Context context,List<XuefenShenheListBean.ResultBean> imgList,MyOnClickListener clickListener, boolean isTeacher) {
        this.context=context;
        this.imgList = imgList;
        this.callBack=clickListener;
        this.isTeacher=isTeacher;
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        // Inflates with the context passed to the constructor rather than the parent's context.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_xuefenshenhe, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull final XuefenShenheAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        ImagLoaderUtils.showImage(imgList.get(position).getHeadImage(), holder.touxiang);
        holder.name.setText(imgList.get(position).getNickName());
        holder.time.setText(imgList.get(position).getCreateDate());
        // Only a non-teacher view sees state text: state 0 shows the under-review label and state
        // 2 the rejected label. Every other state, or any state for a teacher, shows the reward
        // credit.
        if (imgList.get(position).getState() == 0 &&!isTeacher) {
            holder.tv_num.setText("审核中");
        }else if( imgList.get(position).getState() ==2  &&!isTeacher){
            holder.tv_num.setText("审核拒绝");
        }else{
            holder.tv_num.setText("奖励学分："+imgList.get(position).getCredit());
        }
        holder.content.setText(imgList.get(position).getJieshao());
        //文件类型 0图片 1视频
        if (imgList.get(position).getFileType()==0){
            holder.relative.setVisibility(View.GONE);
            holder.gridView.setVisibility(View.VISIBLE);
            List<String> urlList= LjUtils.imgV2(imgList.get(position).getFileUrl());
            ImgAdapter imgAdapter=new ImgAdapter(urlList);
            // One image gets one column and two images get two; zero images, or three and more,
            // use three.
            if (urlList.size()==1){
                holder.gridView.setNumColumns(1);
            }else if (urlList.size()==2) {
                holder.gridView.setNumColumns(2);
            }else{
                holder.gridView.setNumColumns(3);
            }
            holder.gridView.setAdapter(imgAdapter);
        }else{
            // The video branch resizes its container through LjUtils.setWidth_v before showing it,
            // and hides the grid so a recycled row from an image record shows no old images.
            holder.relative.setLayoutParams(LjUtils.setWidth_v(context,holder.relative,0,50));
            holder.relative.setVisibility(View.VISIBLE);
            holder.gridView.setVisibility(View.GONE);
            // The query appended to the file URL asks for a still JPEG frame, so the ordinary
            // image loader can show it as the video cover.
            ImagLoaderUtils.showImage(imgList.get(position).getFileUrl() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto",holder.shipinImg);
        }

        //图片item设置点击事件
        holder.gridView.setOnItemClickListener((parent, view, position1, id) -> callBack.onItemClick(position));

        //item点击回调
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both this listener and the grid's item listener report the row position, not the
                // index of the tapped image.
                callBack.onItemClick(position);
            }
        });
    }


    /**
     * 设置点击回调
     */
    public interface MyOnClickListener {
        void onItemClick(int position);
    }




    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused for the same position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView touxiang;
        TextView name, time,tv_num, content;
        MyGridView gridView;
        RelativeLayout relative;
        ImageView shipinImg;

        public MyViewHolder(View view) {
            super(view);
            touxiang = (CircleImageView) view.findViewById(R.id.touxiang);
            name = (TextView) view.findViewById(R.id.name);
            time = (TextView) view.findViewById(R.id.time);
            content = (TextView) view.findViewById(R.id.content);
            gridView = (MyGridView) view.findViewById(R.id.gridView);
            relative = (RelativeLayout) view.findViewById(R.id.relative);
            shipinImg=(ImageView)view.findViewById(R.id.shipinImg);
            tv_num=(TextView)view.findViewById(R.id.tv_num);
        }
    }
}
