/*
 * Keeps one process-wide list of activities so they can all be closed at once: callers get the
 * shared instance from getScreenManager, register screens with pushActivity, and clearAllActivity
 * finishes those still open and empties the list.
 */
package com.dalvirex.shufa.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录加入的界面, 需要时一起关闭
 */
public class ActivityStack {

    private static ActivityStack instance;
    /**
     * Holds strong references, so registered activities stay reachable until clearAllActivity
     * runs; nothing removes a single entry, and pushing one twice stores it twice.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityStack getScreenManager() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 关闭所有记录的界面(已关闭的跳过)并清空
     */
    public void clearAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
