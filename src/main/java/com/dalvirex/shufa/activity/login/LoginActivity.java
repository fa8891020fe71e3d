/*
 * Drives a phone-and-password login screen plus two third-party logins through the Umeng social
 * SDK, with a tappable agreement line that must be selected before any login starts. onClick
 * validates input and hands requests to LoginPre. Results return through success, which sends tag
 * 101 to login_v3 and tag 196 to login_v21, while onFaild only closes the progress dialog.
 * Third-party login chains doOauthVerify, umAuthListener, getPlatformInfo and umgetInfoListener,
 * which fills userid, nickname and head_image and calls otherLogin. A successful login saves the
 * bean, calls the two LoginPre follow-ups and finishes with RESULT_OK.
 */
package com.dalvirex.shufa.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.WebNewActivity;
import com.dalvirex.shufa.activity.my.XieyiActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.LoginBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Iterator;
import java.util.Map;

@SuppressLint("WrongConstant")
public class LoginActivity extends ShufaActivity implements Handler.Callback {
    /**
     * Codes read by handleMessage: 2 and 3 each pick a string that is shown after the switch,
     * while 4 shows its own toast.
     */
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE = 4;

    @Bind(R.id.phoneEdit1)
    EditText phoneEdit1;
    @Bind(R.id.passEdit)
    EditText passEdit;
    @Bind(R.id.dengluLinear)
    LinearLayout dengluLinear;
    @Bind(R.id.login_content2)
    TextView loginContent2;
    @Bind(R.id.dengluBtn)
    TextView dengluBtn;
    @Bind(R.id.img_password_eyes)
    ImageView img_password_eyes;


    /**
     * Created in initView, so initView must run before any click reaches onClick or the login
     * callbacks use it.
     */
    LoginPre loginPre;
    /**
     * Set to "wx" or "qq" when a third-party button is tapped, and read by otherLogin only after
     * the asynchronous SDK callbacks finish, so it holds the last platform tapped.
     */
    private String otheloginType;
    private UMShareAPI mShareAPI;

    /**
     * Filled by umgetInfoListener and never reset, so a key missing from a later profile keeps the
     * value from an earlier attempt, starting from the empty string.
     */
    String userid = "";
    String nickname = "";
    String head_image = "";


