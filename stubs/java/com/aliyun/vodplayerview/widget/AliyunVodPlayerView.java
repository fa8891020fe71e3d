// Stand-in for the Aliyun player demo module's AliyunVodPlayerView: a black FrameLayout (used
// from layout XML) around the stand-in AliyunVodPlayer, which plays no media. A source set here is
// prepared at once; stop() (from onStop) pauses and resume() (from onResume) plays on again.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

public class AliyunVodPlayerView extends FrameLayout {
    private AliyunVodPlayer player;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private boolean pausedByStop;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        player = new AliyunVodPlayer(context);
    }

    public void setLocalSource(AliyunLocalSource source) {
        pausedByStop = false;
        player.prepareAsync(source);
    }

    public void setAuthInfo(AliyunPlayAuth playAuth) {
        pausedByStop = false;
        player.prepareAsync(playAuth);
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener l) {
        player.setOnCompletionListener(l);
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener l) {
        player.setOnFirstFrameStartListener(l);
    }

    public void start() {
        player.start();
    }

    public void stop() {
        if (player.getPlayerState() == IAliyunVodPlayer.PlayerState.Started) {
            player.pause();
            pausedByStop = true;
        }
    }

    public void resume() {
        if (pausedByStop) {
            pausedByStop = false;
            player.start();
        }
    }

    public void rePlay() {
        pausedByStop = false;
        player.replay();
    }

    public void destroy() {
        player.release();
    }

    public void enableNativeLog() {
    }

    public int getCurrentPosition() {
        return (int) player.getCurrentPosition();
    }

    public int getDuration() {
        return (int) player.getDuration();
    }

    public IAliyunVodPlayer.PlayerState getPlayerState() {
        return player.getPlayerState();
    }

    /** Test hook: the playing video reaches its end (onCompletion). */
    public void playToEnd() {
        player.playToEnd();
    }

    public void changeScreenMode(AliyunScreenMode mode) {
        screenMode = mode;
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    /** The activity decides what a key does (leave full screen or finish): always let it. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
