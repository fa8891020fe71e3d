/*
 * Tests audio course playback under Robolectric: a ServerRule answers the app's API paths, and
 * ShadowMediaPlayer is given a duration for each track URL before any screen plays it. The first
 * test goes from the main screen through a course catalogue to a lesson tap. It then checks the
 * shared AudioPlayer, the stored play list and the main play bar. The second drives the player
 * screen and play list from a trial queue, and the third checks a track the server refuses.
 * AudioPlayer.get() and DBManager.get() are read as singletons shared by every screen.
 */
package com.dalvirex.shufa.courses;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.home.KechengXqYinpinActivity;
import com.dalvirex.shufa.activity.home.MusicActivity;
import com.dalvirex.shufa.activity.home.PlayListActivity;
import com.dalvirex.shufa.activity.home.PlayListActivity2;
import com.dalvirex.shufa.activity.home.SuiXinTingActivity;
import com.dalvirex.shufa.enums.PlayModeEnum;
import com.dalvirex.shufa.utils.Preferences;
import com.dalvirex.shufa.service.AudioPlayer;
import com.dalvirex.shufa.storage.db.DBManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import static com.dalvirex.shufa.courses.Courses.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** J13: an audio course's track plays in the app's player and shows in MainActivity's play bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class AudioTest {
    /**
     * JUnit builds a new test instance per method, so each test gets its own server and only the
     * answers it registered.
     */
    @Rule
    public ServerRule server = new ServerRule();
    private final AppRunner app = new AppRunner();

    /**
     * The same URL keys the shadow media info and appears as the path in the audio detail answer,
     * so the source the player sets has a known duration.
     */
    static final String TRACK = "http://audio.example/a1.mp3";

    @Test
    public void catalogueTrackPlaysAndThePlayBarShowsIt() throws Exception {
        returningUser();
        // MediaInfo(180000, 0) describes a 180000 ms (3:00) track that prepares after 0 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TRACK), new ShadowMediaPlayer.MediaInfo(180000, 0));
        // totalStudy 76 is the number the course screen is later expected to show as "已有76人报名".
        server.answer("/handWriting/api/course/getCourseInfoByCourseId", "{\"code\":0,\"msg\":\"ok\",\"result\":{\"id\":\"c102\",\"courseName\":\"书法名家讲字帖\","
                + "\"price\":\"49.00\",\"totalClass\":6,\"totalStudy\":76,\"isCollect\":\"0\",\"isStudy\":\"0\",\"isComment\":\"0\",\"starRate\":5,\"link\":\"\"}}");
        // The catalogue has one chapter with one section and one free audio class, a1, which the
        // screen is expected to list as "1.永和九年".
        server.answer("/handWriting/api/course/getCourseListByCourseId", "{\"code\":0,\"msg\":\"ok\",\"result\":[{\"id\":\"z1\",\"name\":\"碑帖\",\"sectionList\":["
                + "{\"id\":\"s1\",\"name\":\"兰亭序\",\"classList\":[{\"id\":\"a1\",\"name\":\"永和九年\",\"isAudio\":\"1\",\"isFree\":\"1\",\"totalStudyCount\":\"3\"}]}]}]}");
        // The detail for a1 points at TRACK, which links the tapped lesson to the registered
        // media.
        server.answer("/handWriting/api/main/getAudioDetailByclassId", "{\"code\":0,\"msg\":\"ok\",\"result\":{\"id\":\"a1\",\"courseName\":\"书法名家讲字帖\","
                + "\"name\":\"永和九年\",\"image\":\"\",\"path\":\"" + TRACK + "\"}}");
        // screens opened and closed before (a main screen recreated, a play list, this course) let go of the player and the broadcast
        ActivityController<?>[] closed = {Robolectric.buildActivity(MainActivity.class).setup(), Robolectric.buildActivity(PlayListActivity2.class).setup(),
                Robolectric.buildActivity(KechengXqYinpinActivity.class, withData(KechengXqYinpinActivity.class, "id", "c102")).setup()};
        AppRunner.settle();
        // The three controllers are torn down in lifecycle order. The first two are checked after
        // playback to confirm that their play bars never picked up the new title.
        for (ActivityController<?> c : closed) c.pause().stop().destroy();
        Activity main = app.start(MainActivity.class);
        View bar = main.findViewById(R.id.fl_play_bar);
        // Nothing has played yet, so the main play bar starts hidden.
        assertFalse(bar.isShown());
        tap(root(main), "毛笔书法");
        shows(main, "书法名家讲字帖");
        tap(root(main), "书法名家讲字帖");
        Activity course = app.follow();
        assertEquals(KechengXqYinpinActivity.class, course.getClass());
        shows(course, "已有76人报名");

        tap(root(course), "目录");
        shows(course, "1.永和九年");
        tap(root(course), "1.永和九年");
        // Playback starts asynchronously after the detail request, so the test waits on the
        // singleton player rather than on a view.
        ServerRule.await(() -> AudioPlayer.get().isPlaying());
        assertEquals("a1", server.requests("getAudioDetailByclassId").get(0).fields.get("classId"));
        // Exactly one detail request: one tap on the row must not fetch the track twice.
        assertEquals(1, server.requests("getAudioDetailByclassId").size());
        for (int i = 0; i < 2; i++) assertNotEquals("永和九年", ((TextView) closed[i].get().findViewById(R.id.play_bar_title)).getText().toString());
        // The toast confirms the track was queued, and the first stored music row carries its
        // title.
        assertEquals("已添加到播放列表", ServerRule.toast());
        assertEquals("永和九年", DBManager.get().getMusicDao().loadAll().get(0).getTitle());

        assertTrue(bar.isShown());
        assertTrue(AppRunner.texts(bar).contains("永和九年"));
        assertTrue(AppRunner.texts(bar).contains("书法名家讲字帖"));
        View play = bar.findViewById(R.id.play_bar_play);
        // The play button's selected state follows playback, so one click pauses the player and
        // clears the selection.
        assertTrue(play.isSelected());
        play.performClick();
        assertFalse(AudioPlayer.get().isPlaying());
        assertFalse(play.isSelected());
    }

    @Test
    public void playerScreenStepsThroughTheQueueAndPlayListPlaysTheTappedTrack() throws Exception {
        returningUser();
        signedIn();
        for (String f : new String[]{"f1", "f2"}) {
            // Both trial tracks are 120000 ms long, which the player screen shows as the total
            // time "02:00".
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://audio.example/" + f + ".mp3"), new ShadowMediaPlayer.MediaInfo(120000, 0));
        }
        // TRIAL queues f1 (执笔要领) at position 0 and f2 (坐姿) at position 1.
        server.answer("/handWriting/api/course/experienceCourse", TrialTest.TRIAL);
        Activity trial = app.start(MusicActivity.class);
        shows(trial, "体验课:坐姿");
        tap(root(trial), "体验课:坐姿");
        ServerRule.await(() -> AudioPlayer.get().isPlaying());
        press(trial.findViewById(R.id.fl_play_bar));
        Activity player = app.follow();
        assertEquals(SuiXinTingActivity.class, player.getClass());
        assertEquals("坐姿", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("02:00", ((TextView) player.findViewById(R.id.tv_total_time)).getText().toString());
        // The status text comes two texts after the row number "02.", so the second track's row is
        // the one marked as playing.
        assertEquals("播放中", texts(player).get(texts(player).indexOf("02.") + 2));

        // Next from position 1 is expected to land on position 0, 执笔要领.
        press(player.findViewById(R.id.iv_next));
        ServerRule.await(() -> AudioPlayer.get().isPlaying());
        assertEquals("执笔要领", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0, AudioPlayer.get().getPlayPosition());
        // Pressing iv_playagain is expected to store SHUFFLE as the play mode in Preferences.
        press(player.findViewById(R.id.iv_playagain));
        assertEquals(PlayModeEnum.SHUFFLE.value(), Preferences.getPlayMode());
        // Pause keeps the current track (isPausing rather than stopped) and unselects the play
        // button.
        press(player.findViewById(R.id.iv_play));
        assertTrue(AudioPlayer.get().isPausing());
        assertFalse(player.findViewById(R.id.iv_play).isSelected());

        press(player.findViewById(R.id.iv_playlist));
        Activity list = app.follow();
        assertEquals(PlayListActivity.class, list.getClass());
        tap(root(list), "坐姿");
        ServerRule.await(() -> AudioPlayer.get().isPlaying());
        // Tapping 坐姿 in the list plays queue position 1, and the player screen that is still open
        // updates its title to match.
        assertEquals(1, AudioPlayer.get().getPlayPosition());
        assertEquals("坐姿", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void refusedTrackShowsTheServerMessageAndQueuesNothing() throws Exception {
        returningUser();
        // A code 1 answer carries a message that the course screen is expected to show as a toast.
        server.answer("/handWriting/api/main/getAudioDetailByclassId", "{\"code\":1,\"msg\":\"音频已下架\"}");
        // These extras open the course directly on audio class a9 in catalogue mode, so the detail
        // request fires without any tap.
        Activity course = app.start(KechengXqYinpinActivity.class, withData(KechengXqYinpinActivity.class,
                "id", "c102", "classId", "a9", "isMulu", "1", "isAudio", "1", "isStudy", "1"));
        // The request runs asynchronously, so the test polls the last toast until the server's
        // message appears.
        ServerRule.await(() -> "音频已下架".equals(String.valueOf(ServerRule.toast())));
        assertEquals("a9", server.requests("getAudioDetailByclassId").get(0).fields.get("classId"));
        // A refused track adds no row to the music table.
        assertTrue(DBManager.get().getMusicDao().loadAll().isEmpty());
    }
}
