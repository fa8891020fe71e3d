/*
 * Holds one lazily created UserSp, built under a class lock with a second null check, whose
 * getAccessId reads the "uid" preference with an empty-string default.
 */
package com.dalvirex.shufa.helper;

import com.dalvirex.shufa.utils.SharePreferencesUtils;

public class UserSp {

    private static UserSp user;

    private UserSp() {
    }

    public static UserSp get() {
        if (null == user) {
            synchronized (UserSp.class) {
                if (null == user) {
                    user = new UserSp();
                }
            }
        }
        return user;
    }

    public String getAccessId() {
        return (String) SharePreferencesUtils.get("uid", "");
    }
}
