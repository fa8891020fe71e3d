/*
 * Shows the class and school attached to the user's info and lets the user change and save them.
 * initView creates the LoginPre presenter, and initData wires the click handlers and calls
 * getData, which shows a progress dialog and sends the school and class requests. Replies arrive
 * in success or onFaild with a request code. success casts each result to the bean type for its
 * code, refills the parallel lists behind the two wheel pickers and preselects their first entry.
 * Tapping the class or school field opens a new popup wheel over those labels, and the save button
 * sends the chosen school id and the class text through modifyInfo.
 */
package com.dalvirex.shufa.activity.banji;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.qqtheme.framework.widget.WheelView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.SousuoUserListActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.MyInfoBean;
import com.dalvirex.shufa.bean.Nianji2Bean;
import com.dalvirex.shufa.bean.SchoolBean;
import com.dalvirex.shufa.myview.MyAreaSelectPopupWindow2;
import com.dalvirex.shufa.pre.LoginPre;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class MyBanjiActivity extends ShufaActivity {
    @Bind(R.id.addbanjiliner)
    LinearLayout addbanjiliner;
    @Bind(R.id.failedliner)
    RelativeLayout failedliner;
    @Bind(R.id.banjiText)
    TextView banjiText;
    @Bind(R.id.xuexiaoText)
    TextView xuexiaoText;
    @Bind(R.id.teacherText)
    TextView teacherText;
    @Bind(R.id.xuexiaoliner)
    LinearLayout xuexiaoliner;

    @Bind(R.id.baocunBtn)
    LinearLayout baocunBtn;
    @Bind(R.id.jiarubanjiBtn)
    TextView jiarubanjiBtn;
    @Bind(R.id.xuexiaoimg)
    ImageView xuexiaoimg;//作业类型标签
    @Bind(R.id.common_right_img)
    ImageView zuoyeTypeimg2;
    private String zuoyeType;//作业类型

    LoginPre loginPre;

    /**
     * Profile from the code 110 reply. The save handler reads the nickname, sex and region ids
     * from it, and only login_v assigns it.
     */
    private MyInfoBean.ResultBean data;
    private String countyId;

    private RelativePopupWindow popup;  // 悬浮对话框

    /**
     * Id of the chosen class, set by login_v2 and by the class popup's confirm.
     */
    String banjiId = "";
    private List<Nianji2Bean.ResultBean> banjiList = new ArrayList<>();
    private WheelView wheelView_banji;
    /**
     * Wheel labels parallel to banjiList: entry i is the name of class i, followed by one blank
     * entry, so once filled this list is one longer than banjiList.
     */
    private List<String> string_banji = new ArrayList<>();

    /**
     * School id sent by the save button. It stays empty until a school reply or the school popup
     * sets it.
     */
    String xuexiaoId = "";
    private List<SchoolBean.ResultBean> schoolList = new ArrayList<>();
    private WheelView wheelView_school;
    private List<String> string_school = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_banji;
    }

    @Override
    public void initData() {
        setTitleText("我的班级");
        // The join button only hides failedliner.
        jiarubanjiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failedliner.setVisibility(View.GONE);
            }
        });

        baocunBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save is refused with a toast while the class text is empty. Otherwise it passes
                // data's region ids unchanged, the current xuexiaoId, and the class text as both
                // of the last two arguments.
                if ("".equals(banjiText.getText().toString())) {
                    UIUtils.showToastSafe("请选择班级");
                    return;
                }
                showDialog(null);
                loginPre.modifyInfo(null, data.getNickName(), data.getSex(), data.getProvinceId(), data.getCityId(), data.getCountyId(), xuexiaoId, banjiText.getText().toString(), banjiText.getText().toString());
            }
        });

        teacherText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult matches request code 102 to read the picked user back.
                gotoActivityForResult(SousuoUserListActivity.class, null, 102);
            }
        });
        banjiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (banjiList == null || banjiList.size() == 0) {
                    UIUtils.showToastSafe("您还没有班级，请先提交一次作业");
                    return;
                }
                // banji_v must run before setItems because it assigns wheelView_banji from the new
                // popup. Each tap builds a new popup whose wheel starts at index 0.
                banji_v();
                wheelView_banji.setItems(string_banji, 0);
            }
        });

        xuexiaoliner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (schoolList == null || schoolList.size() == 0) {
                    UIUtils.showToastSafe("当前所在地没有学校");
                    return;
                }
                // As with the class field, xuexiao_v creates wheelView_school, so it must come
                // before setItems.
                xuexiao_v();
                wheelView_school.setItems(string_school, 0);
            }
        });
        getData();
    }

    /**
     * Builds a class picker from MyAreaSelectPopupWindow2 and uses only its province wheel. The
     * three wheel listeners do nothing, so the selection is applied only on the confirm click,
     * which first dismisses the popup.
     */
    private void banji_v() {
        final MyAreaSelectPopupWindow2 areaPopupWindow = new MyAreaSelectPopupWindow2();
        areaPopupWindow.initPopupWindow(this, R.layout.activity_my_banji, new MyAreaSelectPopupWindow2.MyOnclickListener() {
            @Override
            public void onClick(View view) {

                areaPopupWindow.disMiss();

                if (banjiList.size() <= 0) {
                    UIUtils.showToastSafe("当前所在地没有学校");
                    return;
                }
                // the blank padding entry at the end of the wheel has no class behind it
                if (wheelView_banji.getSelectedIndex() >= banjiList.size()) {
                    return;
                }
                // Wheel index i maps to banjiList entry i because string_banji was built in the
                // same order.
                banjiId = "" + banjiList.get(wheelView_banji.getSelectedIndex()).getId();
                banjiText.setText(wheelView_banji.getSelectedItem());


                // The type becomes a string by concatenation, so a type of 1 gives "1" and shows
                // the mb label. Any value other than 0, 1 or 2 hides the image.
                zuoyeType = banjiList.get(wheelView_banji.getSelectedIndex()).getType() + "";
                xuexiaoimg.setVisibility(View.VISIBLE);
                if (zuoyeType.equals("0")) {
                    xuexiaoimg.setImageDrawable(UIUtils.getDrawable(R.drawable.zuoye_yblabel));
                } else if (zuoyeType.equals("1")) {
                    xuexiaoimg.setImageDrawable(UIUtils.getDrawable(R.drawable.zuoye_mblabel));
                } else if (zuoyeType.equals("2")) {
                    xuexiaoimg.setImageDrawable(UIUtils.getDrawable(R.drawable.zuoye_ywlabel));
                } else {
                    xuexiaoimg.setVisibility(View.GONE);
                }
            }
        }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {

            }
        }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {

            }
        }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {

            }
        });
        wheelView_banji = areaPopupWindow.getWheelView_province();
    }

    @Override
    public void initView() {
        // Must run before initData, since getData, called from initData, uses loginPre.
        loginPre = new LoginPre(this);
    }

    public void getData() {
        // One dialog covers two requests. success dismisses it on every reply, so it closes at the
        // first reply.
        showDialog(null);
        loginPre.getMySchools();
        loginPre.getBanjiList2();
    }

    /**
     * Builds the school picker the same way as banji_v. The confirm sets xuexiaoId and xuexiaoText
     * from the picked school and leaves the class untouched.
     */
    private void xuexiao_v() {
        final MyAreaSelectPopupWindow2 areaPopupWindow = new MyAreaSelectPopupWindow2();
        areaPopupWindow.initPopupWindow(this, R.layout.activity_my_banji, new MyAreaSelectPopupWindow2.MyOnclickListener() {
            @Override
            public void onClick(View view) {

                areaPopupWindow.disMiss();

                if (schoolList.size() <= 0) {
                    UIUtils.showToastSafe("当前所在地没有学校");
                    return;
                }
                // the blank padding entry at the end of the wheel has no school behind it
                if (wheelView_school.getSelectedIndex() >= schoolList.size()) {
                    return;
                }
                xuexiaoId = "" + schoolList.get(wheelView_school.getSelectedIndex()).getId();
                xuexiaoText.setText(wheelView_school.getSelectedItem());
            }
        }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {

            }
        }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {

            }
        }, new MyAreaSelectPopupWindow2.MyOnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {

            }
        });
        wheelView_school = areaPopupWindow.getWheelView_province();
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        // Every reply dismisses the dialog, including codes not in the switch; those are handled
        // only by the base class.
        dismissDialog();
        switch (requestCode) {
            case 110:
                login_v(result);
                break;
            case 121:
                leixing_v(result);
                break;
            case 347:
                login_v2(result);
                break;
            case 349:
                leixing_v2(result);
                break;
        }
    }

    /**
     * Reads the code 347 reply as a class list. A reply with no entries returns before the lists
     * are touched, so earlier classes and the current choice remain. Otherwise the lists are
     * rebuilt, a blank label is appended, and the first class is selected along with its type
     * label, as a confirm at index 0 would do. Example: classes A and B give labels [A, B, ""] and
     * select A.
     */
    private void login_v2(Object result) {
        Nianji2Bean bean = (Nianji2Bean) result;
        if (bean.isSuccess()) {
            if (bean.getResult().size() < 1)
                return;
            string_banji.clear();
            banjiList.clear();
            banjiList.addAll(bean.getResult());
            for (Nianji2Bean.ResultBean bean01 : banjiList) {
                string_banji.add(bean01.getClassName());
            }
            string_banji.add("");
            if (banjiList == null || banjiList.size() == 0) {
                UIUtils.showToastSafe("还没有班级，请先提交一次作业");
                return;
            } else {
                banjiId = "" + banjiList.get(0).getId();
                banjiText.setText("" + banjiList.get(0).getClassName());

                zuoyeType = banjiList.get(0).getType() + "";
                xuexiaoimg.setVisibility(View.VISIBLE);
                if (zuoyeType.equals("0")) {
                    xuexiaoimg.setImageDrawable(UIUtils.getDrawable(R.drawable.zuoye_yblabel));
                } else if (zuoyeType.equals("1")) {
                    xuexiaoimg.setImageDrawable(UIUtils.getDrawable(R.drawable.zuoye_mblabel));
                } else if (zuoyeType.equals("2")) {
                    xuexiaoimg.setImageDrawable(UIUtils.getDrawable(R.drawable.zuoye_ywlabel));
                } else {
                    xuexiaoimg.setVisibility(View.GONE);
                }
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Reads the code 349 reply as a school list labelled by getName, with the same rebuild and
     * first-entry preselection as login_v2.
     */
    private void leixing_v2(Object result) {
        SchoolBean bean = (SchoolBean) result;
        if (bean.isSuccess()) {
            if (bean.getResult().size() < 1)
                return;
            string_school.clear();
            schoolList.clear();
            schoolList.addAll(bean.getResult());
            for (SchoolBean.ResultBean bean01 : schoolList) {
                string_school.add(bean01.getName());
            }

            string_school.add("");
            if (schoolList == null || schoolList.size() == 0) {
                xuexiaoId = "";
                xuexiaoText.setText("暂无学校");
            } else {
                xuexiaoId = "" + schoolList.get(0).getId();
                xuexiaoText.setText(schoolList.get(0).getName());
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Handles code 121 like leixing_v2 but labels schools with getSchoolName. Whichever school
     * reply arrives last decides the labels and xuexiaoId.
     */
    private void leixing_v(Object result) {
        SchoolBean bean = (SchoolBean) result;
        if (bean.isSuccess()) {
            if (bean.getResult().size() < 1)
                return;
            string_school.clear();
            schoolList.clear();
            schoolList.addAll(bean.getResult());
            for (SchoolBean.ResultBean bean01 : schoolList) {
                string_school.add(bean01.getSchoolName());
            }
            string_school.add("");
            if (schoolList == null || schoolList.size() == 0)
                return;
            xuexiaoId = "" + schoolList.get(0).getId();
            xuexiaoText.setText(schoolList.get(0).getSchoolName());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    /**
     * Stores the profile and its county id, then requests the schools for that county and the
     * class list again. Their replies come back through success.
     */
    private void login_v(Object result) {
        MyInfoBean bean = (MyInfoBean) result;
        if (bean.isSuccess()) {
            data = bean.getResult();
            countyId = bean.getResult().getCountyId();
            loginPre.getSchool(countyId);
            loginPre.getBanjiList2();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetWorkError, Throwable result) {
        super.onFaild(requestCode, isNetWorkError, result);
        // A failure only closes the dialog; lists and choices keep their previous values.
        dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply for code 102 is read. The username extra is shown and the userid
        // extra is stored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 102:
                    teacherText.setText(data.getStringExtra("username"));
                    teacherid = data.getStringExtra("userid");
                    break;
            }
        }
    }

    /**
     * Id of the user picked through SousuoUserListActivity, taken from the userid extra.
     */
    private String teacherid;
}
