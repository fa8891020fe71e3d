/*
 * Writes error-level messages to the system log under one fixed tag.
 */
package com.dalvirex.baseproject.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    private static final String TAG = "shufa";

    public static void e(String msg) {
        Log.e(TAG, "" + msg);
    }
}
