/*
 * Builds one row per weekly sign task, showing the task name, its unit message, its progress as
 * num/conditionNum, and a button. The button's look and click depend on the state string. "1"
 * shows a yellow claim button that fires onQiandao, "2" shows a grey claimed button with a no-op
 * click, and any other state shows an orange-text button that also fires onQiandao. Clicks report
 * the row position through the MyClickListener given at construction; onShareQiandao is never
 * called here.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.PageSignBean;

import java.util.List;

public class QianDaoJinriAdapter2 extends BaseAdapter{

    List<PageSignBean.ResultBean.AppSignTasksToWeekBean>dataSource;
    private Context mContext;

    MyClickListener onClickListener;//回调接口

    /**
     * Callbacks receive only the row position, so the caller must look the task up in its own copy
     * of the list.
     */
    public interface MyClickListener{
        void onQiandao(int position);
        void onShareQiandao(int position);
    }

    public QianDaoJinriAdapter2(Context mContext,List<PageSignBean.ResultBean.AppSignTasksToWeekBean> dataSource,MyClickListener onClickListener) {
        this.dataSource = dataSource;
        this.mContext = mContext;
        this.onClickListener = onClickListener;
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

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder ;
        if (view != null && view.getTag() != null){
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_qiandao_jinri2, viewGroup,false);
            holder = new ViewHolder();
            holder.item_qiandao_btn = view.findViewById(R.id.item_qiandao_btn);
            holder.item_qiandao_img = view.findViewById(R.id.item_qiandao_img);
            holder.item_qiandao_title = view.findViewById(R.id.item_qiandao_title);
            holder.item_qiandao_subtitle = view.findViewById(R.id.item_qiandao_subtitle);
            holder.item_qiandao_speeds = view.findViewById(R.id.item_qiandao_speeds);
            view.setTag(holder);
        }
        // States are compared with equals on the returned string, so a null state would throw a
        // NullPointerException.
        if (dataSource.get(i).getState().equals("1")){
            holder.item_qiandao_btn.setBackground(mContext.getResources().getDrawable(R.drawable.qiandao_shape_yellow));
            holder.item_qiandao_btn.setText("领取奖励");
            holder.item_qiandao_btn.setTextColor(Color.parseColor("#ffffff"));
            holder.item_qiandao_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onQiandao(i);
                }
            });
        }else if (dataSource.get(i).getState().equals("2")){
            holder.item_qiandao_btn.setBackground(mContext.getResources().getDrawable(R.drawable.qiandao_shape_hui));
            holder.item_qiandao_btn.setText("已领取");
            holder.item_qiandao_btn.setTextColor(Color.parseColor("#ffffff"));
            // The empty listener replaces any listener a recycled button had. Without it, tapping
            // a claimed row could still fire onQiandao with the position that row was last bound
            // to.
            holder.item_qiandao_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }else {
            // Any state other than "1" or "2" falls here and fires the same onQiandao as state
            // "1", so the caller has to check the state to tell the two apart.
            holder.item_qiandao_btn.setBackground(mContext.getResources().getDrawable(R.drawable.qiandao_shape_yellow3));
            holder.item_qiandao_btn.setText("去完成");
            holder.item_qiandao_btn.setTextColor(Color.parseColor("#FB721A"));
            holder.item_qiandao_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onQiandao(i);
                }
            });
        }
        holder.item_qiandao_title.setText(dataSource.get(i).getName());
        holder.item_qiandao_subtitle.setText(dataSource.get(i).getStudyUnitMsg());
        // Progress is joined as text: num 3 and conditionNum 5 give "3/5".
        holder.item_qiandao_speeds.setText(dataSource.get(i).getNum()+"/"+dataSource.get(i).getConditionNum());
        return view;
    }


    private class  ViewHolder{
        TextView item_qiandao_btn;
        ImageView item_qiandao_img;
        TextView item_qiandao_title;
        TextView item_qiandao_subtitle;
        TextView item_qiandao_speeds;
    }
}
