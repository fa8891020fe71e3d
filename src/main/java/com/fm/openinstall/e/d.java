/*
 * Checks whether this app's own process is in the foreground by scanning the running processes. It
 * calls b.b once each time the process leaves the foreground. a() sets e and starts a thread named
 * LoopAliveTask that runs e(this); b() clears e.
 */
package com.fm.openinstall.e;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * OpenInstall SDK保活功能监控类
 */
public class d extends a {

    private com.fm.openinstall.f.c c_3 = com.fm.openinstall.f.c.a(d.class);

    public d(Context context, f aliveOwner) {
        super(context, aliveOwner);
    }

    /**
     * Last seen state: 0 before any check, 1 in the foreground, -1 not in the foreground. Only a
     * change of state takes the inner branches.
     */
    private int d = 0;
    /**
     * volatile, so the value written by a() or b() is seen by other threads.
     */
    volatile boolean e = true;

    final void a(long noForegroundCount) {
        long fc = noForegroundCount;
        ActivityManager activityManager = (ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // Only the entry whose processName equals this app's package name is examined.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(a.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    if (d != 1) {
                        d = 1;
                        fc = 0;
                    } else {
                        fc++;
                    }
                } else {
                    // Example: after state 1, a background check sets d to -1 and calls b.b(fc). A
                    // second background check finds d already -1 and skips the call.
                    if (d != -1) {
                        d = -1;
                        b.b(fc);
                    }
                }
            }
        }
    }

    @Override
    public void a() {
        e = true;
        Thread thread = new Thread(new e(this));
        thread.setName("LoopAliveTask");
        thread.start();
    }

    @Override
    public void b() {
        e = false;
    }
}
