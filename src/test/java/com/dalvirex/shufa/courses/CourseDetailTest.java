/*
 * Drives the course detail screen under Robolectric against a stubbed server. Each test first sets
 * up a returning user's app state through the Courses helpers and registers canned JSON answers
 * for the course endpoints. It then taps shown texts and checks both the screens it reaches and
 * the fields of the requests the app sent, which the rule records by path. Answers are always
 * registered before the tap or start that triggers their request. The tests cover a free lesson
 * opened into the video player, the sign-in and server gates on buying, collecting, sharing and
 * locked sections, and the lesson quiz with its score.
 */
package com.dalvirex.shufa.courses;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.home.KechengXq22Activity;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.login.Login2Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.SchoolServer;

import static com.dalvirex.shufa.courses.Courses.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J12: a course's detail page, its catalogue and a video lesson. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CourseDetailTest {
    /**
     * Stub server holding canned answers by path and recording each request. JUnit builds a new
     * test instance per method, so answers and recorded requests never carry over between tests.
     */
    @Rule
    public ServerRule server = new ServerRule();
    private final AppRunner app = new AppRunner();

    /**
     * Course c101 with totalStudy 128, the number the detail page shows in its enrolment line.
     * isStudy is "0", so the user has not joined, and the buy and locked-section checks depend on
     * that.
     */
    static final String DETAIL = "{\"code\":0,\"msg\":\"ok\",\"result\":{\"id\":\"c101\",\"courseName\":\"零基础毛笔入门\",\"price\":\"99.00\","
            + "\"totalClass\":12,\"totalStudy\":128,\"isCollect\":\"0\",\"isStudy\":\"0\",\"isComment\":\"0\",\"starRate\":4,\"link\":\"\"}}";
    /**
     * One chapter with two sections: s1 is free (isFree "1") and s2 is not. The catalogue numbers
     * them, so tests tap them as "第1节：握笔姿势" and "第2节：中锋行笔".
     */
    static final String MULU = "{\"code\":0,\"msg\":\"ok\",\"result\":[{\"id\":\"z1\",\"name\":\"笔法\",\"sectionList\":["
            + "{\"id\":\"s1\",\"name\":\"握笔姿势\",\"isFree\":\"1\",\"classNum\":2,\"yxNum\":0},"
            + "{\"id\":\"s2\",\"name\":\"中锋行笔\",\"isFree\":\"0\",\"classNum\":3,\"yxNum\":0}]}]}";

    /**
     * Registers the four endpoints the detail screen calls: detail, catalogue, durations (an empty
     * list) and the common setup info. Both detail tests call it before the screen opens.
     */
    void answerCourse() throws Exception {
        server.answer("/handWriting/api/course/getCourseInfoByCourseId", DETAIL);
        server.answer("/handWriting/api/course/getCourseListByCourseIdNew", MULU);
        server.answer("/handWriting/api/course/getCourseDurationByCourseId", "{\"code\":0,\"msg\":\"ok\",\"result\":[]}");
        server.answer("/handWriting/api/common/getSetUpInfo", "{\"code\":0,\"msg\":\"ok\",\"result\":{\"aboutUs\":\"\",\"servicePhone\":\"4000000000\"}}");
    }

    @Test
    public void freeLessonFromCatalogueOpensInTheVideoPlayer() throws Exception {
        // App state comes first, then every answer, including the lesson detail and play auth,
        // before the first screen starts.
        returningUser();
        answerCourse();
        server.answer("/handWriting/api/course/getClassIdBySectionId", "{\"code\":0,\"msg\":\"ok\",\"result\":{\"classId\":\"k1\"}}");
        server.answer("/handWriting/api/course/getCourseSectionDetailBySectionIdNew", "{\"code\":0,\"msg\":\"ok\",\"result\":{\"id\":\"c101\",\"name\":\"握笔姿势\",\"playNum\":\"9\",\"summary\":\"三指执笔\","
                + "\"classList\":[{\"id\":\"k1\",\"name\":\"执笔\",\"videoId\":\"v1\",\"isFree\":\"1\",\"isFocus\":\"0\",\"totalStudyCount\":\"4\",\"copyBook\":[]},"
                + "{\"id\":\"k2\",\"name\":\"运腕\",\"videoId\":\"v2\",\"isFree\":\"1\",\"isFocus\":\"0\",\"totalStudyCount\":\"2\",\"copyBook\":[]}],\"focusClassList\":[]}}");
        server.answer("/handWriting/api/course/getVideoPlayAuth", "{\"code\":0,\"msg\":\"ok\",\"result\":{\"playAuth\":\"auth-v1\"}}");
        Activity main = app.start(MainActivity.class);
        // The course row appears only after the category's list answer arrives, so shows waits for
        // it before the tap.
        tap(root(main), "毛笔书法");
        shows(main, "零基础毛笔入门");
        tap(root(main), "零基础毛笔入门");
        Activity detail = app.follow();
        assertEquals(KechengXqActivity.class, detail.getClass());
        shows(detail, "已有128人报名");

        // The catalogue tab loads MULU; the section label combines the running number with s1's
        // name.
        tap(root(detail), "目录");
        shows(detail, "第1节：握笔姿势");
        assertEquals("c101", server.requests("getCourseListByCourseIdNew").get(0).fields.get("courseId"));
        tap(root(detail), "第1节：握笔姿势");
        // The free section leads to the lesson only after getClassIdBySectionId answers, so the
        // intent is awaited rather than read at once.
        Intent lesson = awaitNext(detail);
        assertEquals("s1", server.requests("getClassIdBySectionId").get(0).fields.get("sectionId"));
        assertEquals(KechengXq22Activity.class.getName(), lesson.getComponent().getClassName());
        // Started by hand from the captured intent; the screen then asks for the section detail
        // with class k1 and for the play auth of k1's videoId v1.
        Activity player = app.start(KechengXq22Activity.class, lesson);
        shows(player, "1.执笔");
        AliyunVodPlayerView video = player.findViewById(R.id.video_view);
        // Playback reaches Started only after the play-auth answer, so this polls instead of
        // checking once.
        ServerRule.await(() -> video.getPlayerState() == IAliyunVodPlayer.PlayerState.Started);
        assertEquals("k1", server.requests("getCourseSectionDetailBySectionIdNew").get(0).fields.get("classId"));
        assertEquals("v1", server.requests("getVideoPlayAuth").get(0).fields.get("videoId"));
        // The label shown right after a lesson's title marks the one playing, which relies on
        // texts listing views in layout order.
        assertEquals("正在学习", texts(player).get(texts(player).indexOf("1.执笔") + 1));

        // Switching to k2 requests a second play auth, for v2, and saves the study time of the
        // lesson being left. That is why saveStudyDuration carries k1, not k2.
        tap(root(player), "2.运腕");
        ServerRule.await(() -> server.requests("getVideoPlayAuth").size() == 2);
        assertEquals("v2", server.requests("getVideoPlayAuth").get(1).fields.get("videoId"));
        ServerRule.await(() -> !server.requests("saveStudyDuration").isEmpty());
        assertEquals("k1", server.requests("saveStudyDuration").get(0).fields.get("classId"));
        assertEquals("正在学习", texts(player).get(texts(player).indexOf("2.运腕") + 1));
    }

    @Test
    public void buyingCollectingSharingAndLockedSectionsFollowSignInAndTheServer() throws Exception {
        returningUser();
        answerCourse();
        // Started directly with the data bundle a course row passes, holding id c101.
        Activity detail = app.start(KechengXqActivity.class, withData(KechengXqActivity.class, "id", "c101"));
        shows(detail, "已有128人报名");
        // Not signed in yet, so joining goes to the login screen instead of a purchase.
        tap(root(detail), "加入学习");
        assertEquals(Login2Activity.class.getName(), next(detail).getComponent().getClassName());

        signedIn();
        tap(root(detail), "加入学习");
        // After sign-in, joining opens a dialog whose buy action only shows a toast. next returns
        // null because getNextStartedActivity already consumed the login intent and nothing new
        // started.
        tap(AppRunner.dialog().getWindow().getDecorView(), "立即购买");
        assertEquals("当前产品仅允许优惠券兑换，不提供购买功能！", ServerRule.toast());
        assertNull(next(detail));

        // Registered just before the tap that sends it. The star view turns selected only once
        // this answer arrives.
        server.answer("/handWriting/api/dynamicInfo/collectOrDisCollect", "{\"code\":0,\"msg\":\"ok\"}");
        tap(root(detail), "收藏");
        ServerRule.await(() -> detail.findViewById(R.id.scCheck).isSelected());
        assertEquals("c101", server.requests("collectOrDisCollect").get(0).fields.get("itemId"));
        assertEquals("4", server.requests("collectOrDisCollect").get(0).fields.get("type"));

        // Granted on the application's shadow, so permission checks for writing external storage
        // succeed during the share.
        Shadows.shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        press(detail.findViewById(R.id.common_right_img));
        tap(AppRunner.dialog().getWindow().getDecorView(), "微信");
        // Under the test environment the share ends in a cancel toast, and no shareCourseOrCoupon
        // request is sent.
        assertEquals("WEIXIN 分享取消了", ServerRule.toast());
        assertTrue(server.requests("shareCourseOrCoupon").isEmpty());

        // s2 is not free and isStudy is "0", so tapping it only toasts and never fetches a class
        // id.
        tap(root(detail), "目录");
        shows(detail, "第2节：中锋行笔");
        tap(root(detail), "第2节：中锋行笔");
        assertEquals("查看当前章节请先加入学习", ServerRule.toast());
        assertTrue(server.requests("getClassIdBySectionId").isEmpty());
    }

    @Test
    public void lessonQuizNeedsEveryAnswerAndSendsTheScore() throws Exception {
        returningUser();
        signedIn();
        // k1 is free and k2 is not, which lets the test check the lock inside the player.
        server.answer("/handWriting/api/course/getCourseSectionDetailBySectionIdNew", "{\"code\":0,\"msg\":\"ok\",\"result\":{\"id\":\"c101\",\"name\":\"握笔姿势\",\"playNum\":\"9\","
                + "\"classList\":[{\"id\":\"k1\",\"name\":\"执笔\",\"videoId\":\"v1\",\"isFree\":\"1\",\"isFocus\":\"0\",\"copyBook\":[]},"
                + "{\"id\":\"k2\",\"name\":\"运腕\",\"videoId\":\"v2\",\"isFree\":\"0\",\"isFocus\":\"0\",\"copyBook\":[]}],\"focusClassList\":[]}}");
        server.answer("/handWriting/api/course/getVideoPlayAuth", "{\"code\":0,\"msg\":\"ok\",\"result\":{\"playAuth\":\"auth-v1\"}}");
        server.answer("/handWriting/task/getCourseQuestion", "{\"code\":0,\"msg\":\"ok\",\"result\":{\"list\":["
                + "{\"id\":\"q1\",\"optionA\":\"中锋\",\"optionB\":\"侧锋\",\"optionC\":\"逆锋\",\"optionD\":\"散锋\",\"correct\":\"optionA\"},"
                + "{\"id\":\"q2\",\"optionA\":\"三指\",\"optionB\":\"五指\",\"optionC\":\"两指\",\"optionD\":\"一指\",\"correct\":\"optionB\"}]}}");
        server.answer("/handWriting/task/saveCourseQuestionMember", "{\"code\":0,\"msg\":\"ok\"}");
        // Opens the player on class k1 (id2) with isStudy "0", so paid lessons stay locked.
        Activity player = app.start(KechengXq22Activity.class, withData(KechengXq22Activity.class, "id", "", "id2", "k1", "isStudy", "0"));
        shows(player, "2.运腕");
        // Waiting for the first play auth makes the later count of 1 meaningful: the locked tap
        // must not add a second request.
        ServerRule.await(() -> !server.requests("getVideoPlayAuth").isEmpty());
        tap(root(player), "2.运腕");
        assertEquals("查看该课时请先加入学习", ServerRule.toast());
        assertEquals(1, server.requests("getVideoPlayAuth").size());

        tap(root(player), "答题");
        // The quiz dialog appears only after getCourseQuestion answers, so the wait lasts until
        // both a dialog and its second question are shown.
        ServerRule.await(() -> AppRunner.dialog() != null && AppRunner.find(AppRunner.dialog().getWindow().getDecorView(), "第2题") != null);
        View quiz = AppRunner.dialog().getWindow().getDecorView();
        assertEquals("k1", server.requests("getCourseQuestion").get(0).fields.get("courseClassId"));
        // Only the first question is answered, so submit is refused with a toast and nothing is
        // sent.
        tap(quiz, "A、中锋");
        tap(quiz, "确定");
        tap(quiz, "提交");
        assertEquals("请选择答案并确定", ServerRule.toast());
        assertTrue(server.requests("saveCourseQuestionMember").isEmpty());
        // The second answer is C while q2's correct option is B. One of the two answers is right,
        // giving correctNum "1".
        tap(quiz, "C、两指");
        tap(quiz, "确定");
        tap(quiz, "提交");
        // A successful submit finishes the player, so finishing marks the moment the request
        // exists.
        ServerRule.await(player::isFinishing);
        SchoolServer.Request sent = server.requests("saveCourseQuestionMember").get(0);
        assertEquals("1", sent.fields.get("correctNum"));
        assertEquals("q1", sent.fields.get("questionId"));
        assertEquals("提交成功", ServerRule.toast());
    }
}
