// Stands in for the Aliyun VOD player SDK's internal JSON helper (used by the shipped StreamInfo):
// a missing or unreadable key gives 0 or null.
package com.aliyun.vodplayer.utils;

import org.json.JSONObject;

public final class JsonUtil {
    private JsonUtil() {
    }

    public static int getInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key, 0);
    }

    public static String getString(JSONObject json, String key) {
        return json == null || json.isNull(key) ? null : json.optString(key, null);
    }
}
