/*
 * Covers the screens reached from the home tab: shared-work detail with likes, comments and
 * sharing; the short-video pager; and the campus finder with its location-permission gate. Each
 * test signs in, registers server answers, and opens screens either by tapping rows on the main
 * tab or by starting them directly. Asynchronous results are awaited through ServerRule.await on a
 * toast or a view's text before the recorded requests are read back.
 */
package com.dalvirex.shufa.community;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.home.HomeShareDetail2Activity;
import com.dalvirex.shufa.activity.home.HomeShareDetailActivity;
import com.dalvirex.shufa.activity.home.Page2Activity;
import com.dalvirex.shufa.activity.home.XiaoQuDeatilActivity;
import com.dalvirex.shufa.activity.home.XiaoQuListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J40 shared works, J41 short videos, J46 campus finder: reached from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Community {
    /**
     * Endpoint prefixes for the three features, used both to register answers and to look up
     * recorded requests.
     */
    private static final String SHARE = "/handWriting/api/share/";
    private static final String VIDEO = "/handWriting/api/shortVideo/";
    private static final String CAMPUS = "/handWriting/api/r/campus/";

    /**
     * One answer set serves both detail screens. The record carries an image list and a video URL,
     * 12 likes, 3 collects and one comment, and its millisecond create_date must show up formatted
     * on screen.
     */
    private void answerShare() throws Exception {
        server.answer(SHARE + "getDetails", ok("{\"title\":\"我的第一幅楷书\",\"content\":\"临帖一个月\",\"create_date\":\"1714521600000\",\"commentNum\":\"1\","
                + "\"imageUrl\":[\"http://img.example/share/s1.jpg\"],\"fileType\":0,\"likeNum\":12,\"isLike\":0,\"collectNum\":3,\"isCollect\":0,\"videoUrl\":\"http://video.example/s3.mp4\"}"));
        server.answer(SHARE + "getShareCommentList", ok("[{\"id\":\"c1\",\"content\":\"写得真好\",\"createDate\":\"1714521600000\",\"nickName\":\"李老师\",\"headImage\":\"\"}]"));
        server.answer(SHARE + "addOrCancellationLike", ok(null));
        server.answer(SHARE + "addComment", ok(null));
    }

    @Test
    public void sharedWorkIsLikedAndCommented() throws Exception {
        signIn();
        answerShare();
        // main(0) opens the home tab, whose share list supplies the tapped rows.
        Activity home = main(0);
        clickRow(home, "我的第一幅楷书");
        Activity d = app.follow();
        assertTrue(d instanceof HomeShareDetailActivity);
        settle();
        // The detail request carries the tapped work's id as studyShareId.
        assertEquals("s1", server.requests(SHARE + "getDetails").get(0).fields.get("studyShareId"));
        assertTrue(shown(d), shown(d).contains("我的第一幅楷书|2024-05-01|临帖一个月"));
        assertTrue(shown(d), shown(d).contains("李老师|写得真好"));
        TextView like = d.findViewById(R.id.hometabthird_dianzantext);
        like.performClick();
        // A successful like turns the count from 12 into 13 (12 + 1) and marks the view selected.
        // The await covers the asynchronous response.
        ServerRule.await(() -> "13".equals(like.getText().toString()));
        assertTrue(like.isSelected());
        // 写评论 opens a dialog. Its input and 发表 button are reached through dialogRoot() rather than
        // the activity's own views.
        AppRunner.click(d.getWindow().getDecorView(), "写评论");
        ((EditText) dialogRoot().findViewById(R.id.cet_pinglun)).setText("加油");
        AppRunner.click(dialogRoot(), "发表");
        ServerRule.await(() -> "评论成功".equals(toast()));
        assertEquals("加油", server.requests(SHARE + "addComment").get(0).fields.get("content"));
        settle();
        // Two comment-list requests show that a successful comment reloads the list after the
        // first load.
        assertEquals(2, server.requests(SHARE + "getShareCommentList").size());
    }

    @Test
    public void sharedWorkRules() throws Exception {
        signIn();
        answerShare();
        Activity home = main(0);
        // a video work opens the video screen
        clickRow(home, "运笔示范视频");
        Activity v = app.follow();
        assertTrue(v instanceof HomeShareDetail2Activity);
        settle();
        assertEquals("s3", server.requests(SHARE + "getDetails").get(0).fields.get("studyShareId"));
        AppRunner.click(v.getWindow().getDecorView(), "评论");
        settle();
        // Tapping the placeholder opens the comment input. An empty send is then refused with the
        // short message, without the trailing exclamation mark the image screen uses.
        AppRunner.click(dialogRoot(), "说点什么...");
        AppRunner.click(dialogRoot(), "发送");
        assertEquals("请输入评论内容", toast());
        // image work: an empty comment is refused, a refused like changes nothing
        Activity d = app.start(HomeShareDetailActivity.class, new android.content.Intent().putExtra("data", bundle("id", "s1")));
        settle();
        AppRunner.click(d.getWindow().getDecorView(), "写评论");
        AppRunner.click(dialogRoot(), "发表");
        assertEquals("请输入评论内容！", toast());
        assertTrue(server.requests(SHARE + "addComment").isEmpty());
        // Registering a new answer for the like endpoint makes it refuse with code 1. The server's
        // message is toasted and the count stays at 12.
        server.answer(SHARE + "addOrCancellationLike", "{\"code\":1,\"msg\":\"操作太快\"}");
        d.findViewById(R.id.hometabthird_dianzantext).performClick();
        ServerRule.await(() -> "操作太快".equals(toast()));
        assertEquals("12", ((TextView) d.findViewById(R.id.hometabthird_dianzantext)).getText().toString());
        // sharing the card needs storage; the share stand-in cancels and no credit is asked
        d.findViewById(R.id.common_right_img).performClick();
        AppRunner.click(dialogRoot(), "QQ");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, Shadows.shadowOf(d).getLastRequestedPermission().requestedPermissions[0]);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        assertEquals("QQ 分享取消了", toast());
        // After the cancelled share no credit request is made.
        assertTrue(server.requests("/shareCredit").isEmpty());
    }

    @Test
    public void shortVideosAreLikedAndCommented() throws Exception {
        signIn();
        // One video with 4 loves and 1 comment. The row text joins title, category name and
        // content.
        server.answer(VIDEO + "getShortVideo", ok("{\"shortVideoList\":[{\"id\":\"v1\",\"title\":\"永字八法\",\"content\":\"点画示范\",\"video\":\"http://video.example/v1.mp4\","
                + "\"headImage\":\"\",\"sourceMaterialCategoryName\":\"楷书\",\"loveSize\":4,\"commentSize\":1,\"forwardSize\":0,\"isLove\":0}]}"));
        server.answer(VIDEO + "getShortVideoComment", ok("{\"commentSize\":\"1\",\"commentList\":[{\"content\":\"学到了\",\"nickName\":\"小王\",\"createDate\":\"1714521600000\",\"headImage\":\"\"}]}"));
        server.answer(VIDEO + "loveShortVideo", ok(null));
        server.answer(VIDEO + "commentShortVideo", ok(null));
        Activity home = main(0);
        // open(homeBtn4) taps the button on the main tab and returns the started screen, here
        // Page2Activity.
        Activity p = open(R.id.homeBtn4);
        assertTrue(p instanceof Page2Activity);
        assertTrue(shown(p), shown(p).contains("永字八法|楷书|点画示范"));
        p.findViewById(R.id.iv_heart).performClick();
        ServerRule.await(() -> "点赞成功".equals(toast()));
        // The heart raises the like count from 4 to 5 once the server confirms.
        assertEquals("5", ((TextView) p.findViewById(R.id.tv_like)).getText().toString());
        p.findViewById(R.id.iv_commit).performClick();
        settle();
        // The comment dialog's header is built from commentSize, so "1" gives 1条评论.
        assertTrue(AppRunner.texts(dialogRoot()).contains("1条评论"));
        assertTrue(AppRunner.texts(dialogRoot()).contains("学到了"));
        AppRunner.click(dialogRoot(), "说点什么...");
        AppRunner.click(dialogRoot(), "发送");
        assertEquals("请输入评论内容", toast());
        ((EditText) dialogRoot().findViewById(R.id.et_context)).setText("收藏了");
        AppRunner.click(dialogRoot(), "发送");
        ServerRule.await(() -> "评论成功".equals(toast()));
        assertEquals("v1", server.requests(VIDEO + "commentShortVideo").get(0).fields.get("shortVideoId"));
        // After a successful comment the count moves from 1 to 2.
        assertEquals("2", ((TextView) p.findViewById(R.id.tv_pinglun)).getText().toString());
    }

    @Test
    public void campusIsFoundAndOpened() throws Exception {
        signIn();
        // Location is granted up front so the list loads without the permission prompt that the
        // last test covers.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The campus endpoints answer with code 200 and a data field, unlike the ok() answers the
        // other endpoints use.
        server.answer(CAMPUS + "getCampusList", "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"campusId\":\"x1\",\"name\":\"鼓楼校区\",\"address\":\"中山路1号\",\"distance\":1.5,\"image\":\"\"}]}");
        server.answer(CAMPUS + "getCampusDetails", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"name\":\"鼓楼校区\",\"address\":\"中山路1号\",\"business_time\":\"9:00-18:00\",\"distance\":1.5,"
                + "\"images\":[],\"latitude\":32.06,\"longitude\":118.78,\"phone\":\"025-1234\",\"studentNum\":\"120\",\"teacherNum\":\"8\"}}");
        server.answer(CAMPUS + "getCampusTeacherList", "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"nickName\":\"赵老师\",\"introduces\":\"二十年教龄\",\"headImage\":\"\"}]}");
        main(0);
        Activity list = open(R.id.img_mingshike);
        assertTrue(list instanceof XiaoQuListActivity);
        assertTrue(shown(list), shown(list).contains("鼓楼校区"));
        ListView lv = list.findViewById(R.id.tuijianView);
        // The first row is clicked through the ListView's item-click path at position 0.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Activity d = app.follow();
        assertTrue(d instanceof XiaoQuDeatilActivity);
        settle();
        assertEquals("x1", server.requests(CAMPUS + "getCampusDetails").get(0).fields.get("campusId"));
        String s = shown(d);
        // The detail text joins the name, the labelled student and teacher counts, the business
        // hours and the address.
        assertTrue(s, s.contains("鼓楼校区|学员：120|教师：8|9:00-18:00|中山路1号") && s.contains("赵老师"));
        clickRow(d, "导航");
        // No map app is installed in the test environment, so 导航 only toasts.
        assertEquals("尚未安装地图软件", toast());
    }

    @Test
    public void campusListWaitsForLocationPermission() throws Exception {
        signIn();
        Activity list = app.start(XiaoQuListActivity.class);
        // Without a prior grant, starting the list asks for coarse location first.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, Shadows.shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);
        // A denied result for request code 600 shows a toast and must leave the campus list
        // unrequested.
        list.onRequestPermissionsResult(600, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("您已拒绝获取相机权限，请在设置中更改", toast());
        settle();
        assertTrue(server.requests(CAMPUS + "getCampusList").isEmpty());
    }

    /**
     * Builds a one-entry Bundle to pass as the "data" extra.
     */
    private static android.os.Bundle bundle(String k, String v) {
        android.os.Bundle b = new android.os.Bundle();
        b.putString(k, v);
        return b;
    }
}
