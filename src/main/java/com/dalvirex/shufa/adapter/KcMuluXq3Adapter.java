/*
 * Backs a list of course lessons for a course whose join state arrives as isStudy. Each row shows
 * a numbered lesson name and a learner count. Clicking a row either stops with a toast (when the
 * lesson is not free and isStudy is "0") or makes it the current row in num, redraws the list and
 * passes its video id, lesson id and current duration to the KsbfCallBack. getView then styles
 * rows as current, as flagged by isMyStudy, or neither. It also shows a lock on non-free lessons
 * while isStudy is "0" and hides the status views when the focus flag is null or "1".
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.KsbfCallBack;
import com.dalvirex.shufa.activity.kecheng.KcXqMuluXqBean;

import java.util.List;

public class KcMuluXq3Adapter extends BaseAdapter {
    List<KcXqMuluXqBean.ResultBean.ClassListBean> dataSource;

    /**
     * Compared only against "0". That value blocks clicks on non-free lessons and shows their
     * lock; any other value, including null, lets every row through.
     */
    String isStudy;
    KsbfCallBack callBack;

    /**
     * Index of the row last clicked or set through setNum. At -1 no position matches, so no row
     * gets the current styling.
     */
    int num=-1;

    public KcMuluXq3Adapter(List<KcXqMuluXqBean.ResultBean.ClassListBean> dataSource, String isStudy, KsbfCallBack callBack) {
        this.dataSource = dataSource;
        this.isStudy = isStudy;
        this.callBack = callBack;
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

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // ListView recycles rows, so a layout is inflated only when there is no old view or it
        // carries no holder tag, and the findViewById lookups run once per inflated view.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_kc_muluxq3, viewGroup, false);
            holder = new ViewHolder();

            holder.name = (TextView) view.findViewById(R.id.name);
            holder.duihao = view.findViewById(R.id.duihao);
            holder.number = (TextView) view.findViewById(R.id.number);
            holder.number2 = (TextView) view.findViewById(R.id.number2);
            holder.type = (ImageView) view.findViewById(R.id.type);
            holder.suoImg = view.findViewById(R.id.suoImg);
            holder.linear = view.findViewById(R.id.linear);
            holder.linear2 = view.findViewById(R.id.linear2);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The label is 1-based: position 0 with name "A" shows "1.A".
        holder.name.setText((i+1)+"."+dataSource.get(i).getName());

        holder.number2.setText(dataSource.get(i).getTotalStudyCount()+"人学习");

        // The listener is reattached on every bind so its captured i always matches the row a
        // recycled view now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //非免费课时，并且未加入学习
                if ("1".equals(dataSource.get(i).getIsFree())){

                }else{
                    // Reached only for lessons whose free flag is not "1"; such lessons open only
                    // when isStudy is something other than "0".
                    if ("0".equals(isStudy)){
                        UIUtils.showToastSafe("查看该课时请先加入学习");
                        return;
                    }
                }

                    // The position is stored before the redraw so that every visible row re-runs
                    // the num==i check and the clicked one is styled as current.
                    num=i;
                    notifyDataSetChanged();

                    callBack.shiyong(dataSource.get(i).getVideoId(),dataSource.get(i).getId(),dataSource.get(i).getCurrentDuration());
            }
        });
        // The current row is checked first, so a clicked lesson gets the playing icon and orange
        // text even when its isMyStudy is "1".
        if(num==i){
            holder.number.setText("已学习");
            holder.name.setTextColor(Color.parseColor("#FB711A"));
            holder.number.setTextColor(Color.parseColor("#FB711A"));
            holder.number.setText("正在学习");
            holder.type.setImageDrawable(view.getContext().getDrawable(R.drawable.sp_kecheng_playing));
        }else if(("1").equals(dataSource.get(i).getIsMyStudy())){//已加入学习
            holder.number.setText("未学习");
            holder.name.setTextColor(Color.parseColor("#999999"));
            holder.number.setTextColor(Color.parseColor("#999999"));
            holder.type.setImageDrawable(view.getContext().getDrawable(R.drawable.sp_kecheng_noplay));
        }else{
            holder.number.setText("已学习");
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.number.setTextColor(Color.parseColor("#333333"));
            holder.type.setImageDrawable(view.getContext().getDrawable(R.drawable.sp_kecheng_played));
        }

        //未加入学习时，非免费课时显示锁
        if("0".equals(isStudy)){
                // Net effect when isStudy is "0": the lock shows unless the lesson's free flag is
                // exactly "1".
                holder.suoImg.setVisibility(View.VISIBLE);
                if (!"1".equals(dataSource.get(i).getIsFree())){
                    holder.suoImg.setVisibility(View.VISIBLE);
                }else {
                    holder.suoImg.setVisibility(View.GONE);
                }
        }else {
            holder.suoImg.setVisibility(View.GONE);
        }

        // A null focus flag is handled like "1" and hides the status text and icon; any other
        // value shows them.
        if(dataSource.get(i).getIsFocus()==null||dataSource.get(i).getIsFocus().equals("1")){
            holder.number.setVisibility(View.GONE);
            holder.type.setVisibility(View.GONE);
            holder.number2.setVisibility(View.GONE);
        }else{
            holder.number.setVisibility(View.VISIBLE);
            holder.type.setVisibility(View.VISIBLE);
            holder.number2.setVisibility(View.GONE);
        }

        return view;
    }


    /**
     * Returns 0 while no row is current, so callers get an index instead of -1.
     */
    public int getNum() {
        if (num == -1) {
            return 0;
        }
        return num;
    }

    /**
     * Moves the current row without a click and without calling the callback; the redraw restyles
     * every visible row.
     */
    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }


    /**
     * Caches a row's child views in its tag so a recycled row skips the findViewById lookups.
     */
    private class ViewHolder {
        TextView name;
        ImageView duihao;
        TextView number;
        ImageView suoImg;
        ImageView type;
        LinearLayout linear2;
        LinearLayout linear;
        TextView number2;
    }
}
