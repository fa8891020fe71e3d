// Stand-in for Umeng common SDK's UMConfigure: records the settings, sends no analytics.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean initialized;

    public static void preInit(Context context, String key, String chan) {
        appKey = key;
        channel = chan;
    }

    public static void init(Context context, String key, String chan, int deviceType, String pushSecret) {
        preInit(context, key, chan);
        initialized = true;
    }
}
