/*
 * Tests the free trial page, whose experienceCourse answer lists two audio lessons, one live
 * replay and one video replay. Audio rows play in place through the shared AudioPlayer. Video rows
 * start KechengXqHuikanActivity, which requests a play auth for the row's videoId and drives an
 * AliyunVodPlayerView. TRIAL is also reused by AudioTest and served as the free courses page.
 */
package com.dalvirex.shufa.courses;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.dalvirex.shufa.AppRunner;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.activity.home.KechengXqHuikanActivity;
import com.dalvirex.shufa.activity.home.MianfeiActivity;
import com.dalvirex.shufa.activity.home.MusicActivity;
import com.dalvirex.shufa.service.AudioPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static com.dalvirex.shufa.courses.Courses.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J14: free trial lessons; audio plays in place, a video replay opens the replay player; the free courses page lists its audio lessons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class TrialTest {
    @Rule
    public ServerRule server = new ServerRule();
    private final AppRunner app = new AppRunner();

    /**
     * Audio rows are expected to show as courseName, ":" and name (for example "体验课:坐姿"). Video
     * rows show courseName directly followed by videoName (for example "示范楷书示范").
     */
    static final String TRIAL = "{\"code\":0,\"msg\":\"ok\",\"result\":{\"imgPath\":\"\",\"audioList\":["
            + "{\"id\":\"f1\",\"courseName\":\"体验课\",\"name\":\"执笔要领\",\"path\":\"http://audio.example/f1.mp3\",\"duration\":\"03:00\",\"studyNum\":\"12\"},"
            + "{\"id\":\"f2\",\"courseName\":\"体验课\",\"name\":\"坐姿\",\"path\":\"http://audio.example/f2.mp3\",\"duration\":\"02:00\",\"studyNum\":\"8\"}],"
            + "\"liveList\":[{\"id\":\"l1\",\"courseName\":\"直播\",\"videoId\":\"lv1\",\"videoName\":\"直播回顾一\"}],"
            + "\"videoList\":[{\"id\":\"v1\",\"courseName\":\"示范\",\"videoId\":\"vv1\",\"videoName\":\"楷书示范\"}]}}";

    @Test
    public void trialAudioPlaysInPlaceAndVideoOpensTheReplayPlayer() throws Exception {
        returningUser();
        signedIn();
        // Only f2 gets media info because it is the only track this test plays.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://audio.example/f2.mp3"), new ShadowMediaPlayer.MediaInfo(120000, 0));
        server.answer("/handWriting/api/course/experienceCourse", TRIAL);
        server.answer("/handWriting/api/course/getVideoPlayAuth", "{\"code\":0,\"msg\":\"ok\",\"result\":{\"playAuth\":\"auth-vv1\"}}");
        Activity main = app.start(MainActivity.class);
        tap(root(main), "体验课");
        Activity trial = app.follow();
        assertEquals(MusicActivity.class, trial.getClass());
        shows(trial, "体验课:坐姿");
        View bar = trial.findViewById(R.id.fl_play_bar);
        assertFalse(bar.isShown());

        tap(root(trial), "体验课:坐姿");
        ServerRule.await(() -> AudioPlayer.get().isPlaying());
        // Tapping one row queues the whole audio list (2 tracks), with 坐姿 at position 1.
        assertEquals(2, AudioPlayer.get().getMusicList().size());
        assertEquals(1, AudioPlayer.get().getPlayPosition());
        assertTrue(bar.isShown());
        assertTrue(AppRunner.texts(bar).contains("坐姿"));

        tap(root(trial), "示范楷书示范");
        // The replay intent is read from what the trial screen started, checked, and then launched
        // explicitly.
        Intent replay = next(trial);
        assertEquals(KechengXqHuikanActivity.class.getName(), replay.getComponent().getClassName());
        Activity player = app.start(KechengXqHuikanActivity.class, replay);
        AliyunVodPlayerView video = player.findViewById(R.id.video_view);
        // The test waits for the Started state. The auth request must carry vv1, the row's
        // videoId, not its id v1.
        ServerRule.await(() -> video.getPlayerState() == IAliyunVodPlayer.PlayerState.Started);
        assertEquals("vv1", server.requests("getVideoPlayAuth").get(0).fields.get("videoId"));
        assertTrue(texts(player).contains("楷书示范"));
        // Starting the video leaves the audio player stopped.
        assertFalse(AudioPlayer.get().isPlaying());

        // The free courses page gets the same payload, and its audio rows include f1.
        server.answer("/handWriting/api/main/goFreeCoursePage", TRIAL);
        Activity free = app.start(MianfeiActivity.class);
        shows(free, "体验课:执笔要领");
    }

    @Test
    public void reopenedTrialShowsItsPlayingTrackAndReplaysRunOnWhenChained() throws Exception {
        returningUser();
        signedIn();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://audio.example/f2.mp3"), new ShadowMediaPlayer.MediaInfo(120000, 0));
        // "}]}}" occurs only at the end of TRIAL, so this replace appends v2/vv2 as a second video
        // row and leaves everything else unchanged.
        server.answer("/handWriting/api/course/experienceCourse", TRIAL.replace("}]}}", "},"
                + "{\"id\":\"v2\",\"courseName\":\"示范\",\"videoId\":\"vv2\",\"videoName\":\"行书示范\"}]}}"));
        server.answer("/handWriting/api/course/getVideoPlayAuth", "{\"code\":0,\"msg\":\"ok\",\"result\":{\"playAuth\":\"auth\"}}");
        Activity first = app.start(MusicActivity.class);
        shows(first, "体验课:坐姿");
        tap(root(first), "体验课:坐姿");
        ServerRule.await(() -> AudioPlayer.get().isPlaying());
        first.finish();
        Activity again = app.start(MusicActivity.class);
        // The reopened screen must restore the playing state from the singleton player, with the
        // bar visible and the playing row recoloured.
        shows(again, "体验课:坐姿");
        assertTrue(again.findViewById(R.id.fl_play_bar).isShown());
        TextView row = (TextView) AppRunner.find(root(again), "体验课:坐姿");
        assertEquals(0xFFFB721A, row.getCurrentTextColor());
        // Tapping the "音频体验课" header hides the audio rows, so the lookup for the row finds
        // nothing.
        tap(root(again), "音频体验课");
        assertNull(AppRunner.find(root(again), "体验课:坐姿"));

        tap(root(again), "示范楷书示范");
        Activity player = app.start(KechengXqHuikanActivity.class, next(again));
        AliyunVodPlayerView video = player.findViewById(R.id.video_view);
        ServerRule.await(() -> video.getPlayerState() == IAliyunVodPlayer.PlayerState.Started);
        // Playing to the end without chaining fetches no further auth, so the count stays at 1.
        video.playToEnd();
        AppRunner.idle();
        assertEquals(1, server.requests("getVideoPlayAuth").size());
        // After mdrCheck is pressed, tapping row "01." replays the first video (auth count 2). Its
        // end then starts vv2 (count 3), the third request.
        press(player.findViewById(R.id.mdrCheck));
        tap(root(player), "01.");
        ServerRule.await(() -> server.requests("getVideoPlayAuth").size() == 2 && video.getPlayerState() == IAliyunVodPlayer.PlayerState.Started);
        video.playToEnd();
        ServerRule.await(() -> server.requests("getVideoPlayAuth").size() == 3);
        assertEquals("vv2", server.requests("getVideoPlayAuth").get(2).fields.get("videoId"));
        shows(player, "行书示范");
        // The study duration is saved against class v1, the first replay.
        assertEquals("v1", server.requests("saveStudyDuration").get(0).fields.get("classId"));
    }
}
