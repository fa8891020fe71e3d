/*
 * Tests the screens under the 我的 tab, the homework tab and the teacher area: feedback, system
 * messages with clear-all, reward activities with entry validation, a teacher's approval of an
 * entry, and a learner's own entries. Each test signs in, registers server answers, opens a screen
 * through main(n) and open(id) or starts it directly, then awaits a toast or the screen finishing.
 * It then reads back the fields of the recorded requests.
 */
package com.dalvirex.shufa.community;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.XuefenShenheDetailActivity;
import com.dalvirex.shufa.activity.my.AddXuefenJiangliActivity;
import com.dalvirex.shufa.activity.my.MassageTzActivity;
import com.dalvirex.shufa.activity.my.TeacherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J44 system messages, J45 feedback, J47 credit reward activities: reached from the 我的 tab and the homework tab. */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends Community {
    /**
     * The message-list path is also counted: a second request shows that clearing reloaded the
     * list.
     */
    private static final String MSGS = "/handWriting/api/common/getSysMsgListNew";
    /**
     * Entry template for String.format: %s fills fileUrl and %d fills the numeric state. State 0
     * shows as 审核中 and state 2 as 审核拒绝, as the last test checks.
     */
    private static final String ENTRY = "{\"id\":\"log1\",\"activityId\":\"a1\",\"nickName\":\"小红\",\"createDate\":\"2024-05-01\",\"credit\":\"5\","
            + "\"fileType\":0,\"fileUrl\":\"%s\",\"jieshao\":\"我的楷书作品\",\"headImage\":\"\",\"state\":%d}";

    @Test
    public void feedbackIsSentFromTheMeTab() throws Exception {
        signIn();
        server.answer("/handWriting/api/member/other/saveMemberFeedBack", ok(null));
        // main(3) selects the 我的 tab, which holds the feedback, message and reward entries.
        main(3);
        Activity f = open(R.id.fankuiLinear);
        ((EditText) f.findViewById(R.id.content)).setText("希望多些楷书课");
        AppRunner.click(f.getWindow().getDecorView(), "提交");
        // A successful submission finishes the screen, so the await on isFinishing comes before
        // the toast is read.
        ServerRule.await(f::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals("希望多些楷书课", server.requests("/saveMemberFeedBack").get(0).fields.get("content"));
    }

    @Test
    public void feedbackNeedsTextAndStaysOpenWhenRefused() throws Exception {
        signIn();
        // This answer refuses every submission with code 1, so the second, non-empty attempt shows
        // the server's message.
        server.answer("/handWriting/api/member/other/saveMemberFeedBack", "{\"code\":1,\"msg\":\"提交太频繁\"}");
        main(3);
        Activity f = open(R.id.fankuiLinear);
        AppRunner.click(f.getWindow().getDecorView(), "提交");
        // Empty content is refused locally and never reaches the server.
        assertEquals("请输入内容", toast());
        assertTrue(server.requests("/saveMemberFeedBack").isEmpty());
        ((EditText) f.findViewById(R.id.content)).setText("再试一次");
        AppRunner.click(f.getWindow().getDecorView(), "提交");
        ServerRule.await(() -> "提交太频繁".equals(toast()));
        // A refused submission leaves the screen open so the text can be sent again.
        assertFalse(f.isFinishing());
    }

    @Test
    public void systemMessagesAreShownAndUnreadCleared() throws Exception {
        signIn();
        // One unread message (num 1), which is what allows clearing.
        server.answer(MSGS, ok("{\"num\":1,\"list\":[{\"title\":\"开课提醒\",\"content\":\"楷书课今晚开课\",\"status\":\"0\",\"updateDate\":\"2024-05-01\"}]}"));
        server.answer("/handWriting/api/common/updateMsgs", ok(null));
        main(3);
        Activity m = open(R.id.myXiaoxiLinear);
        assertTrue(shown(m), shown(m).contains("开课提醒|楷书课今晚开课"));
        m.findViewById(R.id.common_right_img).performClick();
        // Running the main looper lets the confirmation dialog appear before it is read.
        AppRunner.idle();
        View dialog = AppRunner.dialog().getWindow().getDecorView();
        assertTrue(AppRunner.texts(dialog).contains("确定清除所有未读消息？"));
        // The dialog button labelled 呼叫 confirms the clear. The app then reloads the list, which
        // brings the count of message-list requests to 2.
        AppRunner.click(dialog, "呼叫");
        ServerRule.await(() -> server.requests(MSGS).size() == 2);
        assertEquals("stu10001", server.requests("/updateMsgs").get(0).fields.get("access_id"));
    }

    @Test
    public void noUnreadMessagesMeansNothingToClear() throws Exception {
        signIn();
        server.answer(MSGS, ok("{\"num\":0,\"list\":[]}"));
        Activity m = app.start(MassageTzActivity.class);
        settle();
        // An empty list hides the ListView altogether.
        assertEquals(View.GONE, m.findViewById(R.id.listView).getVisibility());
        m.findViewById(R.id.common_right_img).performClick();
        // With num 0 the clear button only toasts: no dialog opens and no update request is sent.
        assertEquals("没有可清除的消息～", toast());
        assertNull(AppRunner.dialog());
        assertTrue(server.requests("/updateMsgs").isEmpty());
    }

    @Test
    public void rewardActivityLeadsToTakingPart() throws Exception {
        signIn();
        server.answer("/handWriting/api/reward/getActivityList", ok("{\"list\":[{\"id\":\"a1\",\"title\":\"楷书打卡月\",\"credit\":\"5\",\"image\":\"\"}]}"));
        server.answer("/handWriting/api/reward/getActivityDetails", ok("{\"title\":\"楷书打卡月\",\"credit\":\"5\",\"image\":\"\",\"details\":\"<p>每天一字</p>\"}"));
        main(3);
        Activity list = open(R.id.ll_jiangli);
        assertTrue(shown(list), shown(list).contains("楷书打卡月"));
        GridView grid = list.findViewById(R.id.tuijianView);
        // The grid's first item is clicked at position 0 to open the activity detail for a1.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity detail = app.follow();
        settle();
        assertEquals("a1", server.requests("/getActivityDetails").get(0).fields.get("activityId"));
        assertTrue(shown(detail), shown(detail).contains("楷书打卡月"));
        AppRunner.click(detail.getWindow().getDecorView(), "我要参与");
        Activity add = app.follow();
        assertTrue(add instanceof AddXuefenJiangliActivity);
        // 我要参与 passes the activity id in the "data" bundle of the entry form.
        assertEquals("a1", add.getIntent().getBundleExtra("data").getString("activityId"));
        // an entry needs an introduction and an uploaded file
        AppRunner.click(add.getWindow().getDecorView(), "提交");
        assertEquals("请输入作品介绍", toast());
        ((EditText) add.findViewById(R.id.et_jieshao)).setText("临摹一周");
        AppRunner.click(add.getWindow().getDecorView(), "提交");
        assertEquals("请上传图片或视频", toast());
        assertTrue(server.requests("/addActivity").isEmpty());
    }

    @Test
    public void teacherApprovesAnEntry() throws Exception {
        signIn();
        // One pending entry (state 0) with an image URL; the detail screen also needs the activity
        // answer for its title and credit.
        server.answer("/handWriting/api/reward/getTeacherActivityLogList", ok("[" + String.format(ENTRY, "http://img.example/w1.jpg", 0) + "]"));
        server.answer("/handWriting/api/reward/getActivityDetails", ok("{\"title\":\"楷书打卡月\",\"credit\":\"5\",\"image\":\"\",\"details\":\"\"}"));
        server.answer("/handWriting/api/reward/auditingTeacher", ok(null));
        app.start(TeacherActivity.class);
        Activity list = open(R.id.teacher_xuefenshenhe_ll);
        assertTrue(shown(list), shown(list).contains("小红|2024-05-01|奖励学分：5|我的楷书作品"));
        clickRow(list, "我的楷书作品");
        Activity detail = app.follow();
        settle();
        assertTrue(shown(detail), shown(detail).contains("楷书打卡月|奖励学分：5"));
        AppRunner.click(detail.getWindow().getDecorView(), "通过");
        // 通过 asks for confirmation; only after 确定 is the audit request sent and the screen
        // finished.
        AppRunner.click(AppRunner.dialog().getWindow().getDecorView(), "确定");
        ServerRule.await(detail::isFinishing);
        assertEquals("操作成功", toast());
        assertEquals("log1", server.requests("/auditingTeacher").get(0).fields.get("activityLogId"));
        // The 通过 path sends state "1" together with the entry's id log1.
        assertEquals("1", server.requests("/auditingTeacher").get(0).fields.get("state"));
    }

    @Test
    public void myEntriesShowTheirStateAndOpenWithoutAudit() throws Exception {
        signIn();
        // Two entries built from the template: log1 in state 0, and log2 in state 2 after the id
        // is replaced.
        server.answer("/handWriting/api/reward/myActivityList", ok("[" + String.format(ENTRY, "", 0) + "," + String.format(ENTRY, "", 2).replace("log1", "log2") + "]"));
        // main(2) selects the homework tab; rl_xuefen switches the opened screen to its
        // credit-entry list.
        main(2);
        Activity tabs = open(R.id.jinbuLinear);
        tabs.findViewById(R.id.rl_xuefen).performClick();
        settle();
        String s = shown(tabs);
        assertTrue(s, s.contains("审核中") && s.contains("审核拒绝"));
        clickRow(tabs, "审核拒绝");
        Activity detail = app.follow();
        assertTrue(detail instanceof XuefenShenheDetailActivity);
        settle();
        // Opened from one's own entries, the detail hides the ll_caozuo action area, so no audit
        // is offered.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_caozuo).getVisibility());
    }
}
