/*
 * Application subclass that stores itself in a static field at startup, so helpers can get a
 * Context without one being passed. It also holds the global runtype switch and wraps the RongIM
 * connection. connect returns nothing; each of its three outcomes is sent as a broadcast through
 * ReceiverUtils, so screens learn the result by listening.
 */
package com.dalvirex.baseproject;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.dalvirex.shufa.utils.ReceiverUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Application基类: 运行类型runtype(2时用另一套布局/弹窗), 进程名, 融云连接.
 * 连接结果用ReceiverUtils的广播发出(成功/失败/token错误).
 */
public class BaseApp extends Application {

    /**
     * 运行类型, 默认1; 为2时各界面用另一套布局和弹窗
     */
    public static int runtype = 1;

    private static BaseApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in Application.onCreate, before screens are created, so getApp returns this instance
        // from then on and null before.
        app = this;
    }

    /**
     * 当前Application, 给工具类取Context用
     */
    public static BaseApp getApp() {
        return app;
    }

    /**
     * 当前进程的名字; 在运行进程列表里找不到本进程时返回null
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null, so that case and a missing service both give
        // null.
        if (am == null || am.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * 用token连接融云; 结果以广播(ReceiverUtils.flag)通知
     */
    public void connect(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                ReceiverUtils.connectSuccess(BaseApp.this);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ReceiverUtils.connectFail(BaseApp.this, errorCode);
            }

            @Override
            public void onTokenIncorrect() {
                ReceiverUtils.tokenIncorrect(BaseApp.this);
            }
        });
    }
}
