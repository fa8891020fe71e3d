/*
 * Lazily created singleton over one private SharedPreferences file. initUtils must run before
 * getStringCache or putStringCache, which otherwise use a null sp.
 */
package com.dalvirex.baseproject.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单的字符串缓存(SharedPreferences), 在Application里initUtils后使用
 */
public class SharePreUtils {

    private static final String FILE_NAME = "base_cache";
    private static SharePreUtils utils;
    private SharedPreferences sp;

    private SharePreUtils() {
    }

    public static synchronized SharePreUtils getUtils() {
        if (utils == null) {
            utils = new SharePreUtils();
        }
        return utils;
    }

    public void initUtils(Context context) {
        // Uses the application context, so the singleton never keeps a screen alive.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 没有存过时返回""
     */
    public String getStringCache(String key) {
        return sp.getString(key, "");
    }

    public void putStringCache(String key, String value) {
        // apply writes to disk in the background, but the new value can be read back at once.
        sp.edit().putString(key, value).apply();
    }
}
