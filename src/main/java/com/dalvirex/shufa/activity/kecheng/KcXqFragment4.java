package com.dalvirex.shufa.activity.kecheng;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.PinbanAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.PinbanBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼班
 */
public class KcXqFragment4 extends ShufaFragment {
    @Bind(R.id.linear)
    LinearLayout linear;
    @Bind(R.id.listView)
    MyListView listView;
    @Bind(R.id.number)
    TextView number;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.price)
    TextView price;



    PinbanAdapter adapter;
    List<PinbanBean.ResultBean.ListDetailsBean> dataSouce = new ArrayList<>();
    LoginPre loginPre;

    @Override
    public void onResume() {
        super.onResume();
        getDataList();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_kecheng_xq4;
    }

    @Override
    public void initData(View view) {
        Bundle arguments = getArguments();
        kcId = arguments.getString("id");
        adapter = new PinbanAdapter(dataSouce);
        listView.setAdapter(adapter);
        listView.setDivider(null);
    }


    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);
    }


    int page = 1;
    String kcId = "";


    /**
     * 获取数据
     */
    public void getDataList() {
        showDialog(null);
        loginPre.getTogerther(kcId);
    }

    @Override
    public void success(Object object, int type) {
        super.success(object, type);
        dismissDialog();
        switch (type) {

            case 246:
                login_v3(object);
                break;
        }
    }


    private void login_v3(Object object) {
        PinbanBean bean = (PinbanBean) object;
        if (bean.isSuccess()) {
            // The summary row appears only when all three fields are non-null. Otherwise it is
            // hidden, while the list below still updates.
            if (bean.getResult().getFewerPeo()!=null&&bean.getResult().getEndTime()!=null&&bean.getResult().getPrice()!=null) {
                number.setText(bean.getResult().getFewerPeo() + "人");
                price.setText(bean.getResult().getPrice() + "优点");
                // The parsed value is treated below as milliseconds; a non-numeric endTime makes
                // parseInt throw NumberFormatException.
                daojishi = Integer.parseInt(bean.getResult().getEndTime());
                chongxin = true;
                // Removing the pending tick first keeps a single countdown loop when onResume
                // fetches again. Without it, each reload would add another runnable and the clock
                // would step faster.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
                linear.setVisibility(View.VISIBLE);
            }else {
                linear.setVisibility(View.GONE);
            }

            if (page == 1) {
                dataSouce.clear();
            }
            dataSouce.addAll(bean.getResult().getList_details());
            adapter.notifyDataSetChanged();

        } else {
            linear.setVisibility(View.GONE);
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    @Override
    public void onFaild(int requestCode, boolean isFinish, Throwable error) {
        super.onFaild(requestCode, isFinish, error);
        dismissDialog();
    }

    /**
     * Remaining time in milliseconds; each tick subtracts 1000.
     */
    private int daojishi = 60;
    /**
     * Gate for the countdown loop: while it is false the runnable returns without reposting
     * itself, which ends the loop.
     */
    boolean chongxin = false;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!chongxin) {
                return;
            }
            // Splits the milliseconds into hours, minutes and seconds. For example, 3723000 gives
            // hour 1, minute 2 and miao 3, shown as "剩余01:02:03" after zero-padding.
            int hour = daojishi / 60 / 60 / 1000;
            int minute = (daojishi - hour * 60 * 60 * 1000) / 60 / 1000;
            int miao = (daojishi - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
            Log.e("post", hour + "---------" + minute + "---------" + miao);
            daojishi = daojishi - 1000;
            String hourStr = "" + hour;
            String min = "" + minute;
            String miaoStr = "" + miao;
            if (hour < 10) {
                hourStr = "0" + hour;
            }
            if (minute < 10) {
                min = "0" + minute;
            }
            if (miao < 10) {
                miaoStr = "0" + miao;
            }
            time.setText("剩余" + hourStr + ":" + min + ":" + miaoStr);
            Log.e("post", hourStr + "---------" + min + "---------" + miaoStr);
            // Once less than a second is left the flag drops. The tick posted below then runs once
            // more, sees false and stops, leaving the last text on screen.
            if (daojishi < 1000) {
                chongxin = false;
            }
            handler.postDelayed(this, 1000);
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending tick would still run this fragment's runnable and touch its views, so it is
        // removed on destroy.
        handler.removeCallbacks(runnable);
    }
}
