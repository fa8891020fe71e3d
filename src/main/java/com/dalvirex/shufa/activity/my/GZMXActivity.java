/*
 * Shows one month's salary breakdown. On start it takes the current month as a yyyy-MM string,
 * writes it on the month label and asks LoginPre to fetch details for that month. The result comes
 * back through success, which hides the loading dialog and, for request code 321, fills the
 * summary labels and the basic, achievement and subsidy rows from MySalaryDetailsBean; onFaild
 * only hides the dialog. Tapping the month label opens a date-picker dialog at the bottom of the
 * screen, and a chosen month that is not later than the current one replaces time and triggers a
 * new fetch.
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
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.MySalaryDetailsBean;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog2;
import com.dalvirex.shufa.pre.LoginPre;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 工资明细
 */
public class GZMXActivity extends ShufaActivity {


    /**
     * Filled by the generated GZMXActivity$$ViewBinder, which assigns these fields directly, so
     * they must stay non-private and keep these names.
     */
    @Bind(R.id.time_tiem_tv)
    TextView time_tiem_tv;
    @Bind(R.id.tv_gongzi_zonghe)
    TextView tv_gongzi_zonghe;
    @Bind(R.id.tv_gongzi_yingfa)
    TextView tv_gongzi_yingfa;
    @Bind(R.id.tv_gongzi_shifa)
    TextView tv_gongzi_shifa;
    @Bind(R.id.tv_jbgz_gongzi)
    TextView tv_jbgz_gongzi;
    @Bind(R.id.tv_djgs_gongzi)
    TextView tv_djgs_gongzi;
    @Bind(R.id.tv_sbGs_gongzi)
    TextView tv_sbGs_gongzi;
    @Bind(R.id.tv_bsj_gongzi)
    TextView tv_bsj_gongzi;
    @Bind(R.id.tv_gjj_gongzi)
    TextView tv_gjj_gongzi;
    @Bind(R.id.tv_qqj_gongzi)
    TextView tv_qqj_gongzi;
    @Bind(R.id.tv_gwgz_gongzi)
    TextView tv_gwgz_gongzi;
    @Bind(R.id.tv_sbgr_gongzi)
    TextView tv_sbgr_gongzi;
    @Bind(R.id.tv_zskz_gongzi)
    TextView tv_zskz_gongzi;
    @Bind(R.id.tv_qt_gongzi)
    TextView tv_qt_gongzi;
    @Bind(R.id.tv_zsbt_gongzi)
    TextView tv_zsbt_gongzi;
    @Bind(R.id.tv_jtbt_gongzi)
    TextView tv_jtbt_gongzi;
    @Bind(R.id.tv_dhbt_gongzi)
    TextView tv_dhbt_gongzi;
    @Bind(R.id.tv_qtbt_gongzi)
    TextView tv_qtbt_gongzi;
    @Bind(R.id.tv_lsxktc_gongzi)
    TextView tv_lsxktc_gongzi;
    @Bind(R.id.tv_zyyj_gongzi)
    TextView tv_zyyj_gongzi;
    @Bind(R.id.tv_zyyjjt_gongzi)
    TextView tv_zyyjjt_gongzi;
    @Bind(R.id.tv_xxxsqdtc_gongzi)
    TextView tv_xxxsqdtc_gongzi;
    @Bind(R.id.tv_tpsc_gongzi)
    TextView tv_tpsc_gongzi;
    @Bind(R.id.tv_xxxsbdtc_gongzi)
    TextView tv_xxxsbdtc_gongzi;
    @Bind(R.id.tv_wzsc_gongzi)
    TextView tv_wzsc_gongzi;
    @Bind(R.id.tv_spsc_gongzi)
    TextView tv_spsc_gongzi;
    @Bind(R.id.tv_qtsc_gongzi)
    TextView tv_qtsc_gongzi;
    @Bind(R.id.tv_lszhxstc_gongzi)
    TextView tv_lszhxstc_gongzi;
    @Bind(R.id.tv_xsxstc_gongzi)
    TextView tv_xsxstc_gongzi;
    @Bind(R.id.tv_gsyjtc3_gongzi)
    TextView tv_gsyjtc3_gongzi;
    @Bind(R.id.tv_gsyjtc2_gongzi)
    TextView tv_gsyjtc2_gongzi;
    @Bind(R.id.tv_gsyjtc1_gongzi)
    TextView tv_gsyjtc1_gongzi;
    @Bind(R.id.tv_bmyjtc2_gongzi)
    TextView tv_bmyjtc2_gongzi;
    @Bind(R.id.tv_bmyjtc1_gongzi)
    TextView tv_bmyjtc1_gongzi;
    @Bind(R.id.tv_bcjj_gongzi)
    TextView tv_bcjj_gongzi;

