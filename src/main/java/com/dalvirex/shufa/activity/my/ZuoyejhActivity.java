/*
 * Lets the user set a homework plan for a given student and course and submit it. initData takes
 * userid, kechengid and the two display names from the "data" bundle. The plan is chosen in
 * ZuoyeJihuaListActivity (request 103), a plan step from a wheel popup built from that plan's
 * details, and a date from BirthDateDialog. A course id is needed to open the plan list, a plan
 * must be chosen before its steps, and choosing a new plan clears the step. submitbtn sends
 * userid, plan_id, startPlay and jobDate through addCourseJob, and request 307 closes the screen
 * on success.
 */
package com.dalvirex.shufa.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.ZuoyeJihuaListActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.ListByNKCourseBean;
import com.dalvirex.shufa.myview.MyAreaSelectPopupWindow2;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ZuoyejhActivity extends ShufaActivity {

    LoginPre loginPre;
    private String plan_id = "";//计划id
    private String kechengid;
    /**
     * Like plan_id, userid, jobDate and startPlay start empty and are sent as they are if never
     * filled in.
     */
    private String userid = "";
    private String jobDate = "";
    private String startPlay = "";
    @Bind(R.id.zuoyedateText)
    TextView zuoyedateText;
    @Bind(R.id.kechengText)
    TextView kechengText;
    @Bind(R.id.userText)
    TextView userText;
    @Bind(R.id.zyjihuaText)
    TextView zyjihuaText;
    @Bind(R.id.zyjihuaText2)
    TextView zyjihuaText2;
    /**
     * Overwritten with the current instance in initData.
     */
    static ZuoyejhActivity activity;
    /**
     * The plan picked on request 103; its play details fill the step wheel in banji_v.
     */
    private ListByNKCourseBean.ResultBean.PalyBean palyBean;

    @OnClick({R.id.btnBack, R.id.submitbtn, R.id.ll_kecheng_limitdate, R.id.ll_kecheng2_zyjihua,
            R.id.ll_kecheng_zyjihua})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.submitbtn:
                showDialog(null);
                // No field is checked first; whatever values are held at this moment are
                // submitted.
                loginPre.addCourseJob(userid, plan_id, startPlay, jobDate);
                break;
            case R.id.ll_kecheng2_zyjihua:
                if (!TextUtils.isEmpty(plan_id)) {
                    banji_v();
                } else {
                    ToastUtils.show("请先选择作业计划");
                }
                break;
            case R.id.ll_kecheng_zyjihua:
                Bundle bundle = new Bundle();
                // TextUtils.isEmpty treats null as empty too, which covers kechengid when no
                // "data" bundle was passed.
                if (!TextUtils.isEmpty(kechengid)) {
                    bundle.putString("kechengid", kechengid);
                    gotoActivityForResult(ZuoyeJihuaListActivity.class, bundle, 103);
                } else {
                    ToastUtils.show("请先选择课程");
                }
                break;
            case R.id.ll_kecheng_limitdate:
                getDate();
                break;
        }
    }

    @Override
    public void initData() {
        setTitleText("修改计划");
        activity = this;
        Bundle bundle = getIntent().getBundleExtra("data");
        if (null != bundle) {
            userid = bundle.getString("userid", "");
            kechengid = bundle.getString("kechengid", "");
            userText.setText(bundle.getString("username", ""));
            kechengText.setText(bundle.getString("kechengname", ""));
        }

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_zuoyejh;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 and 102 replace the course and the user; each reads its name from the "username"
        // extra and its id from "userid".
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            //课程
            kechengText.setText(data.getStringExtra("username"));
            kechengid = data.getStringExtra("userid");
        } else if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            //用户
            userText.setText(data.getStringExtra("username"));
            userid = data.getStringExtra("userid");
        } else if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            //作业计划
            zyjihuaText.setText(data.getStringExtra("zuoyejihuaname"));
            plan_id = data.getStringExtra("plan_id");
            palyBean = (ListByNKCourseBean.ResultBean.PalyBean) data.getSerializableExtra("object");
            // A new plan makes the step picked before it invalid, so its id and label are cleared
            // until banji_v is used again.
            startPlay = "";
            zyjihuaText2.setText("");
        }
    }

    @Override
    public void onFaild(int requestId, boolean isOnFaild, Throwable error) {
        super.onFaild(requestId, isOnFaild, error);
        dismissDialog();
    }

    @Override
    public void success(Object params, int requestId) {
        super.success(params, requestId);
        dismissDialog();
        // Only request 307 is handled, read as a BaseBean; other ids just dismiss the dialog.
        if (requestId == 307)
            lov(params);
    }

    private void lov(Object params) {
        BaseBean bean = (BaseBean) params;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe(bean.getMsg());
            // On success the screen finishes after showing the message; on failure it stays open
            // so the user can submit again.
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    public void getDate() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);//获得手机的分辨率
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // This is always empty, so getYMDArray returns all zeros and the dialog receives 0 for
        // year, month and day.
        final String birthdayDate = "";
        int[] YMDArray = getYMDArray(birthdayDate, "-");

        final BirthDateDialog birthDateDialog = new BirthDateDialog(
                ZuoyejhActivity.this,
                new BirthDateDialog.PriorityListener() {

                    @Override
                    public void refreshPriorityUI(String year, String month, String day) {
                        // The picked parts are joined with "-" as given, and this string becomes
                        // jobDate for submission.
                        String date = year + "-" + month + "-" + day;
                        zuoyedateText.setText(date);
                        jobDate = date;
                    }
                }, YMDArray[0], YMDArray[1], YMDArray[2], screenWidth, screenHeight, birthdayDate);

        Window dialogWindow = birthDateDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation); // 添加进入、退出动画
        birthDateDialog.setCancelable(true); // 可取消
        birthDateDialog.show();
    }

    /**
     * 获取日期的年月日
     */
    public static int[] getYMDArray(String date, String ss) {
        // Splits date on ss and parses each part into the next slot of a five-slot array. For
        // example, "7-8-9" with "-" gives {7, 8, 9, 0, 0}, and null or empty input gives all
        // zeros. A non-numeric part throws NumberFormatException, and more than five parts
        // overflow the array.
        int[] YMDArray = {0, 0, 0, 0, 0};
        if (date != null && date.length() > 0) {
            String[] dayArray = date.split(ss);
            if (dayArray != null && dayArray.length > 0) {
                int k = 0;
                for (String temp : dayArray) {
                    YMDArray[k] = Integer.valueOf(temp);
                    k++;
                }
            }
        }
        return YMDArray;
    }

    private WheelView wheelView_banji;
    /**
     * string_banji holds the plan details and string_banji2 their labels at the same indexes, plus
     * one trailing empty label.
     */
    private List<ListByNKCourseBean.ResultBean.PalyBean.PlayDetailsBean> string_banji = new ArrayList<>();//二级临时数据
    private List<String> string_banji2 = new ArrayList<>();//显示二级数据

    private void banji_v() {
        final MyAreaSelectPopupWindow2 areaPopupWindow = new MyAreaSelectPopupWindow2();
        areaPopupWindow.initPopupWindow(this, R.layout.activity_ziliao,
                new MyAreaSelectPopupWindow2.MyOnclickListener() {//确定监听
                    @Override
                    public void onClick(View view) {
                        areaPopupWindow.disMiss();
                        for (int i = 0; i < string_banji.size(); i++) {
                            // Compares the selected label with the labels in order and takes the
                            // first equal one, so duplicate labels resolve to the earliest detail.
                            // The trailing empty label lies outside the loop range and leaves
                            // startPlay unchanged.
                            if (wheelView_banji.getSelectedItem().equals(string_banji2.get(i))) {
                                startPlay = string_banji.get(i).getId() + "";
                                zyjihuaText2.setText(string_banji2.get(i));
                                break;
                            }
                        }
                    }
                }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
                    @Override
                    public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                    }
                }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
                    @Override
                    public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                    }
                }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
                    @Override
                    public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                    }
                });
        // Only the popup's first wheel is used; the three wheel listeners above do nothing.
        wheelView_banji = areaPopupWindow.getWheelView_province();

        //填充数据
        string_banji.clear();
        string_banji2.clear();
        // Without a chosen plan the wheel shows only the empty entry.
        if (palyBean != null)
            string_banji.addAll(palyBean.getPlayDetails());
        for (int i = 0; i < string_banji.size(); i++) {
            // Each label is the detail's name followed directly by its job content.
            string_banji2.add(string_banji.get(i).getName() + string_banji.get(i).getJobContent());
        }
        string_banji2.add("");
        wheelView_banji.setItems(string_banji2, 0);
    }
}
