/*
 * Robolectric tests of live classes: the day's live notices, joining a meeting by number, the RTC
 * rooms and their websocket command channel, the course-detail live tab, meeting-topic editing and
 * refused permissions. A local WebSocketServer plays the command channel. service() builds the
 * app's websocket service against it by swapping the shufa.server system property around the
 * service's creation, then registers its binder so activities that bind get that instance.
 * Commands on the channel are plain comma-separated strings of a member id and a flag, such as
 * "m2,1".
 */
package com.dalvirex.shufa.buying;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alivc.rtc.AliRtcEngine;
import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.AliRtcChat2Activity;
import com.dalvirex.shufa.activity.AliRtcChatActivity;
import com.dalvirex.shufa.activity.home.AliRtcChatUserListActivity;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.my.HuiYiZheActivity;
import com.dalvirex.shufa.activity.my.ZhiboYgActivity;
import com.dalvirex.shufa.im.JWebSocketClientService;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LiveClassTest extends Buying {

    /** A websocket server on 127.0.0.1 standing in for the live-class command channel. */
    private static class Channel extends WebSocketServer {
        /**
         * The server thread writes these fields while the test thread polls them, so the list is
         * copy-on-write and the flags are volatile.
         */
        final List<String> got = new CopyOnWriteArrayList<>();
        volatile String path;
        volatile boolean started;

        Channel() {
            // Port 0 lets the system pick a free port; the real one is read with getPort() after
            // the server has started.
            super(new InetSocketAddress("127.0.0.1", 0));
        }

        /**
         * Records the request path of the last client that connected, for example
         * /websocket/stu10001.
         */
        public void onOpen(WebSocket conn, ClientHandshake handshake) { path = handshake.getResourceDescriptor(); }
        public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
        public void onMessage(WebSocket conn, String message) { got.add(message); }
        public void onError(WebSocket conn, Exception ex) { }
        public void onStart() { started = true; }
    }

    /** Creates the websocket service connecting to hostPort and lets activities bind to it. */
    private static JWebSocketClientService service(String hostPort) {
        // The service reads its address while being created, so the property is swapped for
        // hostPort only around create() and restored right after.
        String http = System.getProperty("shufa.server");
        System.setProperty("shufa.server", hostPort);
        JWebSocketClientService svc = Robolectric.buildService(JWebSocketClientService.class).create().get();
        System.setProperty("shufa.server", http);
        // Registering the binder makes any bindService call for this component receive svc's
        // binder instead of starting a new service.
        Shadows.shadowOf(MyApp.getMyApp()).setComponentNameAndServiceForBindService(
                new ComponentName(MyApp.getMyApp(), JWebSocketClientService.class), svc.onBind(null));
        return svc;
    }

    /** J15: live notices of the day → join a meeting by number → RTC room with the websocket channel: mute a student, see a screen share, obey a mute order. */
    @Test
    public void meetingByNumberJoinsRoomAndRelaysMuteOrders() throws Exception {
        signIn();
        ok("task/getLunbo", "{\"list\":[{\"imagePath\":\"http://img.example/b.png\"}]}");
        ok("api/course/getLiveNoticeNew", "{\"list\":[{\"courseId\":\"c5\",\"liveName\":\"周三楷书直播\",\"speaker\":\"王老师\",\"meetingNum\":\"8866\",\"coverImg\":\"a.png\",\"startTime\":\"1588291200000\",\"endTime\":\"1588294800000\"}]}");
        ok("api/classLive/createToken", "{\"channelId\":\"8866\",\"nickName\":\"小明同学\",\"nonce\":\"n1\",\"timestamp\":1588291200,\"token\":\"tk\",\"userId\":\"stu10001\",\"speaker\":\"stu10001\"}");
        Activity yg = start(ZhiboYgActivity.class, "type", "1");
        // The banner request for this screen carries type 9, while the notice request carries the
        // type extra (1) and today's date.
        eq("9", sent("/getLunbo").get("type"));
        Map<String, String> notice = sent("/getLiveNoticeNew");
        eq("1", notice.get("type"));
        // The expected date is built from the current clock in the same yyyy-MM-dd form the screen
        // sends.
        eq(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), notice.get("date"));
        has(shown(), "周三楷书直播", "主讲人：王老师", "8866");
        item("周三楷书直播");
        // Tapping a notice opens the course detail with the notice's courseId stored as id in the
        // data bundle.
        Intent course = Shadows.shadowOf(yg).getNextStartedActivity();
        eq(KechengXqActivity.class.getName(), course.getComponent().getClassName());
        eq("c5", course.getBundleExtra("data").getString("id"));

        // An empty meeting number is refused with a toast and no token request, so the count stays
        // 0.
        click("加入会议");
        click("进入会议");
        eq("请输入会议号", toast());
        eq(0, count("/createToken"));
        ((EditText) AppRunner.dialog().findViewById(R.id.et_context)).setText("8866");
        click("进入会议");
        eq("8866", sent("/createToken").get("channelId"));
        Intent room = started();
        eq(AliRtcChatActivity.class.getName(), room.getComponent().getClassName());
        eq("tk", room.getStringExtra("token"));
        // The token reply names the same user as userId and speaker, and the room intent carries
        // the token and isSpeaker true.
        eq(true, room.getBooleanExtra("isSpeaker", false));

        Channel channel = new Channel();
        // start() runs the server on its own thread, so the test waits for onStart before asking
        // for the port.
        channel.start();
        ServerRule.await(() -> channel.started);
        JWebSocketClientService svc = service("127.0.0.1:" + channel.getPort());
        // Permissions are granted before the room opens; the other test shows that a refused
        // permission closes the room.
        Shadows.shadowOf(MyApp.getMyApp()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            Activity rtc = follow();
            // The room is ready only once the client has connected; the path shows the channel is
            // keyed by the signed-in user id.
            ServerRule.await(() -> channel.path != null && svc.client.isOpen());
            eq("/websocket/stu10001", channel.path);
            has(shown(), "视频会议", "语音：开");
            AliRtcEngine.getInstance(rtc).remoteUserJoin("m2", "小红", true, true);
            settle();
            has(shown(), "小红", "静音");
            // A user joining with a screen-share video track gets exactly one view in their
            // surface container.
            AliRtcEngine.getInstance(rtc).remoteUserJoin("m3", "王老师", AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen, false);
            settle();
            View sharer = (View) AppRunner.find(root(), "王老师").getParent();
            eq(1, ((ViewGroup) sharer.findViewById(R.id.chart_content_userlist_item_surface_container)).getChildCount());
            // Muting 小红 sends "m2,1", her member id and the flag, over the channel and turns the
            // button into 取消静音.
            click("静音");
            ServerRule.await(() -> !channel.got.isEmpty());
            eq("m2,1", channel.got.get(0));
            has(shown(), "取消静音");
            // An order addressed to this user's own id changes the local audio control to 连接语音.
            channel.broadcast("stu10001,1");
            ServerRule.await(() -> AppRunner.find(root(), "连接语音") != null);

            click("参会者");
            Activity users = follow();
            eq(AliRtcChatUserListActivity.class, users.getClass());
            has(shown(), "参会者", "小红");
        } finally {
            svc.onDestroy();
            channel.stop();
        }
    }

    /** Course detail live tab: reserve a slot (list reloads), replay needs joining; meeting topic must not be empty; a closed RTC room takes a mute order before its engine exists and lets go of its receiver and service; it closes without permissions. */
    @Test
    public void reserveReplayTopicAndPermissionRules() throws Exception {
        signIn();
        // Only weekInner and lookBack have entries and weekOutside is empty, so the 近期直播 section
        // must stay hidden.
        ok("api/course/getCourseLive", "{\"weekInner\":[{\"id\":\"l1\",\"liveName\":\"周五行书直播\",\"speaker\":\"王老师\",\"isReserve\":\"0\"}],"
                + "\"lookBack\":[{\"id\":\"l0\",\"liveName\":\"上周回看\",\"isFree\":\"0\"}],\"weekOutside\":[]}");
        // The reserve answer is given in full with code 0 and the message the screen shows as its
        // toast.
        server.answer("/handWriting/api/course/reserveLive", "{\"code\":0,\"msg\":\"预约成功\"}");
        start(KechengXqActivity.class, "id", "c1", "isStudy", "0");
        click("直播");
        eq("c1", sent("/getCourseLive").get("courseId"));
        has(shown(), "本周直播", "周五行书直播", "主讲人：王老师", "直播回看", "上周回看");
        assertNull(AppRunner.find(root(), "近期直播"));
        click("预约");
        eq("l1", sent("/reserveLive").get("courseLiveId"));
        eq("预约成功", toast());
        // A successful reservation loads the live list again, so a second getCourseLive request is
        // expected.
        ServerRule.await(() -> count("/getCourseLive") == 2);
        // The course was opened with isStudy 0 and the replay is not free, so replay is refused
        // until the user joins.
        click("回看");
        eq("请先加入学习", toast());

        start(HuiYiZheActivity.class);
        click(R.id.tv_huiyiname);
        Activity edit = follow();
        click("保存");
        eq("请输入会议主题", toast());
        ((EditText) edit.findViewById(R.id.userName)).setText("书法周会");
        click("保存");
        eq("修改成功", toast());
        // back() returns from the edit screen to the activity opened before it, which then shows
        // the saved topic.
        back(app.opened.get(app.opened.size() - 2), edit);
        has(shown(), "书法周会");

        // This service points at the stub HTTP server's address, so no websocket peer is needed
        // here.
        JWebSocketClientService svc = service(System.getProperty("shufa.server"));
        // Each room is set up, sent a mute order by broadcast before its engine exists, then
        // destroyed; it must then hold no receiver for the message action and no bound service
        // connection.
        for (Class<? extends Activity> room : Arrays.asList(AliRtcChatActivity.class, AliRtcChat2Activity.class)) {
            ActivityController<? extends Activity> opened = Robolectric.buildActivity(room).setup();
            MyApp.getMyApp().sendBroadcast(new Intent(JWebSocketClientService.ACTION_MESSAGE).putExtra("message", "stu10001,1"));
            settle();
            opened.destroy();
            eq(false, Shadows.shadowOf(MyApp.getMyApp()).hasReceiverForIntent(new Intent(JWebSocketClientService.ACTION_MESSAGE)));
            eq(0, Shadows.shadowOf(MyApp.getMyApp()).getBoundServiceConnections().size());
        }
        AliRtcChatActivity rtc = (AliRtcChatActivity) start(AliRtcChatActivity.class);
        String[] asked = Shadows.shadowOf(rtc).getLastRequestedPermission().requestedPermissions;
        // Request code 2 with the second permission refused (-1) makes the room show a toast and
        // finish.
        rtc.onRequestPermissionsResult(2, asked, new int[]{0, -1, 0});
        has(toast(), "Need permissions");
        eq(true, rtc.isFinishing());
        svc.onDestroy();
    }
}
