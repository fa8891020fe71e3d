// Stand-in for Aliyun VOD player SDK's IAliyunVodPlayer: player states and listener types.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {
    enum PlayerState { Idle, Prepared, Started, Paused, Stopped, Replay, ChangeQuality, Error }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    PlayerState getPlayerState();
}
