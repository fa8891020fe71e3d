/*
 * Shows image thumbnails in a list, each with action controls in one of two modes. When a
 * non-empty Boolean list is supplied, each row shows a container whose icon's selected state comes
 * from that list, and clicks go to onItemClick2. Otherwise a single button is shown and clicks go
 * to onItemClick. Without a listener, neither mode is set up.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class Img2Adapter extends BaseAdapter{
    List<String> dataSource;
    /**
     * Null with the two-argument constructor, which selects the single-button mode. When present
     * and non-empty, it needs an entry for every image position.
     */
    List<Boolean> dataSource2;
    protected Img2Adapter.OnItemClickListener mItemClickListener;

    public Img2Adapter(List<String> dataSource,List<Boolean> dataSource2, Img2Adapter.OnItemClickListener mItemClickListener){
        this.dataSource2=dataSource2;
        this.dataSource=dataSource;
        this.mItemClickListener=mItemClickListener;
    }
    /**
     * Leaves dataSource2 null, so rows always use the single-button mode.
     */
    public Img2Adapter(List<String> dataSource, Img2Adapter.OnItemClickListener mItemClickListener){
        this.dataSource=dataSource;
        this.mItemClickListener=mItemClickListener;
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

    /**
     * Backing value for setSelection and getSelection.
     */
    private int num;
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if (view!=null&&view.getTag()!=null){
            holder=(ViewHolder)view.getTag();
        }else {
            view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_img2,viewGroup,false);
            holder=new ViewHolder();

            holder.img=(ImageView) view.findViewById(R.id.img);
            holder.tuijianbtn=(TextView) view.findViewById(R.id.tuijianBtn);
            holder.tuijianbtn2=(TextView) view.findViewById(R.id.tuijianBtn2);
            holder.tuijianbtn3=(ImageView) view.findViewById(R.id.tuijianBtn3);
            holder.tuijianbtn4=(LinearLayout) view.findViewById(R.id.tuijianBtn4);

            view.setTag(holder);
        }
        String img="";
        if (dataSource.get(i).startsWith("http")){
            img=dataSource.get(i);
        }else {
            img=dataSource.get(i);
        }
        ImagLoaderUtils.showImage(img, holder.img);
        // Every image gets the same layout params from LjUtils.setWidth_v, computed with 0 and 30.
        holder.img.setLayoutParams(LjUtils.setWidth_v(viewGroup.getContext(),holder.img,0,30));

        // With a null listener, the buttons keep whatever visibility and handlers the layout or a
        // previous bind left.
        if (mItemClickListener!=null){
            if (dataSource2!=null&&dataSource2.size()>0){
                holder.tuijianbtn4.setVisibility(View.VISIBLE);
                holder.tuijianbtn.setVisibility(View.GONE);
                // Clears the other mode's handler so a recycled row cannot fire it.
                holder.tuijianbtn.setOnClickListener(null);
                // Reads index i of dataSource2, so that list must be at least as long as
                // dataSource.
                holder.tuijianbtn3.setSelected(dataSource2.get(i));
                holder.tuijianbtn4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener captures the position from this bind; each rebind replaces
                        // it.
                        mItemClickListener.onItemClick2(i, view);
                    }
                });
            }else {
                holder.tuijianbtn.setVisibility(View.VISIBLE);
                holder.tuijianbtn4.setVisibility(View.GONE);
                holder.tuijianbtn4.setOnClickListener(null);
                holder.tuijianbtn3.setSelected(false);
                holder.tuijianbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemClickListener.onItemClick(i, view);

                    }
                });
            }
        }
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);

        void onItemClick2(int position, View view);
    }

    /**
     * Stores the value and calls notifyDataSetChanged so every row is rebound.
     */
    public void setSelection(int num){
        this.num=num;
        notifyDataSetChanged();
    }
    public int getSelection(){
        return num;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
            this.mItemClickListener = listener;
    }


    private class ViewHolder{
        ImageView img;
        TextView tuijianbtn;
        TextView tuijianbtn2;
        ImageView tuijianbtn3;
        LinearLayout tuijianbtn4;
    }
}