    /**
     * Created in initView; getDataList calls through it, so it must exist before the first fetch.
     */
    LoginPre loginPre;

    /**
     * Seeds time with the current month in the same yyyy-MM form the dialog callback builds, then
     * loads that month at once, which relies on initView having already created loginPre.
     */
    @Override
    public void initData() {
        setTitleText("工资明细");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date(System.currentTimeMillis());

        time = simpleDateFormat.format(curDate);
        time_tiem_tv.setText(time);
        getDataList();
    }

    /**
     * The layout must contain every id the binder looks up, because each lookup is required.
     */
    @Override
    public int setLayoutId() {
        return R.layout.activity_gongzi_mx;
    }

    /**
     * The selected month as yyyy-MM. It is empty until initData runs and is sent as-is to
     * getMySalaryDetails.
     */
    String time = "";

    @OnClick({R.id.time_tiem_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time_tiem_tv:
                getDate();
                break;

        }
    }

    /**
     * 调整日期
     */
    public void getDate() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // time holds only the year and month, so "-01" is appended to give the dialog a full date;
        // for "Y-M" this yields {Y, M, 1, 0, 0}, and only the first three entries are passed on.
        int[] datas = getYMDArray(time + "-01", "-");
        BirthDateDialog2 dialog = new BirthDateDialog2(GZMXActivity.this, new BirthDateDialog2.PriorityListener() {
            @Override
            public void refreshPriorityUI(String year, String month, String day) {
                // The day the dialog returns is dropped; only the year and month form the new
                // value.
                String date = year + "-" + month;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                Date curDate = new Date(System.currentTimeMillis());
                String time1 = simpleDateFormat.format(curDate);
                // This is a string comparison against the current yyyy-MM, which follows date
                // order only when the year has four digits and the month has two. A later month is
                // refused with a toast and time stays unchanged.
                if (time1.compareTo(date) < 0) {
                    UIUtils.showToastSafe("请选择正确的日期");
                } else {
                    time = date;
                    time_tiem_tv.setText(date);
                    showDialog(null);
                    getDataList();
                }
            }
        }, datas[0], datas[1], datas[2], width, height, "日期");
        // Anchors the dialog to the bottom of the screen; because it is cancelable, it can close
        // without a choice, which leaves time unchanged.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 日期字符串转化数组方法
     */
    public static int[] getYMDArray(String date, String ch) {
        // Has five slots, and unused slots stay 0. A null or empty date returns all zeros.
        int[] datas = {0, 0, 0, 0, 0};
        if (date != null && date.length() > 0) {
            // split treats ch as a regular expression. Each part must be a plain integer or
            // Integer.valueOf throws NumberFormatException, and a sixth part would overrun the
            // array; for example "Y-M-01" is stored as Y, M, 1.
            String[] data = date.split(ch);
            int i = 0;
            for (String str : data) {
                datas[i] = Integer.valueOf(str);
                i++;
            }
        }
        return datas;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    /**
     * The response arrives later through success or onFaild, and each of them dismisses the
     * loading dialog shown here.
     */
    public void getDataList() {
        showDialog(null);
        loginPre.getMySalaryDetails(time);
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        // Runs for every request code, so the loading dialog closes even for results this screen
        // ignores.
        dismissDialog();
        switch (requestCode) {
            // Results under 321 are cast to MySalaryDetailsBean in login_v3; a result of any other
            // type under that code would throw ClassCastException.
            case 321:
                login_v3(result);
                break;

        }
    }

    private void login_v3(Object result) {
        MySalaryDetailsBean mySalaryDetailsBean = (MySalaryDetailsBean) result;
        // On failure the labels keep their previous values and the server message is shown as a
        // toast.
        if (mySalaryDetailsBean.isSuccess()) {
            tv_gongzi_yingfa.setText("应发=" + mySalaryDetailsBean.getResult().getSummation());
            tv_gongzi_zonghe.setText("总和=" + mySalaryDetailsBean.getResult().getTotalAmount_right());
            tv_gongzi_shifa.setText("实发=" + mySalaryDetailsBean.getResult().getTotalAmount());
            // Appending "" turns each value into text; if the value were an int, setText would
            // instead treat it as a string resource id.
            tv_jbgz_gongzi.setText(mySalaryDetailsBean.getResult().getBasicsMap().getJbgz() + "");
            tv_djgs_gongzi.setText(mySalaryDetailsBean.getResult().getBasicsMap().getDjgs() + "");
            tv_sbGs_gongzi.setText(mySalaryDetailsBean.getResult().getBasicsMap().getSbGs() + "");
            tv_bsj_gongzi.setText(mySalaryDetailsBean.getResult().getBasicsMap().getBsj() + "");
            tv_gjj_gongzi.setText(mySalaryDetailsBean.getResult().getBasicsMap().getGjj() + "");
            tv_qqj_gongzi.setText(mySalaryDetailsBean.getResult().getBasicsMap().getQqj() + "");
            tv_gwgz_gongzi.setText(mySalaryDetailsBean.getResult().getBasicsMap().getGwgz() + "");
            tv_sbgr_gongzi.setText(mySalaryDetailsBean.getResult().getBasicsMap().getSbgr() + "");
            tv_zskz_gongzi.setText(mySalaryDetailsBean.getResult().getBasicsMap().getZskz() + "");
            tv_qt_gongzi.setText(mySalaryDetailsBean.getResult().getBasicsMap().getQt() + "");

            // getResult, getAchievements, getBasicsMap and getSubsidy are all dereferenced without
            // checks, so each must be non-null on a successful response.
            tv_lsxktc_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getLsxktc() + "");
            tv_zyyj_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getZyyj() + "");
            tv_zyyjjt_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getZyyjjt() + "");
            tv_xxxsqdtc_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getXxxsqdtc() + "");
            tv_tpsc_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getTpsc() + "");
            tv_xxxsbdtc_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getXxxsbdtc() + "");
            tv_wzsc_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getWzsc() + "");
            tv_spsc_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getSpsc() + "");
            tv_qtsc_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getQtsc() + "");
            tv_lszhxstc_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getLszhxstc() + "");
            tv_xsxstc_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getXsxstc() + "");
            tv_gsyjtc3_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getGsyjtc3() + "");

            tv_gsyjtc2_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getGsyjtc2() + "");
            tv_gsyjtc1_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getGsyjtc1() + "");
            tv_bmyjtc2_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getBmyjtc2() + "");
            tv_bmyjtc1_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getBmyjtc1() + "");
            tv_bcjj_gongzi.setText(mySalaryDetailsBean.getResult().getAchievements().getBcjj() + "");

            tv_zsbt_gongzi.setText(mySalaryDetailsBean.getResult().getSubsidy().getZsbt() + "");
            tv_jtbt_gongzi.setText(mySalaryDetailsBean.getResult().getSubsidy().getJtbt() + "");
            tv_dhbt_gongzi.setText(mySalaryDetailsBean.getResult().getSubsidy().getDhbt() + "");
            tv_qtbt_gongzi.setText(mySalaryDetailsBean.getResult().getSubsidy().getQtdc() + "");


        } else {
            UIUtils.showToastSafe(mySalaryDetailsBean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean showDialog, Throwable error) {
        // Only hides the loading dialog after the base handling; the labels and time keep their
        // previous values.
        super.onFaild(requestCode, showDialog, error);
        dismissDialog();
    }
}
