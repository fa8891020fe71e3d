/*
 * Stacks a full-size cover ImageView over a VideoView. The cover hides once the media is prepared
 * and shows again when playback is released. A static weak reference tracks the one active player:
 * startVideo releases whatever it points to before claiming it. The reference is cleared when that
 * player is detached from its window, and being weak, it never keeps a view alive by itself.
 */
package com.dalvirex.shufa.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import java.lang.ref.WeakReference;

/**
 * Looping video player with a cover image (thumbImageView) shown until playback starts. Only one
 * player plays at a time: starting one releases the previous, and releaseAllVideos stops it.
 */
public class MyVideoPlayer extends FrameLayout {
    /**
     * Weak, so a player that leaves the screen without being released can still be collected.
     */
    private static WeakReference<MyVideoPlayer> current;

    public ImageView thumbImageView;
    private final VideoView videoView;
    private String url;
    private boolean started;

    public MyVideoPlayer(Context context) {
        this(context, null);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        // The VideoView is added first and the cover second, so the cover draws on top until it is
        // hidden.
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback loops. Hiding the cover only here keeps it visible while the video
                // loads.
                mp.setLooping(true);
                thumbImageView.setVisibility(GONE);
            }
        });
    }

    /**
     * Sets the video to play; screenType 0 is the normal in-layout player. A new URL stops what
     * this player was playing.
     */
    public void setUp(String url, String title, int screenType) {
        // Only a started player given a different URL is stopped; setting the same URL again keeps
        // it playing.
        if (started && !TextUtils.equals(url, this.url)) {
            release();
        }
        this.url = url;
        thumbImageView.setContentDescription(title);
    }

    public void startVideo() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // This also covers the same player restarting, since it may itself be the current one.
        releaseAllVideos();
        current = new WeakReference<>(this);
        started = true;
        videoView.setVideoURI(Uri.parse(url));
        // VideoView holds a start requested before preparation and plays once the media is ready.
        videoView.start();
    }

    /**
     * Pauses while playing, resumes while paused; does nothing before startVideo.
     */
    public void zanting_v() {
        if (!started) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    public static void releaseAllVideos() {
        // The player may already have been collected, in which case there is nothing to stop.
        MyVideoPlayer player = current == null ? null : current.get();
        if (player != null) {
            player.release();
        }
        current = null;
    }

    private void release() {
        started = false;
        videoView.stopPlayback();
        thumbImageView.setVisibility(VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the active player clears the shared reference; detaching any other player leaves
        // the current one playing.
        if (current != null && current.get() == this) {
            releaseAllVideos();
        }
    }
}
