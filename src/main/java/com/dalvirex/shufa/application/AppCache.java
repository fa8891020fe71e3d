/*
 * Keeps one instance through a nested holder class, which the JVM initializes on the first get()
 * call. init only passes the application on to Preferences.
 */
package com.dalvirex.shufa.application;

import android.app.Application;

import com.dalvirex.shufa.utils.Preferences;

/**
 * App-wide cache set up once from MyApp.initApplication. It gives the player settings
 * (Preferences) their context.
 */
public class AppCache {

    private static class SingletonHolder {
        private static AppCache instance = new AppCache();
    }

    public static AppCache get() {
        return SingletonHolder.instance;
    }

    private AppCache() {
    }

    public void init(Application application) {
        Preferences.init(application);
    }
}
