/*
 * Tests class groups and group chat. A group row, in the list activity or in the fragment, starts
 * the chat through an implicit intent. followChat resolves that intent through the manifest,
 * checks that it lands on ConversationActivity and runs it. Messages go out and come in through
 * RongIM, and the settings screen lets the user leave the group. Every nkGroup endpoint is
 * answered with Community.ok's envelope before the screen loads.
 */
package com.dalvirex.shufa.community;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.banji.BanjiFragment2;
import com.dalvirex.shufa.activity.banji.MyBanjiList2Activity;
import com.dalvirex.shufa.activity.banji.RongSetActivity;
import com.dalvirex.shufa.activity.my.ConversationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J43 class groups and group chat. Nothing in the app opens these screens: MyBanjiList2Activity is opened by its manifest entry, BanjiFragment2 is hosted by the test. */
@RunWith(RobolectricTestRunner.class)
public class BanjiTest extends Community {
    /**
     * Path prefix shared by every group endpoint answered here.
     */
    private static final String G = "/handWriting/api/nkGroup/";
    /**
     * Template filled with id, name and content; joinNum 3 and total 10 are shown as "(3/10)".
     */
    private static final String GROUP = "{\"id\":\"%s\",\"groupName\":\"%s\",\"groupImg\":\"\",\"groupContent\":\"%s\",\"joinNum\":\"3\",\"total\":\"10\"}";

    /** Opens the chat that a group row started: an implicit intent, resolved through the manifest's filter. */
    private Activity followChat(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started intent can be
        // followed only once.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        // The intent names no component, so resolving it with flags 0 goes through the manifest's
        // intent filters.
        ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
        assertEquals(ConversationActivity.class.getName(), ri.activityInfo.name);
        Activity chat = app.start(ConversationActivity.class, next);
        settle();
        return chat;
    }

    /**
     * Depth-first search over the view tree: it returns the first EditText in child order, or null
     * if there is none.
     */
    private static EditText input(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = input(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void groupChatIsOpenedUsedAndLeft() throws Exception {
        signIn();
        server.answer(G + "getMyGroupList", ok("[" + String.format(GROUP, "g1", "楷书一班", "每周三练字") + "]"));
        server.answer(G + "queryUser", ok("[{\"id\":\"t1\",\"nickName\":\"王老师\",\"headImage\":\"\"}]"));
        server.answer(G + "getGroupInfo", ok("{\"groupName\":\"楷书一班\",\"cityName\":\"临沂\",\"groupContent\":\"每周三练字\",\"groupImg\":\"\",\"nickName\":\"王老师\",\"isAdmin\":\"0\","
                + "\"userList\":[{\"memberId\":\"t1\",\"nickName\":\"王老师\",\"headImage\":\"\",\"isAdmin\":\"1\"}]}"));
        server.answer(G + "quitGroup", ok(null));
        // Started directly because nothing in the app opens this screen.
        Activity list = app.start(MyBanjiList2Activity.class);
        settle();
        clickRow(list, "每周三练字");
        Activity chat = followChat(list);
        // The chat runs as the uid that signIn stored.
        assertEquals("stu10001", RongIM.getInstance().getRongIMClient().getCurrentUserId());
        // Opening the row asks for the group's members with the row's id g1.
        assertEquals("g1", server.requests(G + "queryUser").get(0).fields.get("groupId"));
        View root = chat.getWindow().getDecorView();
        // The shown text starts with the group name, the chat's title.
        assertTrue(shown(chat), shown(chat).startsWith("楷书一班"));
        input(root).setText("老师好");
        AppRunner.click(root, "发送");
        // An incoming message from t1 in group g1 is delivered through receiveMessage; idle() lets
        // the chat render it.
        Message in = Message.obtain("g1", Conversation.ConversationType.GROUP, TextMessage.obtain("今天交作业"));
        in.setSenderUserId("t1");
        RongIM.getInstance().receiveMessage(in);
        AppRunner.idle();
        // Sent and received messages appear in order with the senders' names; t1's name comes from
        // the queryUser answer.
        assertTrue(shown(chat), shown(chat).contains("小明同学|老师好|王老师|今天交作业"));
        // settings: group info, then leave the group, which also closes the chat
        Activity set = open(R.id.common_right_img);
        assertTrue(set instanceof RongSetActivity);
        assertTrue(shown(set), shown(set).contains("王老师|楷书一班|临沂"));
        AppRunner.click(set.getWindow().getDecorView(), "删除并退出");
        AppRunner.click(dialogRoot(), "确定");
        // Leaving finishes both the settings screen and the chat once the quitGroup answer
        // arrives, so the test polls instead of checking at once.
        ServerRule.await(() -> set.isFinishing() && chat.isFinishing());
        assertEquals("g1", server.requests(G + "quitGroup").get(0).fields.get("groupId"));
        // Leaving also removes the group conversation on the device.
        assertEquals(null, RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, "g1"));
    }

    @Test
    public void classGroupsAreListedAndJoined() throws Exception {
        signIn();
        server.answer(G + "getGroupFirstPage", ok("{\"csbjList\":[" + String.format(GROUP, "g2", "行书班", "同城") + "],\"wdbjList\":[" + String.format(GROUP, "g3", "隶书班", "我的")
                + "],\"tjbjList\":[" + String.format(GROUP, "g4", "篆书班", "推荐") + "]}"));
        server.answer(G + "joinClassGroup", ok(null));
        // The fragment is hosted in a plain FragmentActivity; commitNow attaches it before the
        // permission result is delivered.
        FragmentActivity host = app.start(FragmentActivity.class);
        BanjiFragment2 f = new BanjiFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // location refused: the lists stay on the default city
        f.onRequestPermissionsResult(BanjiFragment2.REQUEST_CODE_ASK_CALL_PHONE, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        // The refusal shows a toast, and the lists still load.
        assertEquals("您已拒绝获取位置信息权限，请在设置中更改", toast());
        settle();
        // The default city is what the first page load sends as cityName.
        assertEquals("临沂", server.requests(G + "getGroupFirstPage").get(0).fields.get("cityName"));
        String s = shown(host);
        // The three lists render differently: the same-city list shows counts, my list shows the
        // content, and the recommended list has a join button.
        assertTrue(s, s.contains("行书班|(3/10)") && s.contains("隶书班|我的") && s.contains("篆书班(3/10)|推荐|加入"));
        // Taken before joining so that the reload after joining can be checked as exactly one more
        // request.
        int loads = server.requests(G + "getGroupFirstPage").size();
        AppRunner.click(host.getWindow().getDecorView(), "加入");
        ServerRule.await(() -> "加入成功".equals(toast()));
        // Only the recommended row has a join button, so the joined group is g4.
        assertEquals("g4", server.requests(G + "joinClassGroup").get(0).fields.get("groupId"));
        settle();
        assertEquals(loads + 1, server.requests(G + "getGroupFirstPage").size());
        // my class opens its group chat
        clickRow(host, "我的");
        // The row from my list opens the chat for g3, whose members are then requested.
        followChat(host);
        assertEquals("g3", server.requests(G + "queryUser").get(0).fields.get("groupId"));
    }
}
