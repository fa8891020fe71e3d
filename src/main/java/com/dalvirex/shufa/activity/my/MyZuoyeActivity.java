/*
 * Shows the homework list for a date picked on a calendar and lets the user act on single jobs or
 * whole courses. initView must run before initData, because initData uses the calendar view and
 * presenter that initView assigns. Each date selection rewrites year1, month1 and day1 and calls
 * getDataList, which asks the presenter for that day's jobs. Server replies come back through
 * success and are sent on by request code, either to rebuild dataSource or to change the status of
 * the job whose id is in caozuoId. dataSource is the same list object the adapter holds, so every
 * handler changes it in place and then notifies the adapter.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ZuoyeCallBack;
import com.dalvirex.shufa.adapter.Zuoye11Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.ZuoyeListBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("WrongConstant")
public class MyZuoyeActivity extends ShufaActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, ZuoyeCallBack {

    @Bind(R.id.listView3)
    ListView listView3;
    TextView mTextYear;
    CalendarLayout mCalendarLayout;
    CalendarView mCalendarView;
    /**
     * The selected date as strings, with month and day padded to two digits, so getDataList sends
     * values such as 2024-03-05.
     */
    public String year1 = "";
    public String month1 = "";
    public String day1 = "";
    LoginPre loginPre;
    @Bind(R.id.riliLinear)
    LinearLayout riliLinear;
    @Bind(R.id.common_right_img)
    ImageView zuoyeTypeimg2;
    Zuoye11Adapter adapter;
    /**
     * Id of the job named by the last broadcast; each broadcast overwrites it, and the status
     * handlers read it when the reply arrives.
     */
    String caozuoId = "";

    public int setLayoutId() {
        return R.layout.activity_my_zuoye_tb;
    }

    @Override
    public void initData() {
        setTitleText("我的作业");
        setBack();
        // Dates from 2018-01-01 to December 31 of the current year can be picked; the out-of-range
        // callback does nothing.
        mCalendarView.setRange(2018, 1, 1,
                mCalendarView.getCurYear(),
                12,
                31);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);


        // The header shows the month without padding, for example 2024年3月, while month1 holds 03.
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()) + "年" + mCalendarView.getCurMonth() + "月");
        mYear = mCalendarView.getCurYear();

        year1 = mCalendarView.getCurYear() + "";
        month1 = liangwei_v(mCalendarView.getCurMonth()) + "";
        day1 = liangwei_v(mCalendarView.getCurDay()) + "";

        // Adds a themed scheme mark to today's date.
        setYMD(mCalendarView.getCurYear(),
                mCalendarView.getCurMonth(),
                mCalendarView.getCurDay());

        // The adapter keeps this list instance, so login_v3 must clear and refill it rather than
        // assign a new list.
        adapter = new Zuoye11Adapter(dataSource, this);
        listView3.setAdapter(adapter);
        listView3.setDivider(null);

        // The receiver is registered before the first request.
        guangbo_v();

        getDataList();

        jiaodian_v(mTextYear);
    }

    /**
     * Builds one scheme calendar for the given day and passes it in a one-entry map, keyed by the
     * calendar's string form.
     */
    public void setYMD(int year, int month, int day) {
        Map<String, Calendar> map = new HashMap<>();
        map.put(getSchemeCalendar(year,
                month,
                day,
                getResources().getColor(R.color.theme),
                "100").toString(),
                getSchemeCalendar(year,
                        month,
                        day,
                        getResources().getColor(R.color.theme),
                        "100"));
        mCalendarView.setSchemeDate(map);
    }

    public void initView() {
        loginPre = new LoginPre(this);
        mTextYear = (TextView) findViewById(R.id.tv_year);
        mCalendarView = (CalendarView) findViewById(R.id.calendarView);
        mCalendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);
    }

    @OnClick(R.id.next_month)
    public void nextMOnth() {
        mCalendarView.scrollToNext();
    }

    @OnClick(R.id.back_month)
    public void backMOnth() {
        mCalendarView.scrollToPre();
    }


    public void onCalendarOutOfRange(Calendar calendar) {
    }

    private int mYear;

    @SuppressLint("SetTextI18n")
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTextYear.setVisibility(View.VISIBLE);
        mTextYear.setText(String.valueOf(calendar.getYear()) + "年" + calendar.getMonth() + "月");
        mYear = calendar.getYear();
        Log.e("lexiang", "SetTextI18n-------" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        year1 = calendar.getYear() + "";
        month1 = liangwei_v(calendar.getMonth());
        day1 = liangwei_v(calendar.getDay());


        getDataList();
    }

    // Pads a number below 10 with a leading zero
    public String liangwei_v(int number) {
        // For example, 5 gives "05" and 12 gives "12".
        String tempString = "";
        if (number < 10) {
            tempString = "0" + number;
        } else {
            tempString = number + "";
        }
        return tempString;
    }


    public void onYearChange(int year) {

    }

    /**
     * dataSource holds the course groups shown in the list; dataSource2 collects the extra jobs
     * that login_v3 wraps into a group of its own.
     */
    List<ZuoyeListBean.ResultBean.ListBean> dataSource = new ArrayList<>();
    List<ZuoyeListBean.ResultBean.ListBean.ClassJobListBean> dataSource2 = new ArrayList<>();

    public void getDataList() {
        // The dialog stays up until success or onFaild dismisses it.
        showDialog(null);
        Bundle bundle2 = getIntent().getBundleExtra("data");
        // When the starting Intent carries a "data" bundle, its access_id goes with the request;
        // otherwise the two-argument form is used. Both send the fixed first argument "1".
        if (null == bundle2) {
            loginPre.unfinishedJob("1", year1 + "-" + month1 + "-" + day1);
        } else {
            String access_id = bundle2.getString("access_id");
            loginPre.unfinishedJob("1", year1 + "-" + month1 + "-" + day1, access_id);
        }
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    BroadcastReceiver bcrpayresult;

    /**
     * Listens for the "ningkele" action. An int extra "data" of 3 adds the study unit named by the
     * "id" extra and 4 cancels it. Any other value, including the default -1 when the extra is
     * missing, is ignored.
     */
    private void guangbo_v() {
        bcrpayresult = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) { //实现父类的广播方法。
                int mCode = intent.getIntExtra("data", -1);
                if (3 == mCode) {
                    String id = intent.getStringExtra("id");
                    caozuoId = id;

                    showDialog(null);
                    loginPre.addStudyUnit(id);
                }
                if (4 == mCode) {
                    String id = intent.getStringExtra("id");
                    caozuoId = id;

                    showDialog(null);
                    loginPre.cancelStudyUnit(id);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("ningkele");
        // From API 33 the receiver is registered as not exported; older versions instead require a
        // permission named after the package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(bcrpayresult, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(bcrpayresult, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // Skips unregistering if guangbo_v never ran and the receiver was never created.
        if (null != bcrpayresult) {
            unregisterReceiver(bcrpayresult);
        }
    }

    @Override
    public void success(Object result, int requestCode) {
        // The superclass handles the result first, then the dialog is closed for every code. Codes
        // not listed here are otherwise ignored.
        super.success(result, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 236:
                login_v2(result);
                break;
            case 237:
                login_v5(result);
                break;
            case 238:
                login_v3(result);
                break;
            case 243:
                login_v4(result);
                break;
        }
    }

    /**
     * Sets job status "0" on every job, in every course group, whose id equals caozuoId, then
     * redraws the list.
     */
    public void setWancheng_v2() {
        for (int i = 0; i < dataSource.size(); i++) {
            for (int j = 0; j < dataSource.get(i).getClassJobList().size(); j++) {
                if (caozuoId.equals(dataSource.get(i).getClassJobList().get(j)
                        .getId())) {
                    dataSource.get(i).getClassJobList().get(j).setJob_status("0");
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same search as setWancheng_v2, but it sets status "1".
     */
    public void setWancheng_v() {
        for (int i = 0; i < dataSource.size(); i++) {
            for (int j = 0; j < dataSource.get(i).getClassJobList().size(); j++) {
                if (caozuoId.equals(dataSource.get(i).getClassJobList().get(j)
                        .getId())) {
                    dataSource.get(i).getClassJobList().get(j).setJob_status("1");
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void login_v5(Object result) {
        BaseBean bean = (BaseBean) result;
        // On success the toast reports one credit gained and the matching job is marked "1"; on
        // failure the server message is shown and the list is left as it is.
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("获得1学分");
            setWancheng_v();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v4(Object result) {
        BaseBean bean = (BaseBean) result;
        // On success the toast reports one credit deducted and the matching job is marked "0".
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("扣除1学分");
            setWancheng_v2();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v2(Object result) {
        BaseBean bean = (BaseBean) result;
        // A successful request reloads the whole list for the current date instead of patching one
        // row.
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("请假成功");
            getDataList();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object result) {
        ZuoyeListBean bean = (ZuoyeListBean) result;
        if (bean.isSuccess()) {

            // Clearing dataSource2 also empties the job list of the old extra group, since that
            // group holds this same list; dataSource is cleared too, so the old group is dropped.
            dataSource.clear();
            dataSource2.clear();

            // Each list_sd entry is copied into a job bean with an empty name, keeping its id,
            // content and status.
            for (int j = 0; j < bean.getResult().getList_sd().size(); j++) {
                ZuoyeListBean.ResultBean.ListBean.ClassJobListBean jobBean
                        = new ZuoyeListBean.ResultBean.ListBean.ClassJobListBean();
                jobBean.setId(bean.getResult().getList_sd().get(j).getId());
                jobBean.setName("");
                jobBean.setJob_content(bean.getResult().getList_sd().get(j)
                        .getJob_content());
                jobBean.setJob_status(bean.getResult().getList_sd().get(j)
                        .getJob_status());
                dataSource2.add(jobBean);
            }
            // The extra group is added first and only when it has jobs, so when present it sits at
            // index 0, ahead of the server's courses.
            if (dataSource2.size() > 0) {
                ZuoyeListBean.ResultBean.ListBean listBean = new ZuoyeListBean.ResultBean.ListBean();
                listBean.setClassJobList(dataSource2);
                listBean.setCourse_name("附加作业");
                listBean.setIsRest("");

                dataSource.add(listBean);
            }
            dataSource.addAll(bean.getResult().getList());

            // Show at most 10 jobs per course
            for (int i = 0; i < dataSource.size(); i++) {
                if (dataSource.get(i).getClassJobList().size() > 10) {
                    List<ZuoyeListBean.ResultBean.ListBean.ClassJobListBean> dd
                            = new ArrayList<>();
                    for (int j = 0; j < 10; j++) {
                        dd.add(dataSource.get(i).getClassJobList().get(j));
                    }
                    dataSource.get(i).setClassJobList(dd);
                }
            }

            adapter.notifyDataSetChanged();
        } else {
            // On failure the old dataSource is already cleared but the adapter is not notified
            // here.
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    public void onFaild(int requstcode, boolean isNetError, Throwable error) {
        // Closes the dialog that showDialog opened before the request.
        super.onFaild(requstcode, isNetError, error);
        dismissDialog();
    }

    @Override
    public void shiyong(int position) {
        // position indexes into dataSource, so when the extra group exists, index 0 refers to it
        // and the server courses start at 1.
        showDialog(null);
        loginPre.askForLeave(dataSource.get(position).getCourseId());
    }


}
