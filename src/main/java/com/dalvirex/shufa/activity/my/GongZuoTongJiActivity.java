/*
 * Shows per-member work statistics for one day. initData puts today's date in time_tiem_tv,
 * attaches the adapter and requests statistics for that date through LoginPre; choosing a date in
 * the picker updates the label and requests again. The reply arrives in success under selectId
 * 263, which refills tongjiList, refreshes the list and sets the head-count and campus labels,
 * while onFaild only closes the progress dialog. initView must run before initData, because
 * initData uses listView and loginPre, which initView creates.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.GongZuoTongJiAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.GongZuoTongJiBean;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog3;
import com.dalvirex.shufa.pre.LoginPre;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GongZuoTongJiActivity extends ShufaActivity {

    @Bind(R.id.time_tiem_tv)
    TextView time_tiem_tv;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.xiaoqutxt)
    TextView xiaoqutxt;
    private ListView listView;
    private LoginPre loginPre;
    private GongZuoTongJiAdapter tongJiAdapter;
    /**
     * Handed to the adapter at construction and never reassigned; refreshes clear and refill this
     * same instance.
     */
    private List<GongZuoTongJiBean.ResultBean.LogsListBean> tongjiList = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_gongzuotongji;
    }

    @Override
    public void initData() {
        setTitleText("工作统计");
        // The dash-separated yyyy-MM-dd form is what getYMDArray splits and what the picker
        // callback writes back, e.g. 2019-09-18.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date(System.currentTimeMillis());//获取当前时间
        time_tiem_tv.setText(formatter.format(currentTime));
        tongJiAdapter = new GongZuoTongJiAdapter(tongjiList,new GongZuoTongJiAdapter.MyOnClickListener() {
            @Override
            public void onItemClick(int finalI,String fankui) {
                // The row position finalI is looked up in tongjiList for the member id, and the
                // displayed date is passed along so the next screen works on the same day.
                Intent intent = new Intent(GongZuoTongJiActivity.this,GongZuoQingDan2Activity.class);
                intent.putExtra("time",time_tiem_tv.getText().toString());
                intent.putExtra("memberId",tongjiList.get(finalI).getMemberId());
                intent.putExtra("fankui",fankui);
                startActivity(intent);
            }
        });
        listView.setAdapter(tongJiAdapter);
        getDataList2();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        listView = (ListView) findViewById(R.id.listView);
    }



    //统计
    public void getDataList2() {
        // The progress dialog opened here is closed in success or onFaild. The query date is
        // whatever text time_tiem_tv holds at call time.
        showDialog(null);
        loginPre.statistics(time_tiem_tv.getText().toString());
    }

    @OnClick({R.id.time_tiem_tv})
    public void onClick2(View view) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Seeds the picker with the shown date, e.g. "2019-09-18" gives ymd {2019, 9, 18, 0, 0},
        // so only the first three slots are passed on.
        int[] ymd = getYMDArray(time_tiem_tv.getText().toString(), "-");
        //底部弹出框控件
        BirthDateDialog3 dateDialog = new BirthDateDialog3(this, new BirthDateDialog3.PriorityListener() {

            @Override
            public void refreshPriorityUI(String year, String month, String day) {
                // Selecting a date rewrites the label first, so getDataList2 queries the new day.
                String date = year + "-" + month + "-" + day;
                time_tiem_tv.setText(date);
                getDataList2();
            }
        }, ymd[0], ymd[1], ymd[2], screenWidth, screenHeight, "日期");
        Window window = dateDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        dateDialog.setCancelable(true);
        dateDialog.show();
    }

    @Override
    public void success(Object data, int selectId) {
        dismissDialog();
        super.success(data, selectId);
        // Only id 263 is handled here; any other id gets nothing beyond the base call and the
        // dialog dismissal.
        switch (selectId) {
            case 263:
                login_v4(data);
                break;
        }
    }

    private void login_v4(Object data) {
        // This cast holds only because login_v4 is reached solely for id 263.
        GongZuoTongJiBean bean = (GongZuoTongJiBean) data;
        if (bean.isSuccess() == true) { // 成功
            // Clearing before adding makes each reply replace the rows instead of appending to
            // them; the head count is then the new list size, e.g. 5 rows give 人数：5.
            tongjiList.clear();
            tongjiList.addAll(bean.getResult().getLogsList());
            tongJiAdapter.notifyDataSetChanged();
            //更改人数
            tv_num.setText("人数："+tongjiList.size());
            //更改校区
            xiaoqutxt.setText(bean.getResult().getCampusName());

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int selectId, boolean isNetError, Throwable error) {
        dismissDialog();
        super.onFaild(selectId, isNetError, error);
    }

    /**
     * 获取 年 月 日 数组 {year,month,day}
     * @param str String ，例如 2019-09-18
     * @param split String ，例如 -
     * @return  {year,month,day}
     */
    public static int[] getYMDArray(String str, String split) {
        // Five slots, of which a date fills three; a null or empty string returns all zeros. The
        // separator is used as a regular expression by String.split, a non-numeric piece makes
        // Integer.valueOf throw NumberFormatException, and more than five pieces run past the
        // array.
        int[] arr = new int[]{0, 0, 0, 0, 0};
        if (str != null && str.length() > 0) {
            int i = 0;
            for (String t : str.split(split)) {
                arr[i++] = Integer.valueOf(t);
            }
        }
        return arr;
    }

}
