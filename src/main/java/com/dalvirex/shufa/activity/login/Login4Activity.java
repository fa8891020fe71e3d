/*
 * Second login step. It sends an SMS code for the phone passed in, runs a resend countdown, and
 * submits the code once the input is complete. Each request shows a loading dialog, and success or
 * onFaild dismisses it. success picks a handler by request id: 106 starts or resets the countdown,
 * and 250 either opens Login5Activity for password setup or saves the login. The resend button
 * opens a block-puzzle dialog, and its result token fires another code request.
 */
package com.dalvirex.shufa.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.verificationcodejavademo.widget.BlockPuzzleDialog;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.LoginBean;
import com.dalvirex.shufa.myview.yanzhengma.VerificationCodeInput;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

public class Login4Activity extends ShufaActivity implements Handler.Callback{

    @Bind(R.id.verificationCodeInput)
    VerificationCodeInput verificationCodeInput;


    LoginPre loginPre;
    public String phone="";
    @Bind(R.id.codeBtn)
    TextView codeBtn;
    public String yzm2="";
    // 人机验证
    private BlockPuzzleDialog blockPuzzleDialog;

    public String areCode="";

    /**
     * Seconds left on the resend countdown; it is reset to 60 whenever the countdown ends or a
     * request fails.
     */
    private int recLen = 60;
    /**
     * Gate for the countdown chain. Clearing it makes any pending tick return without posting
     * again.
     */
    boolean chongxin = false;
    Handler handler = new Handler();
    /**
     * Each tick decrements first and then shows the value, so the first tick after one second
     * shows 59. On the tick where recLen reaches 1, the button is enabled again, so the countdown
     * lasts about 59 seconds.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!chongxin) {
                return;
            }
            recLen--;
            // The button stays disabled during the countdown, so the puzzle dialog cannot be
            // reopened until the countdown ends.
            codeBtn.setEnabled(false);
            codeBtn.setSelected(false);
            codeBtn.setText("点击重发验证码（" + recLen + "s）");
            if (recLen == 1) {
                codeBtn.setEnabled(true);
                codeBtn.setSelected(true);
                codeBtn.setText("点击重发验证码");
                recLen = 60;
                chongxin = false;
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int setLayoutId() {
        return R.layout.activity_login4;
    }

    @Override
    public void initData() {
        // The puzzle result listener stores the returned token in yzm2 and requests a code right
        // away, so a resend always carries a fresh token.
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String yzm) {
                yzm2 = yzm;
                getYanzhengma();
            }
        });
        // A complete code is sent at once with the phone number. The reply is handled under
        // request id 250.
        verificationCodeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String code) {
                showDialog(null);
                loginPre.phoneLogin(phone,code);
            }
        });
        // The caller's bundle supplies the phone, area code and a token, so the first code request
        // goes out without showing the puzzle. This call needs loginPre, which initView assigns.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle!=null){
            phone = bundle.getString("phone");
            yzm2 = bundle.getString("yzm2");
            areCode = bundle.getString("areCode");
            getYanzhengma();
        }


    }

    @Override
    public void initView() {
        loginPre =  new LoginPre(this);
    }

    @OnClick({R.id.btnBack, R.id.codeBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.codeBtn:
                blockPuzzleDialog.show();
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    private void getYanzhengma(){
        showDialog(null);
        loginPre.getYanzhengma3(phone,"fast",yzm2,areCode);
    }

    @Override
    public void success(Object result, int requestId) {
        super.success(result, requestId);
        dismissDialog();
        // Ids not listed here are ignored after the dialog is dismissed.
        switch (requestId){
            case 106:
                login_v2(result);
                break;
            case 250:
                login_v21(result);
                break;
        }
    }

    private void login_v21(Object result) {
        LoginBean bean = (LoginBean)result;
        if (bean.isSuccess()){
            // A result type of "0" sends the user to Login5Activity to set a password. Request
            // code 101 lets onActivityResult finish this screen once that step returns RESULT_OK.
            if ("0".equals(bean.getResult().getType())){
                Bundle bundle = new Bundle();
                bundle.putString("phone",phone);
                gotoActivityForResult(Login5Activity.class,bundle,101);
            }else{
                UIUtils.showToastSafe("登录成功");
                // Saves the login, then refreshes the channel id and binding before returning
                // RESULT_OK to the caller.
                SharePreferencesUtils.baocun(bean);
                loginPre.refreshChannelId();
                loginPre.denglubangding();
                setResult(RESULT_OK);
                finish();
            }
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestId, boolean is404, Throwable t) {
        super.onFaild(requestId, is404, t);
        dismissDialog();
    }

    private void login_v2(Object result) {
        BaseBean bean = (BaseBean)result;
        if (bean.isSuccess()){
            // The flag must be set before posting, or the first tick would return at once and the
            // countdown would never run.
            chongxin = true;
            UIUtils.showToastSafe("获取成功");
            handler.postDelayed(runnable,1000);
        }else {
            UIUtils.showToastSafe(bean.getMsg());
            codeBtn.setEnabled(true);
            codeBtn.setSelected(true);
            codeBtn.setText("点击重发验证码");
            recLen = 60;
            chongxin = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the runnable does not touch the button after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the password screen closes this one, passing RESULT_OK
        // further back.
        if (requestCode==101&&resultCode==
            RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
