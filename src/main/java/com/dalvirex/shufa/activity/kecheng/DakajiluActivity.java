/*
 * Shows a user's homework record in one of two modes, chosen from the launching intent's "data"
 * bundle. Calendar mode marks days on a CalendarView and lists classes for the selected month.
 * Ranking mode ("paihang") hides the calendar row and lets the user pick a year-month. Both modes
 * share year1 and month1: date picks and calendar selections set them, then getDataList sends the
 * request for the current mode through LoginPre. Replies arrive in success, which routes by result
 * code to login_v, login_v2 or login_v3. In calendar mode the title-bar image opens a dialog with
 * a paged, pull-to-refresh ranking whose first three entries fill fixed header slots.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.DialogZyZbanAdapter;
import com.dalvirex.shufa.adapter.LuxianAdapter;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.GetHardWorkListBean;
import com.dalvirex.shufa.bean.XuexiRiliBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DakajiluActivity extends Shufa4Activity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {

    TextView mTextMonthDay;

    TextView mTextYear;

    TextView mTextLunar;

    TextView mTextCurrentDay;

    CalendarView mCalendarView;

    RelativeLayout mRelativeTool;

    CalendarLayout mCalendarLayout;

    /**
     * Year the year grid opens at when the header is tapped while expanded; it follows the last
     * selected day.
     */
    private int mYear;


    /**
     * Year and zero-padded month sent with every getDataList request; both start empty and are
     * filled in initData before the first request.
     */
    public String year1 = "";
    public String month1 = "";


    @Bind(R.id.mRecyclerView)
    MyListView mRecyclerView;

    /**
     * Backing list of LuxianAdapter; login_v and login_v2 replace its contents in place, so the
     * adapter keeps this same list.
     */
    List<XuexiRiliBean.ResultBean.ListClassBean> dataSource = new ArrayList<>();
    LuxianAdapter adapter;
    @Bind(R.id.leijiText)
    TextView leijiText;
    @Bind(R.id.lianxuText)
    TextView lianxuText;
    @Bind(R.id.riliLinear)
    LinearLayout riliLinear;
    /**
     * "paihang" selects ranking mode; any other value, including null or no bundle at all, leaves
     * the calendar mode.
     */
    String type = "";
    LoginPre loginPre;
    @Bind(R.id.common_right_title)
    TextView timeText;
    @Bind(R.id.common_right_img)
    ImageView zuoyeTypeimg2;
    Dialog dialog2;
    DialogZyZbanAdapter tjAdapter2;
    /**
     * Ranking rows below the header: entries from index 3 of page 1, plus every entry of later
     * pages. tjAdapter2 shares this list.
     */
    List<GetHardWorkListBean.ResultBean.ListBean> list_peson = new ArrayList<>();
    ListView mylistview;

    /**
     * Header slots for ranks one to three inside dialog2; they are null until initDialog2 runs.
     */
    RelativeLayout rl, rl2, rl3;
    /**
     * Current ranking page in dialog2, starting at 1; pull-down resets it and pull-up increments
     * it.
     */
    private int page = 1;
    LinearLayout myinfolinear;
    /**
     * Null until dialog2 is built, which is why success and onFaild check it before ending a
     * refresh.
     */
    PullToRefreshScrollView pullto;

    @Override
    public int setLayoutId() {
        return R.layout.activity_baobei2;
    }


    @Override
    public void initData() {
        setBack();
        setStatusBarBgColor(getResources().getColor(R.color.theme));
        // A missing bundle gives calendar mode with the title-bar image shown. A bundle with type
        // "paihang" hides the calendar row and shows a filter text. A bundle with any other type
        // keeps the layout defaults and sets no title.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            type = bundle.getString("type");
            if ("paihang".equals(type)) {
                riliLinear.setVisibility(View.GONE);
                setTitleText("作业排行");
                setRightText("筛选");
            }
        } else {
            setTitleText("作业情况");
            zuoyeTypeimg2.setVisibility(View.VISIBLE);
            zuoyeTypeimg2.setImageDrawable(UIUtils.getDrawable(R.drawable.zuoye_qfbang));
        }
        // Limits selection to the span from the fixed start year to the end of the current year.
        mCalendarView.setRange(2018, 1, 1, mCalendarView.getCurYear(), 12, 31);
        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a collapsed calendar only expands it. A tap when it is already expanded
                // opens the year grid at mYear and replaces the month-day text with the year.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });

        findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps back to today and refetches with the year1 and month1 values as they
                // stand.
                mCalendarView.scrollToCurrent();
                getDataList();
            }
        });

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));

        // Seeds the request with today's month before the first fetch, padded so that 3 becomes
        // "03".
        year1 = "" + mCalendarView.getCurYear();
        month1 = liangwei_v(mCalendarView.getCurMonth());
        // The adapter is set before getDataList because every reply handler calls
        // adapter.notifyDataSetChanged.
        adapter = new LuxianAdapter(dataSource, this);
        mRecyclerView.setAdapter(adapter);
        getDataList();
        jiaodian_v(mTextYear);
    }

    @Override
    public void initView() {
        // Assigns the calendar widgets by id; initData reads all of them, so these lookups must
        // already have run.
        loginPre = new LoginPre(this);
        mTextMonthDay = (TextView) findViewById(R.id.tv_month_day);
        mTextYear = (TextView) findViewById(R.id.tv_year);
        mTextLunar = (TextView) findViewById(R.id.tv_lunar);
        mRelativeTool = (RelativeLayout) findViewById(R.id.rl_tool);
        mCalendarView = (CalendarView) findViewById(R.id.calendarView);
        mTextCurrentDay = (TextView) findViewById(R.id.tv_current_day);
        mCalendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);

    }


    @OnClick(R.id.common_right_title)
    public void time_v() {
        // Only in ranking mode does a tap open the year-month picker; otherwise it does nothing.
        if ("paihang".equals(type)) {
            getDate();
        }

    }

    public void getDate() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int scrennHeight = dm.heightPixels;
        // An empty string makes getYMDArray return five zeros, so the dialog receives 0 for its
        // year, month and day arguments.
        int[] birthday = getYMDArray("", "-");
        BirthDateDialog2 dialog = new BirthDateDialog2(this, new BirthDateDialog2.PriorityListener() {
            @Override
            public void refreshPriorityUI(String string, String string2, String string3) {

                String string4 = string + "-" + string2;
                String mytiem = new SimpleDateFormat("yyyy-MM").format(new Date());
                // Compares the picked "year-month" with today's "yyyy-MM" as strings. A pick that
                // sorts after the current month is rejected with a toast and leaves year1 and
                // month1 unchanged.
                if (mytiem.compareTo(string4) < 0) {
                    UIUtils.showToastSafe("请选择正确的日期");
                    return;
                }
                // An accepted pick updates the shared request fields and the title text, then
                // refetches.
                year1 = string;
                month1 = string2;
                timeText.setText(string + "-" + string2);
                getDataList();

            }
        }, birthday[0], birthday[1], birthday[2], screenWidth, scrennHeight, "日期");
        // Window settings are applied before show so the picker opens anchored to the bottom with
        // the dialog animation.
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialogstyle);
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Splits dateTime on the regex split and parses each piece into successive slots of a five-int
     * array. For example, "12-3" with "-" gives {12,3,0,0,0}. Null or empty input returns all
     * zeros. More than five pieces overrun the array, and a non-numeric piece makes
     * Integer.valueOf throw.
     */
    public static int[] getYMDArray(String dateTime, String split) {
        int[] birthday = {0, 0, 0, 0, 0};
        if (dateTime != null && dateTime.length() > 0) {
            String[] birth = dateTime.split(split);
            int position = 0;
            for (String s : birth) {
                birthday[position] = Integer.valueOf(s);
                position++;
            }

        }
        return birthday;
    }


    /**
     * Called as the year grid changes year; only the header text changes, while mYear and the
     * request fields keep their values.
     */
    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Restores the year and lunar labels that were hidden when the year grid opened, and records
     * the selected year in mYear. It then sets year1 and month1 from the selected day and
     * refetches, so every selection issues a request, even within the same month.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        Log.e("lexiang", "SetTextI18n-------" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        year1 = calendar.getYear() + "";
        month1 = liangwei_v(calendar.getMonth());
        getDataList();


    }

    /**
     * Pads single-digit values with a leading zero: 7 gives "07", while 11 stays "11".
     */
    public String liangwei_v(int num) {
        String s = num < 10 ? "0" + num : num + "";
        return s;
    }


    /**
     * Shows the loading dialog, then requests either the ranking or the study situation for year1
     * and month1, depending on type. The reply comes back through success or onFaild, and both
     * hide the dialog.
     */
    public void getDataList() {
        showDialog(null);
        if ("paihang".equals(type)) {
            loginPre.getTaskRanking(year1, month1);
        } else {
            loginPre.studySituation(year1, month1);
        }

    }

    /**
     * Hides the loading dialog and ends any pull-to-refresh in progress before dispatching by
     * code; codes other than these three get only the superclass handling.
     */
    @Override
    public void success(Object result, int code) {
        super.success(result, code);
        dismissDialog();
        if (pullto != null) {
            pullto.onRefreshComplete();
        }
        switch (code) {
            // Each handler casts the result to the bean it expects: 262 and 281 to XuexiRiliBean,
            // 336 to GetHardWorkListBean.
            case 262:
                login_v(result);
                break;
            case 281:
                login_v2(result);
                break;
            case 336:
                login_v3(result);
                break;
        }
    }


    /**
     * Fills the ranking dialog from one page of results. It needs initDialog2 to have run, since
     * rl, rl2, rl3 and myinfolinear come from the dialog view.
     */
    private void login_v3(Object result) {
        GetHardWorkListBean bean = (GetHardWorkListBean) result;
        if (bean.isSuccess()) {
            // A first page of 10 entries puts three in the header and seven in the list. A first
            // page of 2 entries fills two slots, leaves the third slot with its previous contents,
            // and empties the list.
            if (page == 1) {
                if (bean.getResult().getList().size() > 0) {
                    TextView num = (TextView) rl.findViewById(R.id.num);
                    TextView name = (TextView) rl.findViewById(R.id.name);
                    CircleImageView touxiang = (CircleImageView) rl.findViewById(R.id.touxiang);
                    name.setText(bean.getResult().getList().get(0).getNick_name());
                    num.setText("连续提交作业" + bean.getResult().getList().get(0).getNum() + "天");
                    ImagLoaderUtils.showImage(bean.getResult().getList().get(0).getHead_image(), touxiang);
                }
                if (bean.getResult().getList().size() > 1) {
                    TextView num = (TextView) rl2.findViewById(R.id.num2);
                    TextView name = (TextView) rl2.findViewById(R.id.name2);
                    CircleImageView touxiang = (CircleImageView) rl2.findViewById(R.id.touxiang2);
                    name.setText(bean.getResult().getList().get(1).getNick_name());
                    num.setText("连续提交作业" + bean.getResult().getList().get(1).getNum() + "天");
                    ImagLoaderUtils.showImage(bean.getResult().getList().get(1).getHead_image(), touxiang);
                }
                if (bean.getResult().getList().size() > 2) {
                    TextView num = (TextView) rl3.findViewById(R.id.num3);
                    TextView name = (TextView) rl3.findViewById(R.id.name3);
                    CircleImageView touxiang = (CircleImageView) rl3.findViewById(R.id.touxiang3);
                    name.setText(bean.getResult().getList().get(2).getNick_name());
                    num.setText("连续提交作业" + bean.getResult().getList().get(2).getNum() + "天");
                    ImagLoaderUtils.showImage(bean.getResult().getList().get(2).getHead_image(), touxiang);
                }
                list_peson.clear();
                for (int i = 3; i < bean.getResult().getList().size(); i++) {
                    list_peson.add(bean.getResult().getList().get(i));
                }
            } else {
                for (int i = 0; i < bean.getResult().getList().size(); i++) {
                    list_peson.add(bean.getResult().getList().get(i));
                }
            }
            // The user's own row is shown only when the reply includes the user; otherwise it is
            // hidden.
            if (bean.getResult().getUser() != null) {
                myinfolinear.setVisibility(View.VISIBLE);
                TextView num = (TextView) myinfolinear.findViewById(R.id.mynum);
                TextView name = (TextView) myinfolinear.findViewById(R.id.myname);
                TextView paiming = (TextView) myinfolinear.findViewById(R.id.myxuhao);
                CircleImageView touxiang = (CircleImageView) myinfolinear.findViewById(R.id.mytouxiang);
                paiming.setText(bean.getResult().getUser().getNumber() + "");
                name.setText(bean.getResult().getUser().getNick_name());
                num.setText("连续提交作业" + bean.getResult().getUser().getNum() + "天");
                ImagLoaderUtils.showImage(bean.getResult().getUser().getHead_image(), touxiang);
            } else {
                myinfolinear.setVisibility(View.GONE);
            }
            tjAdapter2.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    @OnClick(R.id.common_right_img)
    public void zyqfbang() {
        // Builds the dialog once and reuses it; the first build also sends the first ranking
        // request.
        if (dialog2 == null) {
            initDialog2();
        }
        dialog2.show();
    }


    private void initDialog2() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_zyqfbang, null);
        dialog2 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(view);
        Window window = dialog2.getWindow();
        window.setGravity(Gravity.CENTER);
        LinearLayout linear = (LinearLayout) view.findViewById(R.id.linear);

        ImageView dialog_zyqfbang_close = (ImageView) view.findViewById(R.id.dialog_zyqfbang_close);
        dialog_zyqfbang_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        mylistview = (ListView) view.findViewById(R.id.mylistview);
        myinfolinear = (LinearLayout) view.findViewById(R.id.myinfolinear);
        pullto = (PullToRefreshScrollView) view.findViewById(R.id.pullto);

        rl = (RelativeLayout) view.findViewById(R.id.rl);
        rl2 = (RelativeLayout) view.findViewById(R.id.rl2);
        rl3 = (RelativeLayout) view.findViewById(R.id.rl3);
        // The adapter holds list_peson itself, so login_v3 changes that list in place and only
        // notifies.
        tjAdapter2 = new DialogZyZbanAdapter(list_peson);
        mylistview.setAdapter(tjAdapter2);

        pullto.setMode(PullToRefreshBase.Mode.BOTH);
        pullto.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Pull-down restarts at page 1, whose reply clears and refills the list.
                page = 1;
                getDataList3();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // A full page holds 10 entries and page 1 puts 3 in the header, so n full pages
                // give 10n-3 rows: 7 after page 1, 17 after page 2. Fewer rows means the last page
                // was short, so no request is sent and the spinner closes after a second.
                if (list_peson.size() < (page * 10) - (3)) {
                    if (pullto != null) {
                        pullto.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pullto.onRefreshComplete();
                            }
                        }, 1000);

                    }
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }
                page++;
                getDataList3();
            }
        });

        linear.setLayoutParams(LjUtils.setWidth_v(this, linear, 100, 0));
        getDataList3();
    }

    /**
     * Requests the ranking page held in page, sent as a string, behind the loading dialog.
     */
    private void getDataList3() {
        showDialog(null);
        loginPre.getHardWorkList(page + "");
    }

    /**
     * Replaces the class list with the reply's list_class, leaving the calendar marks and counters
     * untouched.
     */
    private void login_v2(Object result) {
        XuexiRiliBean bean = (XuexiRiliBean) result;
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(bean.getResult().getList_class());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    /**
     * Turns each day entry into a marked calendar day, then updates the total and consecutive-day
     * counters and the class list.
     */
    private void login_v(Object result) {
        XuexiRiliBean bean = (XuexiRiliBean) result;
        if (bean.isSuccess()) {
            Map<String, Calendar> map = new HashMap<>();
            for (int i = 0; i < bean.getResult().getList().size(); i++) {
                // Reads year, month and day at fixed offsets, so getD must be laid out as
                // yyyy-MM-dd; any other layout throws in substring or parseInt.
                int year = Integer.parseInt(bean.getResult().getList().get(i).getD().substring(0, 4));
                int month = Integer.parseInt(bean.getResult().getList().get(i).getD().substring(5, 7));
                int day = Integer.parseInt(bean.getResult().getList().get(i).getD().substring(8, 10));
                // Days whose isWork is non-empty and not "0" get the lvColor mark; all other days
                // get the theme color. Both use the scheme text "100".
                if (!TextUtils.isEmpty(bean.getResult().getList().get(i).getIsWork()) && !"0".equals(bean.getResult().getList().get(i).getIsWork())) {
                    // Keyed by the Calendar's string form, so two entries for the same day leave a
                    // single mark, from the later entry.
                    map.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.lvColor), "100").toString(),
                            getSchemeCalendar(year, month, day, getResources().getColor(R.color.lvColor), "100"));
                } else {
                    map.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.theme), "100").toString(),
                            getSchemeCalendar(year, month, day, getResources().getColor(R.color.theme), "100"));
                }
            }
            // Replaces the whole set of marks on the view with this reply's days.
            mCalendarView.setSchemeDate(map);
            leijiText.setText(bean.getResult().getSumWorkDay() + "");
            lianxuText.setText(bean.getResult().getContinuityWorkDay() + "");
            dataSource.clear();
            dataSource.addAll(bean.getResult().getList_class());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    /**
     * Mirrors the cleanup in success, so a failed request does not leave the loading dialog or
     * refresh spinner showing.
     */
    @Override
    public void onFaild(int code, boolean state, Throwable error) {
        super.onFaild(code, state, error);
        dismissDialog();
        if (pullto != null) {
            pullto.onRefreshComplete();
        }
    }

    /**
     * Builds a Calendar with only the date, mark color and mark text set, which is all login_v
     * needs for a marked day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);

        return calendar;
    }
}
