/*
 * Collects the details of a new class and submits them through LoginPre.addClass. The teacher
 * comes back from SousuoUserListActivity under request 102, while class type and maximum size are
 * picked on wheels in MyAreaSelectPopupWindow2 popups and written into the form. Submit checks
 * name, size, type and teacher in that order and shows a toast for the first empty one; otherwise
 * it shows a dialog and sends the request. The reply, code 309, shows the server's text and on
 * success finishes with RESULT_OK.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.dalvirex.baseproject.BaseBean2;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.SousuoUserListActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.NianjiBean;
import com.dalvirex.shufa.myview.MyAreaSelectPopupWindow2;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class CJBanjiActivity extends ShufaActivity {

    @Bind(R.id.userText)
    TextView userText;
    @Bind(R.id.bjName)
    EditText bjName;
    @Bind(R.id.maxnumText)
    EditText maxnumText;
    @Bind(R.id.bjshuxingText)
    TextView bjshuxingText;

    /**
     * Set only by the user-picker result; submit refuses to send while it is empty.
     */
    private String userid = "";
    /**
     * Index of the chosen class type, as a string, written by the type picker; it starts empty, so
     * submit requires a choice.
     */
    private String type = "";
    private String name = "";
    private String maxNum = "";
    private List<NianjiBean.ResultBean> maxnumList = new ArrayList<>();
    private List<String> string_maxnum = new ArrayList<>();
    private List<String> string_banji = new ArrayList<>();

    private WheelView wheelView_banji;
    private WheelView wheelView_maxnum;
    /**
     * Holds the latest instance, set in initData.
     */
    static CJBanjiActivity activity;
    LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_cjbanji;
    }

    @Override
    public void initData() {
        setTitleText("创建班级");
        activity = this;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @OnClick({R.id.btnBack, R.id.submitbtn, R.id.ll_user_select, R.id.ll_kecheng_maxnum, R.id.ll_kecheng_bjshuxing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.ll_kecheng_bjshuxing:
                banji_v();
                break;
            case R.id.ll_kecheng_maxnum:
                maxnum_v();
                break;
            case R.id.ll_user_select:
                // The teacher is chosen on another screen, and its result comes back to
                // onActivityResult under request 102.
                gotoActivityForResult(SousuoUserListActivity.class, null, 102);
                break;
            case R.id.submitbtn:
                String tip = "";
                name = bjName.getText().toString();
                // The submitted size is read from the text field, which overrides the value set by
                // the picker. After picking 30, the field holds "30人", and the unit suffix is
                // dropped before it is sent.
                maxNum = maxnumText.getText().toString().replace("人", "");
                // The checks stop at the first empty value, so only one tip is shown even when
                // several fields are missing.
                if (TextUtils.isEmpty(name)) {
                    tip = "班级名称不可为空，请确认";
                } else if (TextUtils.isEmpty(maxNum)) {
                    tip = "最大人数不可为空，请确认";
                } else if (TextUtils.isEmpty(type)) {
                    tip = "班级类型不可为空，请确认";
                } else if (TextUtils.isEmpty(userid)) {
                    tip = "老师/管理员不可为空，请确认";
                } else {
                    // The return skips the toast below; the result comes back through success or
                    // onFaild.
                    showDialog(null);
                    loginPre.addClass(userid, type, name, maxNum);
                    return;
                }
                UIUtils.showToastSafe(tip);
                break;
        }

    }

    @Override
    public void onFaild(int requestCode, boolean result, Throwable e) {
        super.onFaild(requestCode, result, e);
        dismissDialog();
    }

    @Override
    public void success(Object result, int code) {
        super.success(result, code);
        dismissDialog();
        switch (code) {
            // Only code 309 is handled here; other codes go only to the base class.
            case 309:
                lov(result);
                break;
        }
    }

    private void lov(Object o) {
        BaseBean2 bean = (BaseBean2) o;
        if (bean.isSuccess()) {
            // On success the result field holds a message string, which is shown as it is.
            UIUtils.showToastSafe(bean.getResult());
            // Reports RESULT_OK to a caller that started this screen for a result, then closes it.
            setResult(RESULT_OK);
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or any other result leaves the current teacher unchanged; data is read only for
        // request 102 with RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                userText.setText(data.getStringExtra("username"));
                userid = data.getStringExtra("userid");
            }
        }
    }

    /**
     * Each call builds a new popup and replaces wheelView_maxnum, so the OK listener reads the
     * wheel of the popup that is showing.
     */
    private void maxnum_v() {
        final MyAreaSelectPopupWindow2 areaPopupWindow = new MyAreaSelectPopupWindow2();
        // Only the OK click does any work; the three wheel listeners do nothing, so scrolling the
        // wheel changes nothing until OK.
        areaPopupWindow.initPopupWindow(this, R.layout.activity_ziliao, new MyAreaSelectPopupWindow2.MyOnclickListener() {
            @Override
            public void onClick(View view) {
                areaPopupWindow.disMiss();
                maxNum = wheelView_maxnum.getSelectedItem();
                maxnumText.setText(wheelView_maxnum.getSelectedItem() + "人");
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
        // Only the popup's first wheel is used; its items are refilled each time it opens and
        // start at index 0, which is 20.
        wheelView_maxnum = areaPopupWindow.getWheelView_province();
        string_maxnum.clear();
        string_maxnum.add("20");
        string_maxnum.add("30");
        string_maxnum.add("40");
        string_maxnum.add("50");
        string_maxnum.add("100");
        string_maxnum.add("");
        wheelView_maxnum.setItems(string_maxnum, 0);
    }

    private void banji_v() {
        final MyAreaSelectPopupWindow2 areaPopupWindow = new MyAreaSelectPopupWindow2();
        areaPopupWindow.initPopupWindow(this, R.layout.activity_ziliao, new MyAreaSelectPopupWindow2.MyOnclickListener() {
            @Override
            public void onClick(View view) {
                areaPopupWindow.disMiss();
                // type becomes the position of the selected label in string_banji, e.g. picking
                // the second entry gives "1".
                for (int j = 0; j < string_banji.size(); j++) {
                    if (wheelView_banji.getSelectedItem().equals(string_banji.get(j))) {
                        type=j+"";
                    }
                }
                bjshuxingText.setText(wheelView_banji.getSelectedItem());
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
        // Uses a single wheel as the size picker does; the type list is rebuilt each time the
        // popup opens, so the indexes match the labels shown.
        wheelView_banji = areaPopupWindow.getWheelView_province();
        string_banji.clear();
        string_banji.add("硬笔书法作业");
        string_banji.add("毛笔书法作业");
        string_banji.add("语文监管作业");
        string_banji.add("");
        wheelView_banji.setItems(string_banji, 0);
    }
}
