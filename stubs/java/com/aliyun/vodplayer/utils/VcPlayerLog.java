// Stands in for the Aliyun VOD player SDK's internal logger (used by the shipped PlayerStateController).
package com.aliyun.vodplayer.utils;

import android.util.Log;

public final class VcPlayerLog {
    private VcPlayerLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
