/*
 * Screen for assigning a job: the user picks a person, then a course, then a plan for that course,
 * then an entry within the plan and a date, and submits. Person, course and plan are picked in
 * other activities started with request codes 102, 101 and 103, and onActivityResult copies each
 * reply into an id field and a TextView. The plan entry comes from a wheel popup built from the
 * returned plan bean, and the date comes from a bottom dialog. Each pick is gated on the one
 * before. Submitting sends userid, plan_id, startPlay and jobDate through loginPre, and the reply
 * arrives in success or onFaild.
 */
package com.dalvirex.shufa.activity.my;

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

import com.dalvirex.baseproject.BaseBean2;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.SousuoKechengList2Activity;
import com.dalvirex.shufa.activity.home.SousuoUserListActivity;
import com.dalvirex.shufa.activity.home.ZuoyeJihuaListActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.ListByNKCourseBean;
import com.dalvirex.shufa.myview.MyAreaSelectPopupWindow2;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BZZuoyeActivity extends ShufaActivity {

    @Bind(R.id.banjiText)
    TextView banjiText;
    @Bind(R.id.xuexiaoText)
    TextView xuexiaoText;
    @Bind(R.id.zyjihuaText)
    TextView zyjihuaText;
    @Bind(R.id.zyjihuaText2)
    TextView zyjihuaText2;
    @Bind(R.id.userText)
    TextView userText;

    /**
     * Created in initView; initData already calls it, so initData relies on initView having run
     * first.
     */
    LoginPre loginPre;
    private String nkOpenLogId = "";
    private String plan_id = "";//作业计划ID
    /**
     * Holds the id of the chosen plan entry as a string, and is cleared whenever a new plan is
     * picked.
     */
    private String startPlay = "";//作业内容
    private String userid = "";//学员id

    /**
     * Plan bean returned with request 103 and read by banji_v. It stays null until a plan is
     * picked.
     */
    private ListByNKCourseBean.ResultBean.PalyBean palyBean;

    @Override
    public void initData() {
        setTitleText("布置作业");
        loginPre.getMemeberInfo();

        activity = this;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_bzzuoye;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    static  BZZuoyeActivity activity;

    @OnClick({R.id.btnBack, R.id.submitbtn, R.id.ll_kecheng_limitdate, R.id.ll_kecheng_select, R.id.ll_user_select, R.id.ll_kecheng_zyjihua, R.id.ll_kecheng2_zyjihua})
    public void onClick(View view) {
        // The picks are chained: a course needs a user name, a plan needs a course id, and a plan
        // entry needs a plan id. A toast is shown instead when the earlier pick is missing.
        switch (view.getId()) {
    case R.id.ll_user_select:
        gotoActivityForResult(SousuoUserListActivity.class, null, 102);
        break;
            case R.id.ll_kecheng2_zyjihua:
                if (!TextUtils.isEmpty(plan_id)) {
                    banji_v();
                } else {
                    ToastUtils.show("请先选择作业计划");
                }
                break;
            case R.id.btnBack:
                finish();
                break;
            case R.id.ll_kecheng_zyjihua:
                Bundle zhouya = new Bundle();
                // kechengid is null until a course is returned, and TextUtils.isEmpty treats null
                // as empty, so the first visit is also caught here.
                if (!TextUtils.isEmpty(kechengid)) {
                    zhouya.putString("kechengid", kechengid);
                    gotoActivityForResult(ZuoyeJihuaListActivity.class, zhouya, 103);
                } else {
                    ToastUtils.show("请先选择课程");
                }
                break;
            case R.id.ll_kecheng_limitdate:
                getDate();
                break;
            case R.id.ll_kecheng_select:
                Bundle kecheng = new Bundle();
                kecheng.putString("sousuo", "");
                kecheng.putString("type", "1");
                // This gate checks the displayed user name rather than userid; both are set
                // together in onActivityResult.
                if (!TextUtils.isEmpty(userText.getText().toString())) {
                    kecheng.putString("xueyuanid", userid);
                    gotoActivityForResult(SousuoKechengList2Activity.class, kecheng, 101);
                } else {
                    ToastUtils.show("请先选择用户");
                }
                break;
            case R.id.submitbtn:
                // The loading dialog opened here is closed by success or onFaild. Fields not yet
                // picked are sent as the empty strings they start with.
                showDialog(null);
                loginPre.addCourseJob(userid, plan_id, startPlay, jobDate);
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean success, Throwable errorMsg) {
        super.onFaild(requestCode, success, errorMsg);
        dismissDialog();
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        // Only code 307 gets handling beyond the base class; every code still passes through
        // super.success.
        switch (requestCode) {
            case 307:
                login_y23(result);
                break;
        }
    }

    private void login_y23(Object result) {
        BaseBean2 bean = (BaseBean2) result;
        // On success the result text is toasted and the screen closes; on failure the message is
        // toasted and the screen stays open.
        if (bean.isSuccess()) {
            UIUtils.showToastSafe(bean.getResult());
            finish();
        }else{
            UIUtils.showToastSafe(bean.getMsg());

        }
    }

    private String kechengid;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled pick leaves the earlier selection untouched.
        if (resultCode == -1 && requestCode == 101) {
            xuexiaoText.setText(data.getStringExtra("kechengname"));
            kechengid = data.getStringExtra("kechengid");
        } else if (resultCode == -1 && requestCode == 102) {
            userText.setText(data.getStringExtra("username"));
            userid = data.getStringExtra("userid");
        } else if (resultCode == -1 && requestCode == 103) {
            zyjihuaText.setText(data.getStringExtra("zuoyejihuaname"));
            plan_id = data.getStringExtra("plan_id");
            palyBean = (ListByNKCourseBean.ResultBean.PalyBean) data.getSerializableExtra("object");
            // A new plan invalidates any entry picked from the old one, so startPlay and its label
            // are cleared and must be chosen again from palyBean's entries.
            startPlay = "";
            zyjihuaText2.setText("");
        }
    }

    private String jobDate = "";

    public void getDate() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // No date string is passed, so getYMDArray returns all zeros and the dialog receives 0 for
        // year, month and day.
        final int[] birthdayArr = getYMDArray("", "-");
        BirthDateDialog dialog = new BirthDateDialog(this, new BirthDateDialog.PriorityListener() {
            @Override
            public void refreshPriorityUI(String firstCode_year, String secondCode_month, String thirdCode_day) {
                // Year, month and day are joined with "-" exactly as the dialog supplies them,
                // with no padding added here. The same text becomes jobDate for submit and is
                // shown in banjiText.
                String time = firstCode_year + "-" + secondCode_month + "-" + thirdCode_day;
                jobDate = time;
                banjiText.setText(time);
            }
        }, birthdayArr[0], birthdayArr[1], birthdayArr[2], screenWidth, screenHeight, "");
        // The dialog is pinned to the bottom of the window, uses the action-sheet animation and
        // can be cancelled with back.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 拆解日期，依次放入数组（长度为5），未给出的位置为0
     *
     * @param publishTimeStr 待解析的日期字符串
     * @param split          分隔符
     * @return 年、月、日等
     */
    public static int[] getYMDArray(String publishTimeStr, String split) {
        // 年、月、日
        int birHuorYear = 0, birHuorMonth = 0, birHuorDay = 0;
        int bir[] = new int[]{birHuorYear, birHuorMonth, birHuorDay, 0, 0};
        if (publishTimeStr == null || publishTimeStr.length() <= 0) {
            return bir;
        }

        // Example: "12-3-7" split on "-" fills {12, 3, 7, 0, 0}. split takes a regular expression,
        // so a separator such as "." must be escaped. A part that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        String[] ymdhs = publishTimeStr.split(split);
        int i = 0;
        for (String temp : ymdhs) {
            bir[i] = Integer.valueOf(temp);
            i++;
        }
        return bir;
    }

    private WheelView wheelView_banji;
    /**
     * These are parallel lists. string_banji holds the plan entries and string_banji2 the wheel
     * label at the same index, plus one trailing empty label.
     */
    private List<ListByNKCourseBean.ResultBean.PalyBean.PlayDetailsBean> string_banji = new ArrayList<>();
    private List<String> string_banji2 = new ArrayList<>();

    private void banji_v() {
        // A new popup is built on each call, and both lists are rebuilt from palyBean, so the
        // wheel reflects the most recently picked plan.
        MyAreaSelectPopupWindow2 myAreaSelectPopupWindow = new MyAreaSelectPopupWindow2();
        myAreaSelectPopupWindow.initPopupWindow(this, R.layout.activity_ziliao, new MyAreaSelectPopupWindow2.MyOnclickListener() {
            @Override
            public void onClick(View v) {
                myAreaSelectPopupWindow.disMiss();
                // the trailing empty entry has no matching detail
                for (int i = 0; i < string_banji2.size() && i < string_banji.size(); i++) {
                    // Matching is by label text. If two labels are equal, the first entry wins.
                    // Choosing the empty label matches nothing, so startPlay keeps its previous
                    // value.
                    if (wheelView_banji.getSelectedItem().equals(string_banji2.get(i))) {
                        startPlay = string_banji.get(i).getId() + "";
                        zyjihuaText2.setText(string_banji2.get(i));
                        break;
                    }
                }
            }
        }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int id, String item) {

            }
        }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int id, String item) {

            }
        }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int id, String item) {

            }
        });
        // The wheel is fetched only after initPopupWindow returns. This works because the confirm
        // listener reads the field when it is clicked, and by then the field has been set.
        wheelView_banji = myAreaSelectPopupWindow.getWheelView_province();
        string_banji.clear();
        string_banji2.clear();
        if (palyBean != null) {
            string_banji.addAll(palyBean.getPlayDetails());
        }

        for (int i = 0; i < string_banji.size(); i++) {
            // Each label is the entry's name followed directly by its job content, with no
            // separator.
            string_banji2.add(string_banji.get(i).getName() + string_banji.get(i).getJobContent());
        }
        if (string_banji2 != null) {
            string_banji2.add("");
        }

        // Selection starts at index 0: the first entry, or the empty label when palyBean is null
        // or has no entries.
        wheelView_banji.setItems(string_banji2, 0);
    }
}
