/*
 * Checks the Me tab in three states by joining its shown texts with "|" and comparing prefixes.
 * The states are a member from the stored sign-in answer, a signed-out user whose tab sends no
 * getMemberInfo request, and a member the server reports with identity 1. The teacher image's
 * visibility, and what its click opens, tell ordinary members and teachers apart.
 */
package com.dalvirex.shufa.account;

import android.app.Activity;
import android.view.View;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.login.Login2Activity;
import com.dalvirex.shufa.activity.my.Chongzhi2Activity;
import com.dalvirex.shufa.activity.my.TeacherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J09: the Me tab's summary for a signed-in member, signed-out placeholders, and the teachers' entry. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends Account {

    @Test
    public void meTabShowsTheMembersSummary() throws Exception {
        signIn();
        Activity main = meTab();
        String text = shown(main);
        // The prefix follows layout order. The full text is the assertion message, so a failure
        // shows what was rendered.
        assertTrue(text, text.startsWith("小明同学|手机号:13000000001|2小时15分钟|累计学习|3天|连续学习|我的账户|0优点|购物车|0件商品|优惠券|0张优惠券|入学测试|未测试"));
        assertEquals(View.GONE, view(main, R.id.teacherImg).getVisibility());
        Activity account = tap("我的账户");
        assertTrue(account instanceof Chongzhi2Activity);
        // The account screen gets the balance as a String under "price" in the "data" bundle.
        assertEquals("0", account.getIntent().getBundleExtra("data").getString("price"));
    }

    @Test
    public void signedOutShowsPlaceholdersAndTeacherSeesStaffEntry() throws Exception {
        consent();
        Activity main = meTab();
        assertTrue(shown(main).startsWith("登录|手机号:|0|累计学习|0|连续学习|我的账户|0优点|购物车|0件商品|优惠券|0张优惠券"));
        assertTrue(server.requests("/getMemberInfo").isEmpty());
        assertTrue(tap("设置") instanceof Login2Activity);

        signIn();
        // Stored after signIn and before the next meTab run, so that run loads this member; it
        // overwrites any copied answer for the path.
        server.answer("/handWriting/api/member/getMemberInfo", ok("{\"access_id\":\"t1\",\"nickName\":\"王老师\",\"phone\":\"13800000008\","
                + "\"identity\":\"1\",\"msgCount\":\"0\",\"myMedalNum\":\"0\",\"headImage\":\"\"}"));
        app.current = main;
        main = meTab();
        assertTrue(shown(main).startsWith("王老师|手机号:"));
        assertEquals(View.VISIBLE, view(main, R.id.teacherImg).getVisibility());
        // The teacher image opens a popup rather than an activity, so press returns null.
        assertNull(press(view(main, R.id.teacherImg)));
        // identity 1 sets both the teacher and the franchise flag: a chooser of the two menus
        View chooser = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(tap(chooser, "教师服务") instanceof TeacherActivity);
    }
}
