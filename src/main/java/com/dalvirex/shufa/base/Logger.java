/*
 * Writes error-level logs under the tag Logger. The "" + msg turns a null message into the text
 * null instead of passing null to Log.e.
 */
package com.dalvirex.shufa.base;

import android.util.Log;

/**
 * 日志
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void e(String msg) {
        Log.e(TAG, "" + msg);
    }
}
