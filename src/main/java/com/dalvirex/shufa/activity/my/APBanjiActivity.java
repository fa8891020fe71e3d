/*
 * Lets the user assign a user to a class: the user picks a person and a class in two child
 * screens, then submits both ids to the server. initView reads an optional sourceType and creates
 * the LoginPre presenter. onClick launches the pickers with request codes 102 and 103, and
 * onActivityResult copies their returned labels and ids into the views and fields. Submit shows a
 * dialog and calls addTaskClassMember; the presenter answers through success or onFaild, both of
 * which dismiss the dialog, and a successful response returns RESULT_OK to the caller and closes
 * the screen.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.JMSBanjiListActivity;
import com.dalvirex.shufa.activity.home.SousuoUserListActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;

public class APBanjiActivity extends ShufaActivity {

    static APBanjiActivity activity;

    @Bind(R.id.userText)
    TextView userText;

    @Bind(R.id.banjiText)
    TextView banjiText;

    @Bind(R.id.banji2Text)
    TextView banji2Text;

    /**
     * Stays null until the class picker returns, while userid starts as an empty string, so a
     * submit before both picks sends those values.
     */
    private String taskClass_id;

    private String userid = "";

    /**
     * Only its empty initial value is ever assigned in this class, so submit always passes an
     * empty string here.
     */
    private String nkOpenLogId = "";

    private String sourceType = "";

    @Override
    public void initData() {
        setTitleText("安排班级");
        activity = this;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_apbanji;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            sourceType = bundle.getString("sourceType", "");
        }
        loginPre = new LoginPre(this);
    }

    @OnClick({R.id.btnBack, R.id.submitbtn,
            R.id.ll_user_select, R.id.ll_banji2_select, R.id.ll_banji_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.submitbtn:
                // The dialog is closed in success or onFaild, whichever the presenter calls back
                // for this request.
                showDialog(null);
                loginPre.addTaskClassMember(userid, taskClass_id, nkOpenLogId);
                break;
            case R.id.ll_user_select:
                gotoActivityForResult(SousuoUserListActivity.class, null, 102);
                break;
            case R.id.ll_banji2_select:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "");
                // Forwarded unchanged from the intent that opened this screen; it is empty when no
                // data bundle was supplied.
                bundle2.putString("sourceType", sourceType);
                gotoActivityForResult(JMSBanjiListActivity.class, bundle2, 103);
                break;
        }
    }


    LoginPre loginPre;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match those passed in onClick; a cancelled picker returns a non-OK
        // result and leaves the earlier selection in place.
        if (resultCode == RESULT_OK && requestCode == 102) {
            userText.setText(data.getStringExtra("username"));
            userid = data.getStringExtra("userid");
        } else if (resultCode == RESULT_OK && requestCode == 103) {
            banji2Text.setText(data.getStringExtra("banji2"));
            banjiText.setText(data.getStringExtra("banji"));
            taskClass_id = data.getStringExtra("taskClass_id");
        }
    }


    @Override
    public void onFaild(int action, boolean faild, Throwable error) {
        super.onFaild(action, faild, error);
        dismissDialog();
    }

    @Override
    public void success(Object object, int action) {
        super.success(object, action);
        dismissDialog();
        switch (action) {
            // result of addTaskClassMember
            case 305:
                login_v4(object);
                break;
        }
    }

    private void login_v4(Object object) {
        BaseBean baseBean = (BaseBean) object;
        if (baseBean.isSuccess()) {
            UIUtils.showToastSafe(baseBean.getMsg());
            // On failure the screen stays open and shows the server message, so the user can
            // change the selection and submit again.
            setResult(RESULT_OK);
            finish();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

}
