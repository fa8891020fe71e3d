/*
 * Tracks the player's current state and decides, for each requested operation, whether that state
 * permits it. It logs a warning when the operation is refused and a debug line when it is allowed.
 * State starts at Idle and changes only through the package-private setter, so code in the package
 * must record each transition itself; isOperationAllowed only reads the state.
 */
package com.aliyun.vodplayer.core;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayer.utils.VcPlayerLog;

/**
 * 播放器状态机
 */
public class PlayerStateController {
    private static final String TAG = "d";
    private IAliyunVodPlayer.PlayerState state = IAliyunVodPlayer.PlayerState.Idle;

    public IAliyunVodPlayer.PlayerState getState() {
        return state;
    }

    void setState(IAliyunVodPlayer.PlayerState state) {
        this.state = state;
    }

    /**
     * Returns true when the current state permits the operation. For example, Pause is allowed
     * only from Started, so calling it while Paused returns false and logs a warning naming both
     * the state and the operation.
     */
    public boolean isOperationAllowed(Operation operation) {

        boolean isOperationAllowed;
        if (operation == Operation.Prepare) {
            isOperationAllowed = (state == IAliyunVodPlayer.PlayerState.Idle || state == IAliyunVodPlayer.PlayerState.Stopped || state == IAliyunVodPlayer.PlayerState.Replay || state == IAliyunVodPlayer.PlayerState.ChangeQuality);
        } else if (operation == Operation.Start) {
            isOperationAllowed = (state == IAliyunVodPlayer.PlayerState.Prepared || state == IAliyunVodPlayer.PlayerState.Paused);
        } else if (operation == Operation.Seek) {
            isOperationAllowed = (state == IAliyunVodPlayer.PlayerState.Started || state == IAliyunVodPlayer.PlayerState.Paused || state == IAliyunVodPlayer.PlayerState.Prepared);
        } else if (operation == Operation.ChangeQuality) {
            isOperationAllowed = (state == IAliyunVodPlayer.PlayerState.Started || state == IAliyunVodPlayer.PlayerState.Paused);
        } else if (operation == Operation.Pause) {
            isOperationAllowed = (state == IAliyunVodPlayer.PlayerState.Started);
        } else if (operation == Operation.Stop || operation == Operation.Release) {
            // Stop and Release pass in every state, Error included, so teardown is never refused.
            isOperationAllowed = true;
        } else if (operation == Operation.NoLimit) {
            // NoLimit passes in any state except Error.
            isOperationAllowed = (state != IAliyunVodPlayer.PlayerState.Error);
        } else {
            isOperationAllowed = false;
        }

        if (!isOperationAllowed) { //状态机不容许的操作打印一行log
            VcPlayerLog.w(TAG, "播放器无法在" + state + "状态下进行" + operation + "的操作");
        } else {
            VcPlayerLog.d(TAG, "播放器进行" + operation);
        }
        return isOperationAllowed;
    }

    /**
     * 播放器操作
     */
    enum Operation {
        Prepare, //准备资源
        Start, //开始播放
        Pause, //暂停操作
        Release, //释放资源
        Stop, //停止播放
        Seek, //定位播放
        ChangeQuality,//切换清晰度
        NoLimit
    }
}
