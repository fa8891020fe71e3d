/*
 * Reports connection outcomes to the rest of the app as broadcasts. Each method builds an Intent
 * with the action in flag and puts one status code under the int extra "data"; only connectFail
 * adds the error code's value and message, so a receiver should read those extras only when data
 * equals Connect_Fail.
 */
package com.dalvirex.shufa.utils;

import android.content.Context;
import android.content.Intent;

import io.rong.imlib.RongIMClient;

public class ReceiverUtils {

    public static final String flag = "com.dalvirex.ningkele";

    /**
     * Values sent in the "data" extra; for example, a receiver getting 2 maps it to
     * Token_Incorrect.
     */
    public static final int Connect_Success = 1;
    public static final int Connect_Fail = 0;
    public static final int Token_Incorrect = 2;
    public static final int LogOnOtherDevice = 3;

    public static void connectSuccess(Context context) {
        Intent intent = new Intent();
        intent.putExtra("data", Connect_Success);
        intent.setAction(flag);
        context.sendBroadcast(intent);
    }

    public static void connectFail(Context context, RongIMClient.ErrorCode errorCode) {
        Intent intent = new Intent();
        intent.putExtra("data", Connect_Fail);
        // errorCode is dereferenced here, so a null argument throws before any broadcast is sent.
        intent.putExtra("errorCode", errorCode.getValue());
        intent.putExtra("errorMsg", errorCode.getMessage());
        intent.setAction(flag);
        context.sendBroadcast(intent);
    }

    public static void tokenIncorrect(Context context) {
        Intent intent = new Intent();
        intent.putExtra("data", Token_Incorrect);
        intent.setAction(flag);
        context.sendBroadcast(intent);
    }

    public static void logOnOtherDevice(Context context) {
        Intent intent = new Intent();
        intent.putExtra("data", LogOnOtherDevice);
        intent.setAction(flag);
        context.sendBroadcast(intent);
    }

}
