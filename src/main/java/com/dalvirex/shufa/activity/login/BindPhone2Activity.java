/*
 * Runs the second step of phone binding: it collects a password twice, plus an optional
 * tuijianEdit value, for the phone number handed in by the caller, and submits them through
 * LoginPre. initData reads the phone and keeps dengluBtn highlighted while passEdit1 has text.
 * onClick validates the input and sends the request. The reply arrives in success, where request
 * code 205 leads to login_v3, which saves the login and finishes with RESULT_OK.
 */
package com.dalvirex.shufa.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.LoginBean;
import com.dalvirex.shufa.myview.ClearEditText;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

public class BindPhone2Activity extends ShufaActivity {

    @Bind(R.id.passEdit1)
    ClearEditText passEdit1;
    @Bind(R.id.passEdit2)
    ClearEditText passEdit2;
    @Bind(R.id.tuijianEdit)
    ClearEditText tuijianEdit;
    @Bind(R.id.dengluBtn)
    TextView dengluBtn;
    /**
     * Overwritten in initData, so the empty default only lasts until then.
     */
    String phone = "";
    LoginPre loginPre;

    @Override
    public void initData() {
        // The starting intent must carry a "data" bundle; without it getBundleExtra returns null
        // and this line throws.
        phone = getIntent().getBundleExtra("data").getString("phone");
        passEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This only highlights the button. Any non-empty passEdit1 selects dengluBtn, but
                // the button stays clickable either way.
                if (passEdit1.getText() != null && passEdit1.getText().toString().length() > 0) {
                    dengluBtn.setSelected(true);
                }else {
                    dengluBtn.setSelected(false);
                }
            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_bindphone2;
    }

    @OnClick(R.id.dengluBtn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dengluBtn:
                // The checks run in order and stop at the first failure: empty password, then
                // empty confirmation, then mismatch. For example, "abc" and "abd" pass both
                // emptiness checks and fail the third.
                if ("".equals(passEdit1.getText().toString())) {
                    UIUtils.showToastSafe("请设置密码");
                    return;
                }
                if ("".equals(passEdit2.getText().toString())) {
                    UIUtils.showToastSafe("请确认密码");
                    return;
                }
                if (!passEdit1.getText().toString().equals(passEdit2.getText().toString())) {
                    UIUtils.showToastSafe("两次密码输入不一致");
                    return;
                }
                showDialog(null);
                // The tuijianEdit text is sent as it is, possibly empty, because it is never
                // validated.
                loginPre.phoneAuthorize2(phone, passEdit1.getText().toString(),tuijianEdit.getText().toString());
                break;
        }
    }

    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        // Closing the loading dialog here and in onFaild balances the showDialog call made in
        // onClick.
        dismissDialog();
        switch (requestCode) {
            case 205:
                login_v3(object);
                break;
        }
    }

    private void login_v3(Object object) {
        LoginBean object1 = (LoginBean) object;
        if (object1.isSuccess()) {
            UIUtils.showToastSafe("操作成功");
            // Saves the login, then runs refreshChannelId and bangdingzhanghu. RESULT_OK lets
            // BindPhoneActivity, which waits on request 101, finish as well.
            SharePreferencesUtils.baocun(object1);
            loginPre.refreshChannelId();
            loginPre.bangdingzhanghu();
            setResult(RESULT_OK);
            finish();
        } else {
            UIUtils.showToastSafe(object1.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable t) {
        super.onFaild(requestCode, isNetError, t);
        dismissDialog();
    }

}
