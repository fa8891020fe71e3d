/*
 * Phone login entry. The code button checks agreement and phone, then shows the slider puzzle; its
 * result, the phone and areCode go to Login4Activity for a result. Password login opens
 * LoginActivity for a result. A RESULT_OK from either closes this page with RESULT_OK as well.
 * setSpannableText turns the two bracketed titles in the agreement text into links.
 */
package com.dalvirex.shufa.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.WebNewActivity;
import com.dalvirex.shufa.activity.my.XieyiActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.example.verificationcodejavademo.widget.BlockPuzzleDialog;

/**
 * 登录入口(手机号): 勾选同意协议后输入手机号, 过滑块验证, 带 phone/yzm2(滑块结果)/areCode 去Login4Activity收短信验证码登录;
 * "密码登录"去LoginActivity. 两者登录成功(RESULT_OK)时本页也以RESULT_OK关闭. bundle "phone"预填手机号.
 */
public class Login2Activity extends ShufaActivity {

    private static final int REQUEST_CODE_LOGIN = 101;
    private static final int REQUEST_PASS_LOGIN = 102;

    EditText phoneEdit;
    TextView loginContent2;
    private BlockPuzzleDialog blockPuzzleDialog;
    /**
     * Fixed at "86"; shown with a leading "+" and passed to Login4Activity unchanged.
     */
    private String areCode = "86";

    @Override
    public int setLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    public void initView() {
        phoneEdit = (EditText) findViewById(R.id.phoneEdit);
        loginContent2 = (TextView) findViewById(R.id.login_content2);
    }

    @Override
    public void initData() {
        setTitleText("登录");
        Bundle bundle = getActivityData();
        if (bundle != null && bundle.getString("phone") != null) {
            phoneEdit.setText(bundle.getString("phone"));
        }
        ((TextView) findViewById(R.id.diquText)).setText("+" + areCode);

        blockPuzzleDialog = new BlockPuzzleDialog(this);
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String result) {
                Bundle data = new Bundle();
                // The puzzle result travels as "yzm2" next to the trimmed phone and areCode;
                // Login4Activity's reply comes back under REQUEST_CODE_LOGIN.
                data.putString("phone", phoneEdit.getText().toString().trim());
                data.putString("yzm2", result);
                data.putString("areCode", areCode);
                gotoActivityForResult(Login4Activity.class, data, REQUEST_CODE_LOGIN);
            }
        });

        setSpannableText();
        // 选中状态即"已同意"
        loginContent2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginContent2.setSelected(!loginContent2.isSelected());
            }
        });
        findViewById(R.id.codeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: agreement, then phone. The phone is only tested for being
                // empty, so any non-blank text opens the puzzle.
                if (!loginContent2.isSelected()) {
                    UIUtils.showToastSafe("请同意页面下方的隐私政策和示例学堂网校用户协议！");
                } else if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                    UIUtils.showToastSafe("请输入手机号");
                } else {
                    blockPuzzleDialog.show();
                }
            }
        });
        findViewById(R.id.passLoginBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivityForResult(LoginActivity.class, null, REQUEST_PASS_LOGIN);
            }
        });
    }

    /**
     * 《...用户协议》打开协议页, 《隐私政策》打开隐私政策网页
     */
    private void setSpannableText() {
        String text = loginContent2.getText().toString();
        SpannableString spannable = new SpannableString(text);
        // The privacy title is found from the end, and the agreement link is the first "《". In
        // "同意《A》和《隐私政策》", the first span covers 《A》 and the second covers 《隐私政策》.
        int privacy = text.lastIndexOf("《隐私政策》");
        int agreement = text.indexOf("《");
        // If the only bracket is the privacy title, agreement equals privacy and no agreement span
        // is added. If that title is absent, privacy is -1 and neither span is added.
        if (agreement >= 0 && agreement < privacy) {
            // The span ends just after the first "》" that follows agreement, so it covers the
            // whole bracketed title.
            spannable.setSpan(new LinkSpan() {
                @Override
                public void onClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    gotoActivity(XieyiActivity.class, bundle);
                }
            }, agreement, text.indexOf("》", agreement) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (privacy >= 0) {
            spannable.setSpan(new LinkSpan() {
                @Override
                public void onClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "http://m.app.example/handWriting/static/privacy.html");
                    bundle.putString("title", "隐私政策");
                    gotoActivity(WebNewActivity.class, bundle);
                }
            }, privacy, privacy + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod lets the spans receive clicks, and the transparent highlight hides
        // the tap background.
        loginContent2.setMovementMethod(LinkMovementMethod.getInstance());
        loginContent2.setHighlightColor(Color.TRANSPARENT);
        loginContent2.setText(spannable);
    }

    /**
     * Shared look for both links: orange text without an underline, drawn on top of
     * ClickableSpan's default style.
     */
    private abstract static class LinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FB721A"));
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success in either login flow ends this page too, so whoever opened it sees RESULT_OK; a
        // cancelled flow leaves it open.
        if ((requestCode == REQUEST_CODE_LOGIN || requestCode == REQUEST_PASS_LOGIN) && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
