/*
 * Walks two SMS-code flows end to end: resetting a forgotten password from the sign-in page, and
 * changing the bound phone from settings. Each step taps by visible text and asserts the
 * validation toast. The fake server is scripted for each endpoint before the tap that triggers the
 * call, and the form fields sent are inspected afterwards. Each refused answer is followed by
 * checks that nothing downstream happened, and then the same endpoint is answered again with
 * success.
 */
package com.dalvirex.shufa.account;

import android.app.Activity;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.login.Login6Activity;
import com.dalvirex.shufa.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J06: forgotten password reset by SMS from the sign-in page, and rebinding the phone in the settings. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends Account {

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        consent();
        app.start(LoginActivity.class);
        Activity reset = tap("忘记密码？");
        assertTrue(reset instanceof Login6Activity);
        // Validation starts with the phone: with nothing typed, both the confirm button and the
        // get-code button complain about the phone first.
        assertEquals("请输入手机号", toastAfter(() -> tap("确定")));
        assertEquals("请输入手机号", toastAfter(() -> tap("获取验证码")));
        type(R.id.phoneEdit, "13000000001");
        assertEquals("请输入验证码", toastAfter(() -> tap("确定")));
        server.answer("/handWriting/api/member/getVerificationCode", ok(null));
        tap("获取验证码");
        // Tapping get-code alone gives no toast here; the success toast appears only after the
        // verification step is completed.
        assertEquals("获取成功", toastAfter(() -> tap("完成验证")));
        Map<String, String> sms = sent("/getVerificationCode");
        assertEquals("forget", sms.get("type"));
        assertEquals("13000000001", sms.get("phone"));
        type(R.id.yzmEdit, "2468");
        assertEquals("请输入密码", toastAfter(() -> tap("确定")));
        type(R.id.passEdit, "fresh9");

        // The reset is two calls: a code check, then the password reset. A refused check must stop
        // before resetPwd and keep the page open.
        server.answer("/handWriting/api/member/memberCheckCode", refused("验证码错误"));
        assertEquals("验证码错误", toastAfter(() -> tap("确定")));
        assertTrue(server.requests("/resetPwd").isEmpty());
        assertFalse(reset.isFinishing());

        server.answer("/handWriting/api/member/memberCheckCode", ok(null));
        server.answer("/handWriting/api/member/resetPwd", ok(null));
        assertEquals("密码修改成功,请前往登录", toastAfter(() -> tap("确定")));
        // The code and the password typed earlier travel in separate requests, and the phone is
        // sent again in the reset request.
        assertEquals("2468", sent("/memberCheckCode").get("code"));
        assertEquals("fresh9", sent("/resetPwd").get("password"));
        assertEquals("13000000001", sent("/resetPwd").get("phone"));
        // Only the successful reset finishes the page.
        assertTrue(reset.isFinishing());
    }

    @Test
    public void phoneIsReboundInTheSettings() throws Exception {
        signIn();
        meTab();
        tap("设置");
        tap("修改手机号");
        // The first step shows the number bound to the signed-in account. It is read from the top
        // activity, because the taps moved the runner there.
        assertEquals("13000000001", ((TextView) top().findViewById(R.id.phoneText1)).getText().toString());
        assertEquals("请输入短信验证码", toastAfter(() -> tap("下一步")));
        server.answer("/handWriting/api/member/getVerificationCode", ok(null));
        tap("获取");
        assertEquals("获取成功", toastAfter(() -> tap("完成验证")));
        assertEquals("13000000001", sent("/getVerificationCode").get("phone"));
        type(R.id.codeEdit, "1111");
        server.answer("/handWriting/api/member/memberCheckCode", ok(null));
        tap("下一步");
        // The second-step title proves that the accepted code check moved the flow on.
        assertEquals("修改手机号(2/2)", ((TextView) top().findViewById(R.id.titleTv2_eidtphone)).getText().toString());

        type(R.id.phoneEdit1, "13900000009");
        type(R.id.code3Edit, "2222");
        server.answer("/handWriting/api/member/changePhone", refused("验证码已过期"));
        assertEquals("验证码已过期", toastAfter(() -> tap("确定")));
        // A refused change leaves the stored phone preference untouched; only the accepted change
        // rewrites it.
        assertEquals("13000000001", pref("phone"));
        server.answer("/handWriting/api/member/changePhone", ok(null));
        assertEquals("修改成功", toastAfter(() -> tap("确定")));
        Map<String, String> f = sent("/changePhone");
        assertEquals("13900000009", f.get("phone"));
        assertEquals("2222", f.get("code"));
        // The change request also carries the signed-in account's id.
        assertEquals("stu10001", f.get("access_id"));
        assertEquals("13900000009", pref("phone"));
    }
}
