/*
 * Shows one month's performance breakdown. On start it takes the current month as yyyy-MM, shows
 * it, and asks LoginPre for the figures while a progress dialog is up. The reply arrives through
 * success, where apiNo 318 is handled by login_v3, which renders four fixed time-window rows, a
 * row of reward amounts and a matching row of tier names; onFaild only closes the dialog. Tapping
 * the month opens a year-month picker, and a chosen month that is not later than now replaces time
 * and repeats the request. The field time holds the month used by both the header and the request.
 */
package com.dalvirex.shufa.activity.my;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.PerFormanceBean;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.DoubleUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  本月明细
 */
public class TimeMXActivity extends ShufaActivity {

    @Bind(R.id.time_tiem_tv)
    TextView time_tiem_tv;
    @Bind(R.id.tv_time_hjje)
    TextView tv_time_hjje;
    @Bind(R.id.ll_1_timemx)
    LinearLayout ll_1_timemx;
    @Bind(R.id.ll_2_timemx)
    LinearLayout ll_2_timemx;
    @Bind(R.id.ll_jiangli_timemx)
    LinearLayout ll_jiali_timemx;
    @Bind(R.id.ll_jieti_timemx)
    LinearLayout ll_jieti_timemx;
    /**
     * Set in initView; getDataList calls it, so it must be set before initData starts the first
     * request.
     */
    LoginPre loginPre;
    /**
     * Month in yyyy-MM form, sent with each request and shown in time_tiem_tv; it changes only in
     * initData and after a pick that passes the check.
     */
    String time = "";

