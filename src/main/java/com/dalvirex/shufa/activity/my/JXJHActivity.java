/*
 * Shows a teaching-plan screen. A calendar picks a start date, a spinner picks a class, and a list
 * shows the plan entries for the seven days from that date. initView looks up the views and
 * creates the presenter that initData and the request methods use; initData then sets up the
 * calendar, the list adapter, the spinner and pull-to-refresh, and asks for the class list.
 * Responses return through success: flag 320 fills the class spinner and flag 315 fills the plan
 * lists. Changing the date or class, or pulling, resets or advances page and requests the plan
 * again, but only once the class list is non-empty.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.JXJHAdapter;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.GetClassByAccessIdBean;
import com.dalvirex.shufa.bean.TeachingPlanBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class JXJHActivity extends Shufa4Activity implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {

    TextView mTextYear;
    CalendarView mCalendarView;
    RelativeLayout mRelativeTool;
    CalendarLayout mCalendarLayout;
    @Bind(R.id.mRecyclerView)
    MyListView mRecyclerView;
    @Bind(R.id.riliLinear)
    LinearLayout riliLinear;
    /**
     * year1, month1 and day1 hold the chosen start date, and year2, month2 and day2 hold the date
     * six days later, all as strings with two-digit months and days. getDataList2 uses them to
     * send ranges such as 2019-02-28 to 2019-03-06.
     */
    public String year1 = "";
    public String month1 = "";
    public String day1 = "";
    public String year2 = "";
    public String month2 = "";
    public String day2 = "";
    @Bind(R.id.spinner1)
    Spinner spinner1;

    /**
     * These are the lists handed to JXJHAdapter: dataSource4 holds the response's images,
     * dataSource3 the identical entries, dataSource2 the not-identical entries, and dataSource the
     * two section labels. login_v2 changes these same list objects and then notifies the adapter.
     */
    List<String> dataSource4 = new ArrayList<>();
    List<TeachingPlanBean.ResultBean.NotIdenticalBean> dataSource3 = new ArrayList<>();
    List<TeachingPlanBean.ResultBean.NotIdenticalBean> dataSource2 = new ArrayList<>();
    List<String> dataSource = new ArrayList<>();
    LoginPre loginPre;
    String type = "";
    JXJHAdapter adapter;
    /**
     * Classes from the class-list response. mposition is the spinner index into this list whose id
     * each plan request sends.
     */
    private ArrayList<GetClassByAccessIdBean.ResultBean.ListBean> mfList = new ArrayList<>();
    private int mposition = 0;
    PullToRefreshScrollView scrollView;
    /**
     * One-based page number sent with each plan request. It is reset to 1 on a new date, a new
     * class or a pull-down, and raised by one on a pull-up that expects more data.
     */
    int page = 1;

    @Override
    public void initData() {
        setBack();
        setStatusBarBgColor(getResources().getColor(R.color.theme));
        // Limits the calendar to dates from 1 January 2018 through the end of the current year.
        mCalendarView.setRange(2018, 1, 1, mCalendarView.getCurYear(), 12, 31);
        // Computes the end of the seven-day window that starts today. Past the month's last day
        // the end wraps into the next month, and month 13 wraps into January of the next year.
        // Example: 30 December gives day 36; that exceeds 31, so the end becomes day 5 of month 13
        // and then 5 January of the following year.
        int ya = mCalendarView.getCurDay();
        int startDay = ya;
        int endDay = startDay + 6;
        int curMonth = mCalendarView.getCurMonth();
        int curYear = mCalendarView.getCurYear();
        int max = getMaxDayForYearandMonth(curYear, curMonth);
        if (endDay > max) {
            curMonth = curMonth + 1;
            endDay = endDay - max;
        }
        if (curMonth > 12) {
            curYear = curYear + 1;
            curMonth = curMonth - 12;
        }
        year1 = mCalendarView.getCurYear() + "";
        month1 = liangwei_v(mCalendarView.getCurMonth()) + "";
        day1 = liangwei_v(mCalendarView.getCurDay()) + "";
        year2 = curYear + "";
        month2 = liangwei_v(curMonth) + "";
        day2 = liangwei_v(endDay) + "";
        setYMD(mCalendarView.getCurDay(), mCalendarView.getCurMonth(), mCalendarView.getCurYear());
        mTextYear.setText(year1 + "年" + month1 + "月");
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);

        // Clearing first keeps exactly these two section labels in the list.
        dataSource.clear();
        dataSource.add("共同课时");
        dataSource.add("不同课时");
        adapter = new JXJHAdapter(dataSource4, dataSource, dataSource2, dataSource3, this);
        mRecyclerView.setAdapter(adapter);

        spinner1.setDropDownVerticalOffset(80);
        // Choosing a class stores its index, restarts at page 1 and requests that class's plan.
        // Before the class list has arrived there is no class id to send, so nothing is requested.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mposition = i;
                page = 1;
                if (mfList.size() > 0) {
                    getDataList2();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Requests the class list. Its response arrives in success with flag 320 and fills the
        // spinner.
        getDataList();
        jiaodian_v(mTextYear);
        // BOTH lets a pull-down reload the class list from page 1 and a pull-up fetch the next
        // plan page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // A pull-up only fetches more when the last load filled whole pages of ten
                // identical entries. With page 1 and 7 entries, 7 < 10 ends paging with a toast;
                // with 10 entries, page moves to 2. In the first case no request is sent, so the
                // delayed onRefreshComplete is what closes the pull indicator.
                if (dataSource3.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                } else {
                    page = page + 1;
                    if (mfList.size() > 0) {
                        getDataList2();
                    }
                }
            }
        });
    }

    /**
     * Finds the views that are not bound through annotations and creates the presenter; initData
     * uses all of these, so they must be set before it runs.
     */
    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        mTextYear = (TextView) findViewById(R.id.tv_year);
        mRelativeTool = (RelativeLayout) findViewById(R.id.rl_tool);
        mCalendarView = (CalendarView) findViewById(R.id.calendarView);
        mCalendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_jxjh;
    }


    @OnClick(R.id.tv_zuoye_kecheng)
    public void kecheng() {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @OnClick(R.id.next_month)
    public void nextMOnth() {
        mCalendarView.scrollToNext();
    }

    @OnClick(R.id.back_month)
    public void backMOnth() {
        mCalendarView.scrollToPre();
    }

    /**
     * Recomputes the seven-day window from the picked date with the same wrap rules as initData
     * and reloads page 1 of the plan for the current class. For example, 28 February 2019 gives
     * day 34, which exceeds 28, so the end is 6 March. The title shows the month without padding,
     * unlike the one set in initData.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTextYear.setVisibility(View.VISIBLE);
        mTextYear.setText(String.valueOf(calendar.getYear()) + "年" + calendar.getMonth() + "月");

        int ya = calendar.getDay();
        int startDay = ya;
        int endDay = startDay + 6;
        int curMonth = calendar.getMonth();
        int curYear = calendar.getYear();
        int max = getMaxDayForYearandMonth(curYear, curMonth);
        if (endDay > max) {
            curMonth = curMonth + 1;
            endDay = endDay - max;
        }
        if (curMonth > 12) {
            curYear = curYear + 1;
            curMonth = curMonth - 12;
        }
        year1 = calendar.getYear() + "";
        month1 = liangwei_v(calendar.getMonth()) + "";
        day1 = liangwei_v(calendar.getDay()) + "";
        year2 = curYear + "";
        month2 = liangwei_v(curMonth) + "";
        day2 = liangwei_v(endDay) + "";
        setYMD(calendar.getDay(), calendar.getMonth(), calendar.getYear());
        page = 1;
        if (mfList.size() > 0) {
            getDataList2();
        }
    }

    public void setYMD(int day, int month, int year) {

    }

    /**
     * Pads values below 10 with a single leading zero, so 3 becomes "03" and 12 stays "12", which
     * keeps the date parts two digits wide.
     */
    public String liangwei_v(int i) {
        if (i < 10) {
            return "0" + i;
        } else {
            return i + "";
        }
    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * Shows the progress dialog and asks the presenter for the class list; success or onFaild
     * dismisses the dialog.
     */
    public void getDataList() {
        showDialog(null);
        loginPre.getClassByAccessId(1 + "", "");
    }

    /**
     * Sends the start date, end date, the id of the class at mposition and the page as one
     * teaching-plan request. The inner size check means mfList.get is only reached when the list
     * has entries.
     */
    public void getDataList2() {
        showDialog(null);
        if (mfList.size() > 0) {
            loginPre.getTeachingPlan(year1 + "-" + month1 + "-" + day1, year2 + "-" + month2 + "-" + day2,
                    mfList.get(mposition).getId(), page + "");
        }
    }

    /**
     * On success, replaces the class list with the response's list and gives the spinner a fresh
     * adapter over it. On failure, shows the response message and keeps the old list.
     */
    private void login_v4(Object data) {
        GetClassByAccessIdBean getClassByAccessIdBean = (GetClassByAccessIdBean) data;
        if (getClassByAccessIdBean.isSuccess()) {
            mfList.clear();
            mfList.addAll(getClassByAccessIdBean.getResult().getList());
            spinner1.setAdapter(new MyAdapter2());

        } else {
            UIUtils.showToastSafe(getClassByAccessIdBean.getMsg());
        }
    }

    /**
     * Every response first closes the dialog and the pull indicator and is then routed by its
     * flag: 315 is a teaching plan and 320 a class list. Any other flag does nothing further here.
     */
    @Override
    public void success(Object data, int falg) {
        super.success(data, falg);
        dismissDialog();
        scrollView.onRefreshComplete();
        switch (falg) {
            case 315://教学计划
                login_v2(data);
                break;
            case 320://班级列表
                login_v4(data);
                break;
        }
    }

    /**
     * Page 1 clears the identical and not-identical lists, while later pages append to them; the
     * image list is replaced on every page. The adapter is then told to redraw from the changed
     * lists.
     */
    private void login_v2(Object data) {
        TeachingPlanBean studySituationBean = (TeachingPlanBean) data;
        if (studySituationBean.isSuccess()) {
            if (page == 1) {
                dataSource2.clear();
                dataSource3.clear();
            }
            dataSource4.clear();
            dataSource4.addAll(studySituationBean.getResult().getImages());
            dataSource2.addAll(studySituationBean.getResult().getNot_identical());
            dataSource3.addAll(studySituationBean.getResult().getIdentical());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(studySituationBean.getMsg());
        }
    }

    /**
     * Closes the dialog and the pull indicator so that a failed request does not leave the screen
     * stuck refreshing.
     */
    @Override
    public void onFaild(int falg, boolean isRun, Throwable e) {
        super.onFaild(falg, isRun, e);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    /**
     * 设置日历日期标记
     *
     * @param year         年
     * @param month        月
     * @param day          日
     * @param color        标记点颜色
     * @param scheme       标记文字
     * @return              带标记的日期
     */

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(scheme);
        return calendar;
    }

    /**
     * Returns the number of days in the month: February has 29 in leap years and 28 otherwise, and
     * any month outside the 31-day set, including values outside 1 to 12, gets 30.
     */
    private int getMaxDayForYearandMonth(int year, int month) {
        if (isRunNian(year) && month == 2) {
            return 29;
        } else if (!isRunNian(year) && month == 2) {
            return 28;
        } else {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8
                    || month == 10 || month == 12) {
                return 31;
            } else {
                return 30;
            }
        }
    }

    /**
     * Gregorian leap-year test: a century year counts only if divisible by 400, and any other year
     * if divisible by 4. So 1900 gives false, and both 2000 and 2024 give true.
     */
    private boolean isRunNian(int year) {

        if (year % 100 == 0) {
            if (year % 400 == 0) {
                return true;
            }
        } else {
            if (year % 4 == 0) {
                return true;
            }
        }
        return false;
    }

    class ViewHolder {
        TextView itemText;
    }

    /**
     * Tool: 我的：我的教学计划：spinner数据适配器
     */
    private class MyAdapter2 extends BaseAdapter {

        @Override
        public int getCount() {
            return mfList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Reuses a recycled row and its ViewHolder from the tag when one is supplied; otherwise it
         * inflates a row and caches its text view. Each row shows the class name at that position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder vh;
            if (convertView == null) {
                convertView = LayoutInflater.from(JXJHActivity.this).inflate(R.layout.item_text, viewGroup, false);
                vh = new ViewHolder();
                vh.itemText = (TextView) convertView.findViewById(R.id.item_text);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            vh.itemText.setText(mfList.get(position).getClassName());
            return convertView;
        }
    }
}
