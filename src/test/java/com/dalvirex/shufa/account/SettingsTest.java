/*
 * Drives the settings page from the Me tab: the agreement, logout through the saved-accounts page,
 * switching accounts, the device list, cache clearing, the support call and deregistration. Both
 * tests start from signIn. The second test also saves another account with baocun, so the
 * saved-account list holds two entries. Taps move the runner to each opened screen, so app.current
 * is set back to settings before every further tap on it.
 */
package com.dalvirex.shufa.account;

import android.app.Activity;
import android.content.Intent;

import com.dalvirex.shufa.activity.login.Login2Activity;
import com.dalvirex.shufa.activity.my.ShebeiActivity;
import com.dalvirex.shufa.activity.my.ShezhiActivity;
import com.dalvirex.shufa.activity.my.UserActivity;
import com.dalvirex.shufa.activity.my.XieyiActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J07: settings from the Me tab: the agreement, logout, saved accounts, deregistering, cache and support. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends Account {

    @Test
    public void logoutClearsTheSessionAndTheSavedAccount() throws Exception {
        signIn();
        meTab();
        Activity settings = tap("设置");
        assertTrue(settings instanceof ShezhiActivity);
        assertTrue(shown(settings), shown(settings).contains("小明同学|手机号：13000000001"));
        Activity agreement = tap("用户协议");
        assertTrue(agreement instanceof XieyiActivity);
        // The agreement page learns which text to show from the type in the data bundle; settings
        // passes 2.
        assertEquals("2", agreement.getIntent().getBundleExtra("data").getString("type"));
        app.current = settings;
        Activity users = tap("退出登录");
        assertTrue(users instanceof UserActivity);
        // Saved phones are shown masked, with the middle four digits hidden.
        assertTrue(shown(users).contains("130****0001"));

        server.answer("/handWriting/api/member/logout", ok(null));
        tap("退出登录");
        // Logout sends the signed-in id. Afterwards the uid, phone and token preferences are
        // cleared to empty strings and the saved-account list is emptied.
        assertEquals("stu10001", sent("/member/logout").get("access_id"));
        assertEquals("", pref("uid"));
        assertEquals("", pref("phone"));
        assertEquals("", pref("rongyunToken"));
        assertTrue(SharePreferencesUtils.getDataList2("loginList").isEmpty());
        // The saved-accounts page finishes with RESULT_OK, and settings finishes after receiving
        // it.
        assertEquals(Activity.RESULT_OK, back(users, settings));
        assertTrue(settings.isFinishing());
    }

    /** Switching to another saved account, the device list, a refused then accepted deregistering (→ sign-in page), cache and support dialogs. */
    @Test
    public void savedAccountsDeregisterCacheAndSupport() throws Exception {
        signIn();
        // A second account is built by replacing the id and phone in the MEMBER response, then
        // saved. Later checks can then show that only the first account is dropped.
        SharePreferencesUtils.baocun(new com.google.gson.Gson().fromJson(ok(MEMBER.replace("stu10001", "stu20002")
                .replace("13000000001", "13000000002")), com.dalvirex.shufa.bean.LoginBean.class));
        server.answer("/handWriting/api/common/getSetUpInfo", ok("{\"aboutUs\":\"示例学堂\",\"servicePhone\":\"400-123-4567\"}"));
        server.answer("/handWriting/api/member/other/getMyLoginDeviceList", ok("[{\"id\":\"d1\",\"device_name\":\"Pixel\"}]"));
        meTab();
        Activity settings = tap("设置");
        Activity users = tap("退出登录");
        // Tapping a saved account signs in as that account, restoring uid and phone from the list
        // entry.
        assertEquals("登录成功", toastAfter(() -> tap("130****0001")));
        assertEquals("stu10001", pref("uid"));
        assertEquals("13000000001", pref("phone"));
        app.current = settings;
        Activity devices = tap("设备管理");
        assertTrue(devices instanceof ShebeiActivity);
        assertTrue(shown(devices), shown(devices).contains("Pixel"));
        app.current = settings;

        tap("清除缓存");
        // The cache dialog is confirmed with the same button text that the support dialog uses for
        // calling.
        assertEquals("清除成功", toastAfter(() -> tap("呼叫")));
        tap("联系客服");
        // The support dialog's texts are read from the top window, where the service phone from
        // getSetUpInfo appears.
        assertTrue(shown(settings), String.join("|", com.dalvirex.shufa.AppRunner.texts(top())).contains("400-123-4567"));
        tap("呼叫");
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Calling opens the dialer with a tel URI, not a direct call.
        assertEquals("tel:400-123-4567", dial.getDataString());

        server.answer("/handWriting/api/member/logout", refused("账号有未完成的订单"));
        tap("注销账号");
        // A refused deregistration keeps the session, as the unchanged uid shows.
        assertEquals("账号有未完成的订单", toastAfter(() -> tap("确定注销")));
        assertEquals("stu10001", pref("uid"));
        server.answer("/handWriting/api/member/logout", ok(null));
        tap("注销账号");
        Activity login2 = tap("确定注销");
        assertTrue(login2 instanceof Login2Activity);
        assertEquals("", pref("uid"));
        // Deregistration removes only the current account from the saved list and keeps the second
        // one.
        assertEquals(1, SharePreferencesUtils.getDataList2("loginList").size());
        assertEquals("13000000002", SharePreferencesUtils.getDataList2("loginList").get(0).getPhone());
    }
}