    @Override
    public void initData() {
        setTitleText("本月明细");
        // SimpleDateFormat uses the device's default time zone, so this is the local month.
        time = new SimpleDateFormat("yyyy-MM").format(new Date(System.currentTimeMillis()));
        time_tiem_tv.setText(time);
        getDataList();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);

    }

    /**
     * The dialog is shown before the call because success and onFaild both dismiss it.
     */
    public void getDataList() {
        showDialog(null);
        loginPre.performance(time);
    }

    @OnClick({R.id.time_tiem_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time_tiem_tv:
                getDate();
                break;
        }
    }

    /**
     * Opens a picker anchored to the bottom of the screen and preset to the current value of time,
     * passing the screen size to the dialog; the preset day is 1 because time has no day part.
     */
    public void getDate() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // time holds only year and month, so -01 is appended to get three parts; the result holds
        // year, month and day 1 in its first three slots.
        int[] ymd = getYMDArray(time + "-01", "-");

        BirthDateDialog2 birthDateDialog2 = new BirthDateDialog2(this,
                new BirthDateDialog2.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String year,
                                                  String month, String day) {
                        // Only year and month are kept; the day from the picker is dropped.
                        String content = year + "-" + month;
                        // months after the current one are rejected
                        if (new SimpleDateFormat("yyyy-MM").format(new Date()).compareTo(content)<0){
                            UIUtils.showToastSafe("请选择正确的日期");
                            return;
                        };
                        // time changes only after the check passes, so a rejected pick leaves the
                        // previous month and its data in place.
                        time= content;
                        time_tiem_tv.setText(content);
                        showDialog(null);
                        getDataList();

                    }
                }, ymd[0], ymd[1] ,ymd[2], screenWidth,
                screenHeight, "日期");
        // Placement and animation are set on the window before show, so they apply on first
        // display.
        Window window = birthDateDialog2.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        birthDateDialog2.setCancelable(true);
        birthDateDialog2.show();
    }


    /**
     * Splits currentTime on fgx, which String.split treats as a regular expression, and parses
     * each part into a five-slot array whose unused slots stay 0; null or empty input gives all
     * zeros. For example "12-3-7" with "-" yields {12, 3, 7, 0, 0}. More than five parts, or a
     * part that is not an integer, makes it throw.
     */
    public static int[] getYMDArray(String currentTime, String fgx) {


        int[] a5 = {0, 0, 0, 0, 0};
        if (currentTime == null || currentTime.length() <= 0) {
            return a5;
        }
        String[] split = currentTime.split(fgx);
        int x = 0;
        for (String i : split) {
            a5[x] = Integer.valueOf(i);
            x = x + 1;
        }

        return a5;


    }


    /**
     * super.success runs first, then the dialog is closed for every apiNo; only 318 is rendered,
     * and other numbers are ignored.
     */
    @Override
    public void success(Object o, int apiNo) {
        super.success(o, apiNo);
        dismissDialog();
        switch (apiNo){
            case 318:
                login_v3(o);
                break;
        }
    }

    /**
     * On success, rebuilds the three containers from scratch and reveals ll_2_timemx; otherwise it
     * toasts the server message and leaves the content already shown unchanged.
     */
    private void login_v3(Object o) {
        PerFormanceBean bean = (PerFormanceBean) o;
        if (bean.isSuccess()) {
            tv_time_hjje.setText("合计：" + bean.getResult().getTotalMoney());
            // Cleared first because a later month's result would otherwise be appended below the
            // old rows.
            ll_1_timemx.removeAllViews();
            // Exactly four rows are built, one per case below. Rows 0 and 1 read map1 and map2 for
            // classes where the user is the admin, in the 06:00-18:00 and 18:01-05:59 windows.
            // Rows 2 and 3 read map3 and map4 for classes where the user is not the admin.
            for (int i = 0; i < 4; i++) {
                // Inflated with a null parent, so layout parameters on the item's root are not
                // applied; the row gets the default parameters of ll_1_timemx when added.
                View view = LayoutInflater.from(this).inflate(R.layout.item_timemx1, null);
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                TextView tv_limitdate = (TextView) view.findViewById(R.id.tv_limitdate);
                TextView tv_subtitle = (TextView) view.findViewById(R.id.tv_subtitle);
                TextView tv_1_timemx = (TextView) view.findViewById(R.id.tv_1_timemx);
                TextView tv_2_timemx = (TextView) view.findViewById(R.id.tv_2_timemx);
                TextView tv_3_timemx = (TextView) view.findViewById(R.id.tv_3_timemx);
              TextView  tv_4_timemx = (TextView) view.findViewById(R.id.tv_4_timemx);
               TextView  tv_5_timemx = (TextView) view.findViewById(R.id.tv_5_timemx);
                TextView  tv_6_timemx = (TextView) view.findViewById(R.id.tv_6_timemx);
               TextView  tv_7_timemx = (TextView) view.findViewById(R.id.tv_7_timemx);
                TextView  tv_8_timemx = (TextView) view.findViewById(R.id.tv_8_timemx);
                LinearLayout ll_pigainum=  (LinearLayout) view.findViewById(R.id.ll_pigainum);
                // The image-count block is shown in every row; its cells tv_9 to tv_12 hold the
                // image counts for tiers 1 to 4 of that row.
                ll_pigainum.setVisibility(View.VISIBLE);

                TextView   tv_9_timemx = (TextView) view.findViewById(R.id.tv_9_timemx);
                TextView    tv_10_timemx = (TextView) view.findViewById(R.id.tv_10_timemx);
                 TextView   tv_11_timemx = (TextView) view.findViewById(R.id.tv_11_timemx);
                TextView     tv_12_timemx = (TextView) view.findViewById(R.id.tv_12_timemx);
                switch (i) {
                    case 0:
                        tv_title.setText("1-批改作业单份作业累加");
                        tv_limitdate.setText("06:00-18:00");
                        tv_subtitle.setText("批改自己是管理员班级的作业");
                        // Each of the four tiers fills a pair of cells: the ratio, passed with
                        // 100.0 to DoubleUtil.mul and suffixed with %, followed by that tier's
                        // money. Tiers 1 to 4 go to tv_1/2, tv_3/4, tv_5/6 and tv_7/8.
                        tv_1_timemx.setText(DoubleUtil.mul(bean.getResult().getMap1().getOwntime11(), 100.0)+"%");
                        tv_2_timemx.setText("" + bean.getResult().getMap1().getOwntime11Money());
                        tv_3_timemx.setText(DoubleUtil.mul(bean.getResult().getMap1().getOwntime12(), 100.0)+"%" );
                        tv_4_timemx.setText("" + bean.getResult().getMap1().getOwntime12Money());
                        tv_5_timemx.setText(DoubleUtil.mul(bean.getResult().getMap1().getOwntime13(), 100.0)+"%");
                        tv_6_timemx.setText("" + bean.getResult().getMap1().getOwntime13Money());
                        tv_7_timemx.setText(DoubleUtil.mul(bean.getResult().getMap1().getOwntime14(), 100.0)+"%" );
                        tv_8_timemx.setText("" + bean.getResult().getMap1().getOwntime14Money());


                        tv_9_timemx.setText("" + bean.getResult().getMap1().getOwntime11ImageNum());
                        tv_10_timemx.setText("" + bean.getResult().getMap1().getOwntime12ImageNum());
                        tv_11_timemx.setText("" + bean.getResult().getMap1().getOwntime13ImageNum());
                        tv_12_timemx.setText("" + bean.getResult().getMap1().getOwntime14ImageNum());

                        break;
                    case 1:
                        tv_title.setText("1-批改作业单份作业累加");
                        tv_limitdate.setText("18:01-次日05:59");
                        tv_subtitle.setText("批改自己是管理员班级的作业");
                        tv_1_timemx.setText(DoubleUtil.mul(bean.getResult().getMap2().getOwntime21(), 100.0)+"%");
                        tv_2_timemx.setText("" + bean.getResult().getMap2().getOwntime21Money());
                        tv_3_timemx.setText(DoubleUtil.mul(bean.getResult().getMap2().getOwntime22(), 100.0)+"%" );
                        tv_4_timemx.setText("" + bean.getResult().getMap2().getOwntime22Money());
                        tv_5_timemx.setText(DoubleUtil.mul(bean.getResult().getMap2().getOwntime23(), 100.0)+"%");
                        tv_6_timemx.setText("" + bean.getResult().getMap2().getOwntime23Money());
                        tv_7_timemx.setText(DoubleUtil.mul(bean.getResult().getMap2().getOwntime24(), 100.0)+"%" );
                        tv_8_timemx.setText("" + bean.getResult().getMap2().getOwntime24Money());

                        tv_9_timemx.setText("" + bean.getResult().getMap2().getOwntime21ImageNum());
                        tv_10_timemx.setText("" + bean.getResult().getMap2().getOwntime22ImageNum());
                        tv_11_timemx.setText("" + bean.getResult().getMap2().getOwntime23ImageNum());
                        tv_12_timemx.setText("" + bean.getResult().getMap2().getOwntime24ImageNum());


                        break;
                    case 2:
                        tv_title.setText("1-批改作业单份作业累加");
                        tv_limitdate.setText("06:00-18:00");
                        tv_subtitle.setText("批改自己不是管理员班级的作业");
                        tv_1_timemx.setText(DoubleUtil.mul(bean.getResult().getMap3().getNotOwntime11(), 100.0)+"%");
                        tv_2_timemx.setText("" + bean.getResult().getMap3().getNotOwntime11Money());
                        tv_3_timemx.setText(DoubleUtil.mul(bean.getResult().getMap3().getNotOwntime12(), 100.0)+"%" );
                        tv_4_timemx.setText("" + bean.getResult().getMap3().getNotOwntime12Money());
                        tv_5_timemx.setText(DoubleUtil.mul(bean.getResult().getMap3().getNotOwntime13(), 100.0)+"%");
                        tv_6_timemx.setText("" + bean.getResult().getMap3().getNotOwntime13Money());
                        tv_7_timemx.setText(DoubleUtil.mul(bean.getResult().getMap3().getNotOwntime14(), 100.0)+"%" );
                        tv_8_timemx.setText("" + bean.getResult().getMap3().getNotOwntime14Money());

                        tv_9_timemx.setText("" + bean.getResult().getMap3().getNotOwntime11ImageNum());
                        tv_10_timemx.setText("" + bean.getResult().getMap3().getNotOwntime12ImageNum());
                        tv_11_timemx.setText("" + bean.getResult().getMap3().getNotOwntime13ImageNum());
                        tv_12_timemx.setText("" + bean.getResult().getMap3().getNotOwntime14ImageNum());

                        break;
                    case 3:
                        tv_title.setText("1-批改作业单份作业累加");
                        tv_limitdate.setText("18:01-次日05:59");
                        tv_subtitle.setText("批改自己不是管理员班级的作业");
                        tv_1_timemx.setText(DoubleUtil.mul(bean.getResult().getMap4().getNotOwntime21(), 100.0)+"%");
                        tv_2_timemx.setText("" + bean.getResult().getMap4().getNotOwntime21Money());
                        tv_3_timemx.setText(DoubleUtil.mul(bean.getResult().getMap4().getNotOwntime22(), 100.0)+"%" );
                        tv_4_timemx.setText("" + bean.getResult().getMap4().getNotOwntime22Money());
                        tv_5_timemx.setText(DoubleUtil.mul(bean.getResult().getMap4().getNotOwntime23(), 100.0)+"%");
                        tv_6_timemx.setText("" + bean.getResult().getMap4().getNotOwntime23Money());
                        tv_7_timemx.setText(DoubleUtil.mul(bean.getResult().getMap4().getNotOwntime24(), 100.0)+"%" );
                        tv_8_timemx.setText("" + bean.getResult().getMap4().getNotOwntime24Money());

                        tv_9_timemx.setText("" + bean.getResult().getMap4().getNotOwntime21ImageNum());
                        tv_10_timemx.setText("" + bean.getResult().getMap4().getNotOwntime22ImageNum());
                        tv_11_timemx.setText("" + bean.getResult().getMap4().getNotOwntime23ImageNum());
                        tv_12_timemx.setText("" + bean.getResult().getMap4().getNotOwntime24ImageNum());
                        break;
                }
                ll_1_timemx.addView(view);
            }


            // Ladder amounts; the same list also fills ll_jieti_timemx below, so amount and name
            // line up by index.
            ll_jiali_timemx.removeAllViews();
            for (int i = 0; i < bean.getResult().getList_ladder().size(); i++) {

                View view = LayoutInflater.from(this).inflate(R.layout.item_jiali_timemx, null);
                TextView tv_1_timemx2 = (TextView) view.findViewById(R.id.tv_1_timemx2);
                LinearLayout linear=   (LinearLayout) view.findViewById(R.id.linear);

                tv_1_timemx2.setText(""+ bean.getResult().getList_ladder().get(i).getMoney());
                // The color shows where taskNum stands against this tier's range: above maxNum
                // gives theme, between minNum and maxNum inclusive gives lvColor, and below minNum
                // gives color666. With taskNum 25, a 10-20 tier is theme, a 21-30 tier is lvColor
                // and a 31-40 tier is color666.
                tv_1_timemx2.setTextColor(bean.getResult().getTaskNum() > bean.getResult().getList_ladder().get(i).getMaxNum()?getResources().getColor(R.color.theme):(bean.getResult().getTaskNum() <= bean.getResult().getList_ladder().get(i).getMaxNum()&&bean.getResult().getTaskNum() >= bean.getResult().getList_ladder().get(i).getMinNum())?getResources().getColor(R.color.lvColor):getResources().getColor(R.color.color666));

                ll_jiali_timemx.addView(view);
            }

            ll_jieti_timemx.removeAllViews();
            for (int i = 0; i < bean.getResult().getList_ladder().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_jieti_timemx, null);
                TextView tv_13_timemx2 = (TextView) view.findViewById(R.id.tv_13_timemx2);
                tv_13_timemx2.setText(""+ bean.getResult().getList_ladder().get(i).getLadderName());
                LinearLayout linear=   (LinearLayout) view.findViewById(R.id.linear);
                // Same three-way coloring as the amount row, so a tier's name and amount always
                // share a color.
                tv_13_timemx2.setTextColor(bean.getResult().getTaskNum() > bean.getResult().getList_ladder().get(i).getMaxNum()?getResources().getColor(R.color.theme):(bean.getResult().getTaskNum() <= bean.getResult().getList_ladder().get(i).getMaxNum()&&bean.getResult().getTaskNum() >= bean.getResult().getList_ladder().get(i).getMinNum())?getResources().getColor(R.color.lvColor):getResources().getColor(R.color.color666));

                ll_jieti_timemx.addView(view);
            }

            // Made visible only by a successful response; a failure before any success leaves it
            // hidden.
            ll_2_timemx.setVisibility(View.VISIBLE);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_time_mx;
    }

    @Override
    public void onFaild(int apiNo, boolean isNetError, Throwable t) {
        super.onFaild(apiNo, isNetError, t);
        dismissDialog();
    }
}
