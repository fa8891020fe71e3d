/*
 * Lists share records, each with a withdraw button, and shows a live hh:mm:ss countdown on rows
 * that are waiting to withdraw. setNewData copies the records into the adapter's own list and
 * starts a Timer. Once a second, MyTask takes 1000 ms off every unpaused record and posts each
 * touched index to a main-looper Handler. The handler calls notifyItemChanged, so onBindViewHolder
 * redraws that row from the updated bean. The list is shared by the timer thread and the UI and is
 * locked on itself whenever it is swapped or walked.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.TeacherFenhongListBean;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TeacherFenhongAdapter extends RecyclerView.Adapter<TeacherFenhongAdapter.MyViewHolder> {

    private Timer mTimer;
    private List<TeacherFenhongListBean.ResultBean.ListBean> mList;
    private Context context;
    private MyOnClickListener callBack;

    public TeacherFenhongAdapter(Context context, List<TeacherFenhongListBean.ResultBean.ListBean> list, MyOnClickListener callBack) {
        this.context = context;
        this.mList = list;
        this.callBack = callBack;
        // Rows appear only once setNewData fills this adapter-owned list, so getItemCount is 0
        // until then.
        mList = new ArrayList<>();
        // The handler is bound to the main looper, so notifyItemChanged runs on the UI thread even
        // though MyTask posts from the Timer thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        //得到存储数据后进行刷新的标志
                        int index = (int) msg.arg1;
                        //更新指定位置的item的时间
                        notifyItemChanged(index, "update-time");
                        break;
                    default:
                        break;
                }
            }
        };
        mTask = new MyTask();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_teacher_fenhong, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.tv_index.setText((position + 1) + "");
        holder.tv_time.setText(mList.get(position).getCreateDate());
        holder.tv_price.setText("股份单价(元)：" + mList.get(position).getPrice());
        holder.tv_num.setText("股份数量(股)：" + mList.get(position).getNum());
        holder.tv_sub.setText("期权股份值：" + mList.get(position).getValue());

        holder.btn_tixian.setText(gettextStr(mList.get(position).getState()));
        //申请提现
        if (mList.get(position).getState() == 0) {
            holder.btn_tixian.setBackgroundResource(R.drawable.shape_theme_6);
            holder.btn_tixian.setTextColor(context.getResources().getColor(R.color.white));
            holder.btn_tixian.setEnabled(true);
        } else {
            holder.btn_tixian.setBackgroundResource(R.drawable.shape_ccc_6);
            holder.btn_tixian.setTextColor(context.getResources().getColor(R.color.color333));
            holder.btn_tixian.setEnabled(false);
        }

        //如果是等待提现状态显示，显示提现时间
        if (mList.get(position).getState() == -1) {
            long h = mList.get(position).getTotalTime() / 3600000;
            long m = mList.get(position).getTotalTime() / 60000 - h * 60;
            long s = mList.get(position).getTotalTime() / 1000 - h * 60 * 60 - m * 60;
            holder.tv_tixian_time.setText(LjUtils.liangwei_v(h) + ":" + LjUtils.liangwei_v(m) + ":" + LjUtils.liangwei_v(s) + "后可提现");
            holder.tv_tixian_time.setVisibility(View.VISIBLE);
        } else {
            holder.tv_tixian_time.setVisibility(View.GONE);
        }


        // Hands the position captured at this bind to the caller's listener; it can only fire
        // while the button is enabled, that is, in state 0.
        holder.btn_tixian.setOnClickListener(v -> {
            callBack.onItemClick(position);
        });

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * States outside 0 to 3 and -1 yield an empty label.
     */
    public String gettextStr(int state) {
        String str = "";
        switch (state) {
            case 0:
                str = "申请提现";
                break;
            case 1:
                str = "审核中";
                break;
            case 2:
                str = "已提现";
                break;
            case 3:
                str = "提现失败";
                break;
            case -1:
                str = "等待提现";
                break;
        }
        return str;
    }

    public void setNewData(@NonNull List<TeacherFenhongListBean.ResultBean.ListBean> data) {
        // Cancelling first stops new ticks. The lock below then waits for any tick already inside
        // MyTask.run to finish before the list is cleared.
        destroy();
        synchronized (mList) {
            mList.clear();
            mList.addAll(data);
        }
        // A tick that was already running when the timer was cancelled may have posted more indices.
        mHandler.removeMessages(1);
        notifyDataSetChanged();
        // mTimer is always null here after destroy, and a cancelled Timer cannot schedule again,
        // so a fresh one is created.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        // a TimerTask can only be scheduled once
        mTask = new MyTask();
        // The first tick runs at once, then one runs every 1000 ms.
        mTimer.schedule(mTask, 0, 1000);
    }

    /**
     * Call this when the host goes away, or the timer thread keeps ticking and posting to the
     * handler. Nulling the field lets setNewData build a new Timer.
     */
    public void destroy() {
        mHandler.removeMessages(1);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_index, tv_time, tv_num, tv_price, tv_sub, btn_tixian, tv_tixian_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_index = itemView.findViewById(R.id.tv_index);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_sub = itemView.findViewById(R.id.tv_sub);
            btn_tixian = itemView.findViewById(R.id.btn_tixian);
            tv_tixian_time = itemView.findViewById(R.id.tv_tixian_time);

        }
    }

    public interface MyOnClickListener {
        void onItemClick(int position);
    }

    class MyTask extends TimerTask {
        @Override
        public void run() {
            // The lock keeps setNewData from clearing the list in the middle of this loop.
            synchronized (mList) {
                if (mList.isEmpty()) {
                    return;
                }
                int count = mList.size();
                for (int i = 0; i < count; i++) {
                    TeacherFenhongListBean.ResultBean.ListBean orderInfo = mList.get(i);
                    //只更新,未超时订单
                    if (!orderInfo.isPause()) {
                        long newTime = orderInfo.getTotalTime() - 1000;
                        //当newTime > 0说明倒计时未完成,反之已经完成
                        if (newTime <= 0) {
                            orderInfo.setPause(true);
                            orderInfo.setTotalTime(0);
                        } else {
                            orderInfo.setTotalTime(newTime);
                        }
                        //每1s更新指定位置的item
                        Message message = mHandler.obtainMessage(1);
                        // arg1 carries the list index that the handler reads back.
                        message.arg1 = i;
                        mHandler.sendMessage(message);
                    }
                }
            }
        }
    }

    private MyTask mTask;
    private Handler mHandler;
}