    @Override
    public int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }


    @Override
    public void initData() {
        // Must be set before a third-party button or onActivityResult uses it.
        mShareAPI = UMShareAPI.get(this);

        setSpannableText(loginContent2);
        // Tapping the line toggles its selected state, which onClick treats as consent to the
        // policy and agreement.
        loginContent2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginContent2.setSelected(!loginContent2.isSelected());
            }
        });
        phoneEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the exact length changes the login button's look: 11 characters selects it,
                // while 10 or 12 clears it. onClick does not check the length, only that the field
                // is non-empty.
                if (phoneEdit1.getText().length() == 11) {
                    dengluBtn.setSelected(true);
                } else {
                    dengluBtn.setSelected(false);
                }
            }
        });
        img_password_eyes.setSelected(false);
        // Starts masked, with the eye icon unselected; the icon's selected state tracks whether
        // the password is shown.
        passEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        img_password_eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between masked and visible input by replacing the whole input type.
                if (img_password_eyes.isSelected()) {
                    img_password_eyes.setSelected(false);
                    passEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    img_password_eyes.setSelected(true);
                    passEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });
    }

    /**
     * Turns the tail of the view's existing text into two links at fixed offsets from the end, so
     * the text must be at least 19 characters long and end with the matching wording. For a
     * 30-character text, the privacy link covers indices 24 to 29 and the agreement link 11 to 22,
     * which leaves index 23 plain.
     */
    public void setSpannableText(TextView loginContent2) {
        String string = loginContent2.getText().toString();
        SpannableString spannableString = new SpannableString(string);
        // Opens the policy page in WebNewActivity, passing url and title in the bundle.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://m.app.example/handWriting/static/privacy.html");
                bundle.putString("title", "隐私政策");
                gotoActivity(WebNewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FB721A")); //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }
        }, string.length() - 6, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Opens XieyiActivity with type "2" in the bundle.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                gotoActivity(XieyiActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FB721A")); //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }
        }, string.length() - 19, string.length() - 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; the transparent
        // highlight hides the pressed-link background.
        loginContent2.setMovementMethod(LinkMovementMethod.getInstance());
        loginContent2.setHighlightColor(Color.TRANSPARENT);
        // Runs last so the spanned copy replaces the plain text read at the start.
        loginContent2.setText(spannableString);
    }

    @OnClick({R.id.btnBack, R.id.dengluBtn, R.id.weixinBtn, R.id.login_qq, R.id.forgetBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();//返回
                break;
            case R.id.dengluBtn:
                // Checks run in order and stop at the first failure: consent, then an empty phone,
                // then an empty password. Only when all pass is the dialog shown and the request
                // sent.
                if (!loginContent2.isSelected()) {
                    UIUtils.showToastSafe("请同意页面下方的隐私政策和示例学堂网校用户协议！");
                    return;
                } else if ("".equals(phoneEdit1.getText().toString())) {
                    UIUtils.showToastSafe("请输入手机号");
                    return;
                } else if ("".equals(passEdit.getText().toString())) {
                    UIUtils.showToastSafe("请输入密码");
                    return;
                } else {
                    // Closed in success or onFaild once LoginPre reports back.
                    showDialog(null);
                    loginPre.login(phoneEdit1.getText().toString(), passEdit.getText().toString());
                }
                break;
            case R.id.forgetBtn:
                gotoActivity(Login6Activity.class, null);
                break;
            case R.id.weixinBtn:
                if (!loginContent2.isSelected()) {
                    UIUtils.showToastSafe("请同意页面下方的隐私政策和示例学堂网校用户协议！");
                    return;
                } else {
                    // Recorded before authorization starts because the callbacks that lead to
                    // otherLogin do not carry the login type.
                    otheloginType = "wx";
                    UIUtils.showToastSafe("正在加载");
                    // The outcome arrives in umAuthListener; onActivityResult must forward results
                    // to mShareAPI for authorization to finish.
                    mShareAPI.doOauthVerify(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                }
                break;
            case R.id.login_qq:
                if (!loginContent2.isSelected()) {
                    UIUtils.showToastSafe("请同意页面下方的隐私政策和示例学堂网校用户协议！");
                    return;
                } else {
                    otheloginType = "qq";
                    UIUtils.showToastSafe("正在加载");
                    mShareAPI.doOauthVerify(this, SHARE_MEDIA.QQ, umAuthListener);
                }

                break;
        }
    }

    @Override
    public void success(Object result, int tag) {
        super.success(result, tag);
        dismissDialog();
        // Tag 101 is handled by login_v3 and tag 196 by login_v21; any other tag only closes the
        // dialog.
        switch (tag) {
            case 101:
                login_v3(result);
                break;
            case 196:
                login_v21(result);
                break;
        }

    }

    private void login_v21(Object result) {
        LoginBean bean = (LoginBean) result;
        if (bean.isSuccess()) {
            // A phone of at most one character counts as none. The access id is stored under
            // "uid2" and BindPhoneActivity is started with request code 101; its RESULT_OK,
            // handled in onActivityResult, closes this screen with RESULT_OK.
            if (bean.getResult().getPhone().length() <= 1) {
                SharePreferencesUtils.put("uid2", bean.getResult().getAccess_id());
                gotoActivityForResult(BindPhoneActivity.class, new Bundle(), 101);
                return;
            }
            // Same success path as login_v3: save, refresh the channel id and binding, then return
            // RESULT_OK to the caller.
            UIUtils.showToastSafe("登录成功");
            SharePreferencesUtils.baocun(bean);
            loginPre.refreshChannelId();
            loginPre.denglubangding();
            setResult(RESULT_OK);
            finish();
        } else {
            // On failure the server message is shown and the screen stays open for another try.
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object result) {
        LoginBean bean = (LoginBean) result;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("登录成功");
            SharePreferencesUtils.baocun(bean);
            loginPre.refreshChannelId();
            loginPre.denglubangding();
            setResult(RESULT_OK);
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int code, boolean isNetWorkError, Throwable t) {
        super.onFaild(code, isNetWorkError, t);
        dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the bind-phone screen started by login_v21, and only its RESULT_OK ends
        // this screen.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        // Forwarded for every request so the SDK can complete the authorization screens it
        // launched; it runs even after finish above.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umAuthListener--------onComplete------------------");
            // Authorization alone yields no profile, so a second request fetches it and continues
            // in umgetInfoListener.
            mShareAPI.getPlatformInfo(LoginActivity.this, platform, umgetInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Errors and cancels only show a toast. No dialog is open yet at this stage, since
            // showDialog comes later in otherLogin.
            Toast.makeText(LoginActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onError------------------");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(LoginActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onCancel------------------");
        }
    };

    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umgetInfoListener--------onComplete------------------");

            // Key names differ by platform, so either name of each pair is accepted; if both
            // appear, the one iterated last wins. Every entry is logged, then the server sign-in
            // starts with whatever was gathered.
            Iterator iter = data.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                if (((String) entry.getKey()).equals("openid")) {
                    userid = (String) entry.getValue();
                }

                if (((String) entry.getKey()).equals("nickname") ||
                        ((String) entry.getKey()).equals("screen_name")) {
                    nickname = (String) entry.getValue();
                }

                if (((String) entry.getKey()).equals("headimgurl") ||
                        ((String) entry.getKey()).equals("profile_image_url")) {
                    head_image = (String) entry.getValue();
                }
                System.out.println((String) entry.getKey() + "-------------->" + (String) entry.getValue());
            }
            otherLogin(userid, nickname, head_image);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Profile fetch errors and cancels are only logged, so the user sees nothing and
            // otherLogin is not called.
            Log.e("umAuthListener", "umgetInfoListener--------onError------------------");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("umAuthListener", "umgetInfoListener--------onCancel------------------");
        }
    };

    /**
     * 第三方登陆
     *
     * @param openId
     * @param nickName
     * @param headImg
     */
    private void otherLogin(String openId, String nickName, String headImg) {
        // Closed by success or onFaild when diSanfangSign reports back.
        showDialog(null);
        loginPre.diSanfangSign(otheloginType, openId, nickName, headImg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Case 4 shows its own toast and returns before the shared toast, and the default returns
        // with no toast. Codes 2 and 3 break out to the shared toast with their string. The method
        // always returns false.
        int message = 0;
        switch (msg.what) {
            case MSG_AUTH_CANCEL: {
                message = R.string.auth_cancel;
            }
            break;
            case MSG_AUTH_ERROR: {
                message = R.string.auth_error;
            }
            break;
            case MSG_AUTH_COMPLETE: {
                Toast.makeText(LoginActivity.this, R.string.auth_complete, Toast.LENGTH_SHORT).show();
                Object[] objs = (Object[]) msg.obj;
                String text = (String) objs[0];
                return false;
            }
            default:
                return false;
        }
        Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
        return false;
    }
}
