// Stand-in for Umeng U-Share's PlatformConfig: keeps the platform keys, contacts nothing.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike U-Share, the secret and key arguments are dropped here; only the ids are kept.
 */
public class PlatformConfig {
    private static final Map<String, String> configs = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        configs.put("weixin", appId);
    }

    public static void setWXFileProvider(String authority) {
        configs.put("weixin.fileprovider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        configs.put("qq", appId);
    }

    public static void setQQFileProvider(String authority) {
        configs.put("qq.fileprovider", authority);
    }
}
