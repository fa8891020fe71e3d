/*
 * Shows a teacher's performance counts for a chosen date and lets the user pick another date.
 * initView finds the circular chart and creates the LoginPre. initData stores today as yyyy-MM-dd
 * in time and calls getDataList, which shows a dialog and requests data for that date. The reply
 * reaches success, where tag 273 fills every counter and the chart. Tapping the date opens a wheel
 * dialog, and a valid pick updates time and requests the data again.
 */
package com.dalvirex.shufa.activity.my;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.MyYejiBean;
import com.dalvirex.shufa.myview.CircularStatisticsView2;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog;
import com.dalvirex.shufa.pre.LoginPre;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyYejiActivity extends ShufaActivity {
    @Bind(R.id.xueshengText)
    TextView xueshengText;
    @Bind(R.id.imgText)
    TextView imgText;
    @Bind(R.id.yuyinText)
    TextView yuyinText;
    @Bind(R.id.shipinText)
    TextView shipinText;
    @Bind(R.id.timeText)
    TextView timeText;
    @Bind(R.id.sckText)
    TextView sckText;
    @Bind(R.id.tjNum)
    TextView tjNum;
    @Bind(R.id.pigaiNum)
    TextView pigaiNum;
    @Bind(R.id.biliText)
    TextView biliText;
    @Bind(R.id.imgText2)
    TextView imgText2;
    @Bind(R.id.yuyinText2)
    TextView yuyinText2;
    @Bind(R.id.shipinText2)
    TextView shipinText2;

    /**
     * cs_view has no binding and is found by hand in initView.
     */
    CircularStatisticsView2 cs_view;
    LoginPre loginPre;
    /**
     * The date string sent with each request; it changes only when a picked date passes the check
     * in getDate.
     */
    String time = "";

    @Override
    public void initData() {
        setTitleText("我的业绩");
        time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        timeText.setText(time);
        getDataList();
    }

    @Override
    public void initView() {
        cs_view = (CircularStatisticsView2) findViewById(R.id.cs_view);
        loginPre = new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_yeji;
    }

    public void getDataList() {
        showDialog(null);
        loginPre.getTeacherHarvestk(time);
    }

    @OnClick(R.id.timeText)
    public void time_v() {
        getDate();
    }

    @Override
    public void success(Object result, int tag) {
        super.success(result, tag);
        dismissDialog();
        switch (tag) {
            case 273:
                login_v3(result);
                break;
        }
    }

    private void login_v3(Object result) {
        MyYejiBean bean = (MyYejiBean) result;
        if (bean.isSuccess()) {
            xueshengText.setText(bean.getResult().getStudentNum() + "");
            imgText.setText(bean.getResult().getImageMonth() + "");
            yuyinText.setText(bean.getResult().getAudioMonth() + "");
            shipinText.setText(bean.getResult().getVideoMonth() + "");
            tjNum.setText(bean.getResult().getTaskNum() + "");
            // The day proportion is multiplied by 100 and followed by a percent sign, so a
            // proportion of 0.25 shows as 25 percent.
            biliText.setText(bean.getResult().getProportionToDay() * 100 + "%");
            imgText2.setText(bean.getResult().getImage() + "");
            yuyinText2.setText(bean.getResult().getAudio() + "");
            shipinText2.setText(bean.getResult().getVideo() + "");
            pigaiNum.setText(bean.getResult().getCompleteTaskNum() + "");
            sckText.setText(bean.getResult().getSourceMaterialMonth() + "");
            cs_view.setCircleWidth(20);
            // The chart gets two shares that add up to 100: a proportion of 0.3 gives 70 for the
            // remainder and 30 for the proportion.
            cs_view.setPercentage(
                    (float) (100 - bean.getResult().getProportion() * 100),
                    (float) (bean.getResult().getProportion() * 100)
            );
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int tag, boolean isEnd, Throwable throwable) {
        super.onFaild(tag, isEnd, throwable);
        dismissDialog();
    }

    public void getDate() {
        // 屏幕的宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int height = dm.heightPixels;
        // With an empty string getYMDArray returns all zeros, so the dialog is given 0 for year,
        // month and day.
        int[] info = getYMDArray("", "-");

        BirthDateDialog dialog = new BirthDateDialog(MyYejiActivity.this,
                new BirthDateDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String sYear, String sMonth, String sDay) {
                        // The check uses only year and month: comparing yyyy-MM text refuses a
                        // pick only when its month sorts after the current month's text, and any
                        // day within an accepted month passes.
                        String time = sYear + "-" + sMonth;
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                        String format2 = format.format(new Date());
                        if (format2.compareTo(time) < 0) {
                            UIUtils.showToastSafe("请选择正确的日期");
                            return;
                        }
                        // The outer field is written through MyYejiActivity.this because the local
                        // variable time hides it.
                        MyYejiActivity.this.time = sYear + "-" + sMonth + "-" + sDay;
                        timeText.setText(sYear + "-" + sMonth + "-" + sDay);
                        getDataList();
                    }
                }, info[0], info[1],
                info[2], screenWidth, height, "日期");
        Window window = dialog.getWindow();
        // The dialog is anchored to the bottom of the window and uses the dialogstyle animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 获取年月日数组
     *
     * @param str String
     * @return int[]
     */
    public static int[] getYMDArray(String str, String split) {
        // Five slots are returned, though getDate reads only the first three. Parts are parsed in
        // order, so "12-3-4" split on "-" fills slots 0 to 2 with 12, 3 and 4. A null or empty
        // string leaves all zeros, more than five parts run past the array, and a non-numeric part
        // throws NumberFormatException.
        int[] info = new int[]{0, 0, 0, 0, 0};
        if (str != null && str.length() > 0) {
            String[] infos = str.split(split);
            int index = 0;
            for (String string : infos) {
                info[index] = Integer.valueOf(string);
                index++;
            }

        }
        return info;
    }
}
