// Stand-in for Aliyun VOD player SDK's AliyunVodPlayer: no video engine here. Preparing a source
// reports onPrepared on the main thread (then starts when auto-play is on); start/pause/stop only
// move the state and report through the listeners. Nothing is decoded, position and duration stay 0.
// playToEnd() is a test hook that ends playback as the real player does at the end of a video.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AliyunVodPlayer implements IAliyunVodPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private PlayerState state = PlayerState.Idle;
    private Object source;
    private boolean autoPlay;
    private boolean firstFrameShown;
    private OnPreparedListener onPreparedListener;
    private OnFirstFrameStartListener onFirstFrameStartListener;
    private OnCompletionListener onCompletionListener;
    private final Runnable prepared = new Runnable() {
        @Override
        public void run() {
            if (source == null) {
                return;
            }
            state = PlayerState.Prepared;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        }
    };

    public AliyunVodPlayer(Context context) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnFirstFrameStartListener(OnFirstFrameStartListener l) {
        onFirstFrameStartListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void prepareAsync(AliyunLocalSource localSource) {
        prepare(localSource);
    }

    public void prepareAsync(AliyunPlayAuth playAuth) {
        prepare(playAuth);
    }

    private void prepare(Object newSource) {
        main.removeCallbacks(prepared);
        source = newSource;
        firstFrameShown = false;
        state = PlayerState.Idle;
        main.post(prepared);
    }

    public void start() {
        if (state != PlayerState.Prepared && state != PlayerState.Paused) {
            return;
        }
        state = PlayerState.Started;
        if (!firstFrameShown) {
            firstFrameShown = true;
            if (onFirstFrameStartListener != null) {
                onFirstFrameStartListener.onFirstFrameStart();
            }
        }
    }

    public void pause() {
        if (state == PlayerState.Started) {
            state = PlayerState.Paused;
        }
    }

    public void stop() {
        main.removeCallbacks(prepared);
        if (state != PlayerState.Idle) {
            state = PlayerState.Stopped;
        }
    }

    /** Plays the current source again from the start: it is prepared anew. */
    public void replay() {
        if (source != null) {
            prepare(source);
        }
    }

    public void release() {
        main.removeCallbacks(prepared);
        source = null;
        state = PlayerState.Idle;
    }

    /** Test hook: the video reaches its end while playing. */
    public void playToEnd() {
        if (state == PlayerState.Started || state == PlayerState.Paused) {
            state = PlayerState.Stopped;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        }
    }

    @Override
    public PlayerState getPlayerState() {
        return state;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }
}
