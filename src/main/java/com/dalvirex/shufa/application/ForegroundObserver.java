/*
 * Keeps a process-wide count of started activities from the lifecycle callbacks and reports
 * foreground while it is above zero. The other callbacks are empty.
 */
package com.dalvirex.shufa.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's started activities: the app is in the foreground while at least one is
 * started. Registered once from MyApp.initApplication.
 */
public class ForegroundObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so isForeground works without the instance. init must run only once, since every
     * registered observer adds to this same count.
     */
    private static int sStartedCount;

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new ForegroundObserver());
    }

    public static boolean isForeground() {
        return sStartedCount > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: A starts (1), B starts (2), A stops (1). The app stays in the foreground until
        // B also stops.
        sStartedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Keeps the count from going negative when a stop arrives without a counted start, such as
        // for an activity started before registration.
        if (sStartedCount > 0) {
            sStartedCount--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
