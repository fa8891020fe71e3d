/*
 * Shows a teacher's statistics for a chosen day and month. initData writes today into time
 * (yyyy-MM-dd) and time2 (yyyy-MM) and calls getDataList, which shows a progress dialog and asks
 * LoginPre for data keyed by time. Results come back through success: code 273 fills the first
 * group of counters and then requests data keyed by time2, and code 319 fills the post, level and
 * commission fields. Tapping the date opens a picker; a date not after today rewrites both strings
 * and reruns the whole chain, and two other views open detail activities.
 */
package com.dalvirex.shufa.activity.my;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.MyHarvestBean;
import com.dalvirex.shufa.bean.MyYejiBean;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog3;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.DoubleUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyShouhuoActivity extends Shufa4Activity {

    @Bind(R.id.xueshengText)
    TextView xueshengText;
    @Bind(R.id.zybilText)
    TextView zybilText;
    @Bind(R.id.teacher_tv)
    TextView teacher_tv;
    @Bind(R.id.tv_gradle_shouhuo)
    TextView tv_gradle_shouhuo;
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
    @Bind(R.id.xxqdeNum)
    TextView xxqdeNum;
    @Bind(R.id.xxeText)
    TextView xxeText;
    @Bind(R.id.bmxseText)
    TextView bmxseText;
    @Bind(R.id.spscText)
    TextView spscText;
    @Bind(R.id.wzscText)
    TextView wzscText;
    @Bind(R.id.xxbdeText)
    TextView xxbdeText;
    @Bind(R.id.lszhxseText)
    TextView lszhxseText;
    @Bind(R.id.gsxseText)
    TextView gsxseText;
    @Bind(R.id.tpscText)
    TextView tpscText;
    @Bind(R.id.sucaiText3)
    TextView sucaiText3;
    @Bind(R.id.tupianText3)
    TextView tupianText3;
    @Bind(R.id.shipinText3)
    TextView shipinText3;
    @Bind(R.id.yuyinText3)
    TextView yuyinText3;
    @Bind(R.id.qingdanText)
    TextView qingdanText;
    @Bind(R.id.banxueText)
    TextView banxueText;
    @Bind(R.id.time_tiem_tv)
    TextView time_tiem_tv;

    /**
     * Built in initView with this activity; both the first request and the chained month request
     * go through it.
     */
    LoginPre loginPre;


    /**
     * time holds the selected day as yyyy-MM-dd and keys the first request and the picker's
     * starting values; time2 holds only the yyyy-MM of the same day and keys the chained request.
     * Both stay empty until initData fills them, and getDate updates them together.
     */
    String time = "";
    String time2 = "";


    @Override
    public void initData() {
        setBack();
        setStatusBarBgColor(getResources().getColor(R.color.theme));
        // Both formats are applied to one Date object, so time and time2 describe the same day
        // even if the clock passes midnight between the two calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");
        Date date = new Date(System.currentTimeMillis());
        time = sdf.format(date);
        time2 = sdf2.format(date);
        time_tiem_tv.setText(time);
        getDataList();
    }


    @OnClick({R.id.time_tiem_tv})
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.time_tiem_tv:
                getDate();
                break;
        }

    }

    /**
     * Seeds the picker with the current selection: getYMDArray turns time into {year, month, day,
     * 0, 0}, and only the first three values go to BirthDateDialog3, together with the screen size
     * in pixels.
     */
    public void getDate() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        int[] yearAndMonth = getYMDArray(time, "-");
        BirthDateDialog3 birthdayDialog = new BirthDateDialog3(MyShouhuoActivity.this, new BirthDateDialog3.PriorityListener() {
            // The chosen parts are joined with '-' and compared as text against today's yyyy-MM-dd
            // string; this text order matches calendar order only when the parts are zero-padded
            // to four, two and two digits.
            public void refreshPriorityUI(String sYear, String sMonth, String sDay) {
                String $mTime = sYear + "-" + sMonth + "-" + sDay;

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String s = sdf.format(new Date());
                // Dates after today are rejected
                if (s.compareTo($mTime) >= 0) {
                    // Both strings are updated before getDataList, so the first request and the
                    // chained month request both use the new date.
                    time = $mTime;
                    time2 = sYear + "-" + sMonth;


                    time_tiem_tv.setText(time);

                    showDialog(null);
                    getDataList();
                } else {
                    // On rejection, time, time2 and the label keep the previous date and no
                    // request is made.
                    UIUtils.showToastSafe("请选择正确的日期");
                }
            }
        }, yearAndMonth[0], yearAndMonth[1], yearAndMonth[2], screenWidth, screenHeight, "日期");

        Window window = birthdayDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        birthdayDialog.setCancelable(true);
        birthdayDialog.show();
    }

    /**
     * Splits ymd on regex, which is a regular expression, so characters such as '.' would need
     * escaping, and parses each piece; for example "12-3-4" with "-" gives {12, 3, 4, 0, 0}. Null
     * or empty input returns all zeros. More than five pieces run past the array, and a
     * non-numeric piece throws NumberFormatException.
     */
    public static int[] getYMDArray(String ymd, String regex) {
        int[] result = {0, 0, 0, 0, 0};
        if (ymd != null && ymd.length() > 0) {
            String[] ymdArray;
            ymdArray = ymd.split(regex);
            int i = 0;
            for (String element : ymdArray) {
                result[i++] = Integer.valueOf(element);
            }
        }
        return result;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    /**
     * Shows the progress dialog before the request; success and onFaild both dismiss it.
     */
    public void getDataList() {
        showDialog(null);
        loginPre.getTeacherHarvestk(time);
    }


    @OnClick({R.id.tv_gzmx_shouhuo, R.id.bymxText})
    public void onClick(View view) {
        // pClass stays null for any other id, so nothing is launched.
        Class<?> pClass = null;
        switch (view.getId()) {
            case R.id.tv_gzmx_shouhuo:
                pClass = GZMXActivity.class;
                break;
            case R.id.bymxText:
                pClass = TimeMXActivity.class;
                break;
            default:
                pClass = null;
                break;
        }
        if (pClass != null) {
            gotoActivity(pClass, null);
        }
    }


    /**
     * super runs first, then the dialog is dismissed for every code, unknown ones included; 273
     * and 319 decide which bean type the data is cast to.
     */
    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 273:
                login_v3(data);
                break;
            case 319:
                login_v4(data);
                break;
            default:
                break;
        }
    }

    /**
     * Casts to MyHarvestBean, so it must receive only code-319 results. On success each value
     * becomes text by concatenation with an empty string, and post and level get a label prefix;
     * on failure the server message is toasted.
     */
    private void login_v4(Object data) {
        MyHarvestBean mMyYejiBean = (MyHarvestBean) data;

        if (mMyYejiBean.isSuccess()) {
            teacher_tv.setText("岗位："+mMyYejiBean.getResult().getPost());
            tv_gradle_shouhuo.setText("级别："+mMyYejiBean.getResult().getLevel());
            xxqdeNum.setText(mMyYejiBean.getResult().getXxxsqdtc() + "");
            xxeText.setText(mMyYejiBean.getResult().getXsxstc() + "");
            bmxseText.setText(mMyYejiBean.getResult().getBmyjtc() + "");
            spscText.setText(mMyYejiBean.getResult().getSpsc() + "");
            wzscText.setText(mMyYejiBean.getResult().getWzsc() + "");
            xxbdeText.setText(mMyYejiBean.getResult().getXxxsbdtc() + "");
            lszhxseText.setText(mMyYejiBean.getResult().getLszhxstc() + "");
            gsxseText.setText(mMyYejiBean.getResult().getGsyjtc() + "");
            tpscText.setText(mMyYejiBean.getResult().getTpsc() + "");

        } else {
            UIUtils.showToastSafe(mMyYejiBean.getMsg());
        }
    }

    /**
     * Casts to MyYejiBean. Ratios go through DoubleUtil.mul with 100 and get a % suffix, so a
     * stored 0.25 is shown as about 25 followed by %. The month request at the end runs whether or
     * not this result succeeded.
     */
    private void login_v3(Object data) {
        MyYejiBean mMyYejiBean = (MyYejiBean) data;

        if (mMyYejiBean.isSuccess()) {

            xueshengText.setText(mMyYejiBean.getResult().getStudentNum() + "");
            zybilText.setText(DoubleUtil.mul(mMyYejiBean.getResult().getProportion(), 100) + "%");
            tjNum.setText(mMyYejiBean.getResult().getTaskNum() + "");
            pigaiNum.setText(mMyYejiBean.getResult().getCompleteTaskNum() + "");
            biliText.setText(DoubleUtil.mul(mMyYejiBean.getResult().getProportionToDay(), 100) + "%");
            imgText2.setText(mMyYejiBean.getResult().getImage() + "");
            yuyinText2.setText(mMyYejiBean.getResult().getAudio() + "");
            shipinText2.setText(mMyYejiBean.getResult().getVideo() + "");
            sucaiText3.setText(mMyYejiBean.getResult().getSourceMaterialMonth() + "");
            tupianText3.setText(mMyYejiBean.getResult().getImageMonth() + "");
            shipinText3.setText(mMyYejiBean.getResult().getVideoMonth() + "");
            yuyinText3.setText(mMyYejiBean.getResult().getAudioMonth() + "");
            qingdanText.setText(DoubleUtil.mul(mMyYejiBean.getResult().getWorkProportion(), 100) + "%");
            banxueText.setText(mMyYejiBean.getResult().getNoteCount() + "");


        } else {
            UIUtils.showToastSafe(mMyYejiBean.getMsg());
        }
        // success has already dismissed the dialog and no showDialog comes before this chained
        // request, so no progress dialog is shown while it runs.
        loginPre.getMyHarvest(time2);
    }

    @Override
    public void onFaild(int requestCode, boolean isCache, Throwable t) {
        super.onFaild(requestCode, isCache, t);
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_shuohuo;
    }

}
