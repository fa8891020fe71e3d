/*
 * Stores the player's play mode and queue position in the app's default SharedPreferences through
 * a static context that init sets once. Every getter and setter goes through getPreferences, so
 * they all depend on init having run. Writes use apply, which reaches disk in the background, but
 * later reads in the process see the new value at once.
 */
package com.dalvirex.shufa.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalvirex.shufa.constants.Keys;
import com.dalvirex.shufa.enums.PlayModeEnum;

/**
 * Player settings kept in the default SharedPreferences. init must run first (AppCache.init).
 */
public class Preferences {

    private static final String PLAY_MODE = "play_mode";

    private static Context sContext;

    public static void init(Context context) {
        // Keeps the application context, so no activity is held for the life of the process.
        sContext = context.getApplicationContext();
    }

    /**
     * A PlayModeEnum value; LOOP until a mode has been saved.
     */
    public static int getPlayMode() {
        return getPreferences().getInt(PLAY_MODE, PlayModeEnum.LOOP.value());
    }

    public static void savePlayMode(int mode) {
        getPreferences().edit().putInt(PLAY_MODE, mode).apply();
    }

    /**
     * Index of the current track in the stored queue, so it survives a restart.
     */
    public static int getPlayPosition() {
        // Returns 0 when nothing has been saved; the stored index is not checked against the queue
        // length here.
        return getPreferences().getInt(Keys.PLAYLIST_POSITION, 0);
    }

    public static void savePlayPosition(int position) {
        getPreferences().edit().putInt(Keys.PLAYLIST_POSITION, position).apply();
    }

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(sContext);
    }
}
