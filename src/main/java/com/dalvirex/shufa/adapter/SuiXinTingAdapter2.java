/*
 * Shows a numbered list of Music tracks with title and mm:ss duration, and marks one selected row.
 * setSelection stores the position and refreshes the list. getView then shows the mediastate
 * indicator only on the row whose position equals it.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.model.Music;
import com.dalvirex.shufa.utils.SystemUtils;

import java.util.List;

public class SuiXinTingAdapter2 extends BaseAdapter {

    /**
     * Held by reference; position i in getView indexes it directly.
     */
    List<Music> dataSource;

    Context mContext;
    public SuiXinTingAdapter2(Context context,List<Music> dataSource){
        this.dataSource=dataSource;
        this.mContext=context;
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
     * Selected position; -1 means nothing is selected, since no row position is negative.
     */
    int num=-1;
    /** 在外面设置被选中的position */
    public void setSelection(int position) {
        num = position;
        // Rebinds the visible rows so the indicator moves to the new position and leaves the old
        // one.
        notifyDataSetChanged();
    }

    /**返回选中的position*/
    public int getSelection(){

        return num;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view==null||view.getTag()==null){
            view=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_suixinting,viewGroup,false);
            viewHolder=new ViewHolder();
            viewHolder.name=(TextView)view.findViewById(R.id.name);
            viewHolder.xuhao=(TextView)view.findViewById(R.id.xuhao);
            viewHolder.mediastate=(TextView)view.findViewById(R.id.mediastate);
            viewHolder.title=(TextView)view.findViewById(R.id.title);
            viewHolder.time=(TextView)view.findViewById(R.id.time);
            viewHolder.shichang=(TextView)view.findViewById(R.id.shichang);
            viewHolder.number=(TextView)view.findViewById(R.id.number);
            viewHolder.img=(ImageView)view.findViewById(R.id.img);
            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)view.getTag();
        }
        viewHolder.name.setText(dataSource.get(i).getTitle());
        viewHolder.shichang.setText(""+formatTime(dataSource.get(i).getDuration()));
        // Cleared on every bind so a recycled row shows no leftover text.
        viewHolder.number.setText("");
        // One-based numbering with two digits below ten: position 0 shows "01.", position 8 shows
        // "09.", position 9 shows "10.".
        if(i+1>=10){
            viewHolder.xuhao.setText(""+(i+1)+".");
        }else{
            viewHolder.xuhao.setText("0"+(i+1)+".");
        }

        // Both branches set visibility, because the row may be recycled from the previously
        // selected position.
        if(num == i){
            viewHolder.mediastate.setVisibility(View.VISIBLE);
        }else{
            viewHolder.mediastate.setVisibility(View.GONE);
        }

        return view;
    }

    private String formatTime(long time) {
        // Passes the duration unchanged to SystemUtils.formatTime with the pattern mm:ss.
        return SystemUtils.formatTime("mm:ss",time);
    }


    /**
     * Caches child views so findViewById runs once per inflated row.
     */
    private class ViewHolder{
        TextView name,xuhao,shichang,number,title,time;
        ImageView img;
        public TextView mediastate;
        public LinearLayout titleLinear;
    }
}
