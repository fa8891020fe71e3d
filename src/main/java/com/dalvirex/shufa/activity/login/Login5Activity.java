/*
 * Password step after a phone login. It sets a password for the phone passed in and then logs in
 * with it. Two text watchers keep the submit button selected only while the passwords match.
 * Submit checks the fields again and calls settingPassword. success picks a handler by request id:
 * 251 logs in with the new password, and 101 saves the login and finishes with RESULT_OK.
 */
package com.dalvirex.shufa.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.LoginBean;
import com.dalvirex.shufa.myview.ClearEditText;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

public class Login5Activity extends ShufaActivity {


    @Bind(R.id.passEdit)
    ClearEditText passEdit;
    @Bind(R.id.passEdit2)
    ClearEditText passEdit2;
    LoginPre loginPre;
    public String phone="";
    @Bind(R.id.submitBtn)
    TextView submitBtn;

    @Override
    public int setLayoutId() {
        return R.layout.activity_login5;
    }

    @Override
    public void initData() {
        // Without a data bundle, phone stays empty and is still sent with the password request.
        Bundle bundle =getIntent().getBundleExtra("data");
        if (bundle!=null){
            phone = bundle.getString("phone");
        }

        passEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is selected only when the first field is non-empty and both fields
                // are equal. "abc"/"abc" selects it, while ""/"" and "abc"/"ab" do not. Selection
                // only changes the look, so onClick checks again.
                if (!"".equals(passEdit.getText().toString())&&passEdit2.getText().toString().equals(passEdit.getText().toString())){
                    submitBtn.setSelected(true);
                }else {
                    submitBtn.setSelected(false);
                }
            }
        });


        passEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same check as the first watcher, so editing either field keeps the button state
                // up to date.
                if (!"".equals(passEdit.getText().toString())&&passEdit2.getText().toString().equals(passEdit.getText().toString())){
                    submitBtn.setSelected(true);
                }else {
                    submitBtn.setSelected(false);
                }
            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @OnClick({R.id.btnBack, R.id.submitBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.submitBtn:
                // Submit works whether or not the button is selected. An empty first field is
                // reported before any mismatch.
                if ("".equals(passEdit.getText().toString())){
                    UIUtils.showToastSafe("请输入密码");
                }else if("".equals(passEdit2.getText().toString())||!passEdit2.getText().toString().equals(passEdit.getText().toString())){
                    UIUtils.showToastSafe("两次输入的密码不一致");
                }else {
                    showDialog(null);
                    loginPre.settingPassword(phone,passEdit.getText().toString());
                }
                break;
        }
    }

    @Override
    public void success(Object result, int requestId) {
        super.success(result, requestId);
        dismissDialog();
        // Ids not listed here are ignored apart from closing the dialog.
        switch (requestId){
            case 101:
                login_v(result);
                break;
            case 251:
                login_v3(result);
                break;
        }
    }

    private void login_v(Object result) {
        LoginBean bean = (LoginBean)result;
        if (bean.isSuccess()){
            UIUtils.showToastSafe("登录成功");
            // After the login is saved, the channel id refresh and two binding calls are made
            // before RESULT_OK is returned to Login4Activity.
            SharePreferencesUtils.baocun(bean);
            loginPre.refreshChannelId();
            loginPre.denglubangding();
            loginPre.bangdingzhanghu();
            setResult(RESULT_OK);
            finish();
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object result) {
        BaseBean bean = (BaseBean)result;
        if (bean.isSuccess()){
            UIUtils.showToastSafe("注册成功");
            // Login reads the password field again at this point, so any edit made while the
            // password request was pending is what gets sent.
            showDialog(null);
            loginPre.login(phone,passEdit.getText().toString());
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestId, boolean is404, Throwable t) {
        super.onFaild(requestId, is404, t);
        dismissDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and @OnClick handlers through the Butter Knife binder after the
        // base onCreate has run.
        ButterKnife.bind(this);
    }
}
