/*
 * Sends broadcasts that stay inside this app's process; the action-only overload wraps the action
 * in a bare Intent. Only receivers registered with the same LocalBroadcastManager, such as
 * BaseActivity's, get them.
 */
package com.dalvirex.baseproject.receive;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * 应用内广播(LocalBroadcastManager); 界面用BaseActivity.regBroadcastRecv注册, 在onSafeReceive里收到
 */
public class SendRecvHelper {

    public static void send(Context context, String action) {
        send(context, new Intent(action));
    }

    public static void send(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
