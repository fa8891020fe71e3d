/*
 * Covers the sign-in screens: password sign-in, its validation and cancelled social sign-in, phone
 * binding for a social account, and SMS sign-in for a new account that then sets a password.
 * Screens are started directly or reached by tapping from the Me tab. Consent is given by clicking
 * the agreement line, and each server endpoint is scripted before the tap that calls it. When a
 * flow ends, back hands the finishing screen's result to the screen that opened it, which must
 * then finish too; this unwinds the stack one level at a time.
 */
package com.dalvirex.shufa.account;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.login.BindPhone2Activity;
import com.dalvirex.shufa.activity.login.BindPhoneActivity;
import com.dalvirex.shufa.activity.login.Login2Activity;
import com.dalvirex.shufa.activity.login.Login4Activity;
import com.dalvirex.shufa.activity.login.Login5Activity;
import com.dalvirex.shufa.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J04 (password / WeChat / QQ sign-in, phone binding) and J05 (SMS sign-in) from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends Account {

    /** J04: a signed-out user taps a Me row, is sent to sign-in, signs in with a password and comes back signed in. */
    @Test
    public void passwordSignInFromMeTabStoresMemberAndReturns() throws Exception {
        consent();
        meTab();
        Activity login2 = tap("我的订单");
        assertTrue(login2 instanceof Login2Activity);
        Activity login = tap("密码登录");
        assertTrue(login instanceof LoginActivity);
        // Clicking the agreement line ticks the consent that gates the sign-in buttons, as the
        // checks in the next test show.
        view(login, R.id.login_content2).performClick();
        type(R.id.phoneEdit1, "13000000001");
        type(R.id.passEdit, "secret1");
        // The sign-in button is looked up by its text inside the sign-in page's own decor view.
        assertEquals("登录成功", toastAfter(() -> AppRunner.click(login.getWindow().getDecorView(), "登录")));

        Map<String, String> f = sent("/api/authorize");
        assertEquals("13000000001", f.get("phone"));
        assertEquals("secret1", f.get("password"));
        // The id and nickname from the member answer land in the uid and name preferences.
        assertEquals("stu10001", pref("uid"));
        assertEquals("小明同学", pref("name"));
        // The password page returns RESULT_OK to the SMS sign-in page, which then finishes as
        // well.
        assertEquals(Activity.RESULT_OK, back(login, login2));
        assertTrue(login2.isFinishing());
    }

    /** J04 checks: agreement box, empty phone/password, a refused answer, WeChat/QQ cancelled by the Umeng stand-in. */
    @Test
    public void passwordSignInChecksRefusalAndCancelledSocialSignIn() throws Exception {
        consent();
        Activity login = app.start(LoginActivity.class);
        String button = "登录";
        // The consent check runs before any field check, for the password button and the WeChat
        // button alike.
        assertEquals("请同意页面下方的隐私政策和示例学堂网校用户协议！", toastAfter(() -> tap(button)));
        assertEquals("请同意页面下方的隐私政策和示例学堂网校用户协议！", toastAfter(() -> tap("微信登录")));
        view(login, R.id.login_content2).performClick();
        assertEquals("请输入手机号", toastAfter(() -> tap(button)));
        type(R.id.phoneEdit1, "13000000001");
        assertEquals("请输入密码", toastAfter(() -> tap(button)));
        type(R.id.passEdit, "wrong");
        server.answer("/handWriting/api/authorize", refused("密码错误"));
        // A refused sign-in shows the server's message, keeps the page open and stores no uid.
        assertEquals("密码错误", toastAfter(() -> tap(button)));
        assertFalse(login.isFinishing());
        assertEquals("", pref("uid"));

        // Even with consent given, social sign-in ends cancelled, so no request reaches
        // thirdPartyAuthorize.
        assertEquals("授权取消", toastAfter(() -> tap("微信登录")));
        assertEquals("授权取消", toastAfter(() -> tap("QQ登录")));
        assertTrue(server.requests("/api/thirdPartyAuthorize").isEmpty());
        assertEquals("", pref("uid"));
    }

    /** J04 binding branch (a social account without phone lands here): SMS code, check, then a password in BindPhone2. */
    @Test
    public void socialAccountBindsPhoneAndSetsPassword() throws Exception {
        consent();
        Activity bind = app.start(BindPhoneActivity.class);
        assertEquals("请输入手机号", toastAfter(() -> tap("获取验证码")));
        type(R.id.phoneEdit, "13900000009");
        server.answer("/handWriting/api/member/getPhoneVerificationCode", ok("{\"isUser\":\"0\"}"));
        tap("获取验证码");
        assertEquals("获取成功", toastAfter(() -> tap("完成验证")));
        // The code request sends the area code as areCode, with 86 here.
        assertEquals("86", sent("/getPhoneVerificationCode").get("areCode"));
        assertEquals("请输入验证码", toastAfter(() -> tap("下一步")));
        type(R.id.codeEdit, "1234");
        server.answer("/handWriting/api/member/memberCheckCode", ok(null));
        Activity bind2 = tap("下一步");
        assertTrue(bind2 instanceof BindPhone2Activity);

        // The second binding page checks three things in order: an empty password, an empty
        // confirmation, then a mismatch.
        assertEquals("请设置密码", toastAfter(() -> tap("完成")));
        type(R.id.passEdit1, "pw1");
        assertEquals("请确认密码", toastAfter(() -> tap("完成")));
        type(R.id.passEdit2, "pw2");
        assertEquals("两次密码输入不一致", toastAfter(() -> tap("完成")));
        type(R.id.passEdit2, "pw1");
        // The binding answer is a member with the new phone, and that phone is what ends up in the
        // phone preference.
        server.answer("/handWriting/api/phoneAuthorizeBindPassWord", ok(MEMBER.replace("13000000001", "13900000009")));
        assertEquals("操作成功", toastAfter(() -> tap("完成")));
        assertEquals("13900000009", sent("/phoneAuthorizeBindPassWord").get("phone"));
        assertEquals("13900000009", pref("phone"));
        // BindPhone2 returns RESULT_OK to the first binding page, which then finishes.
        assertEquals(Activity.RESULT_OK, back(bind2, bind));
        assertTrue(bind.isFinishing());
    }

    /** J05: phone + puzzle on Login2, SMS code on Login4, a new account sets its password on Login5 and is signed in. */
    @Test
    public void smsSignInOfNewAccountSetsPasswordAndSignsIn() throws Exception {
        consent();
        Activity login2 = app.start(Login2Activity.class);
        // SMS sign-in also requires consent before it checks the phone.
        assertEquals("请同意页面下方的隐私政策和示例学堂网校用户协议！", toastAfter(() -> tap("获取验证码")));
        view(login2, R.id.login_content2).performClick();
        assertEquals("请输入手机号", toastAfter(() -> tap("获取验证码")));
        type(R.id.phoneEdit, "13000000001");
        // tap returns null here: getting the code opens the puzzle on the same screen instead of a
        // new activity.
        assertNull(tap("获取验证码"));
        Activity login4 = tap("完成验证");
        assertTrue(login4 instanceof Login4Activity);
        Map<String, String> code = sent("/api/member/getVerificationCode");
        assertEquals("13000000001", code.get("phone"));
        assertEquals("fast", code.get("type"));
        assertEquals("86", code.get("areCode"));
        // The huadong field is only checked to be non-empty.
        assertFalse(code.get("huadong").isEmpty());

        // Changing the member's type from 1 to 0 makes the quick sign-in answer lead to the
        // password page instead of completing sign-in, as the next checks show.
        server.answer("/handWriting/api/member/phoneFast", ok(MEMBER.replace("\"type\":\"1\"", "\"type\":\"0\"")));
        ViewGroup boxes = (ViewGroup) view(login4, R.id.verificationCodeInput);
        // Filling the six boxes with 1 to 6 completes the code, which is submitted without any
        // tap; settle then lets that request finish.
        for (int i = 0; i < boxes.getChildCount(); i++) ((TextView) boxes.getChildAt(i)).setText(String.valueOf(i + 1));
        settle();
        assertEquals("123456", sent("/phoneFast").get("code"));
        Activity login5 = app.follow();
        assertTrue(login5 instanceof Login5Activity);
        // No uid is stored yet, because the account is signed in only after a password is set.
        assertEquals("", pref("uid"));

        assertEquals("请输入密码", toastAfter(() -> tap("完成")));
        type(R.id.passEdit, "newpass");
        type(R.id.passEdit2, "other");
        assertEquals("两次输入的密码不一致", toastAfter(() -> tap("完成")));
        type(R.id.passEdit2, "newpass");
        server.answer("/handWriting/api/member/settingPassword", ok(null));
        // Completing sets the password and then signs in with it through authorize, which is what
        // stores the uid.
        tap("完成");
        assertEquals("newpass", sent("/settingPassword").get("password"));
        assertEquals("newpass", sent("/api/authorize").get("password"));
        assertEquals("stu10001", pref("uid"));
        // Results unwind two levels: the password page returns to the code page, then the code
        // page returns to the phone page, which finishes.
        assertEquals(Activity.RESULT_OK, back(login5, login4));
        assertEquals(Activity.RESULT_OK, back(login4, login2));
        assertTrue(login2.isFinishing());
    }
}
