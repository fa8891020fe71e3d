/*
 * Implemented by the hosting screen; the id arrives as a String, not a row position.
 */
package com.dalvirex.shufa.activity.callback;

/** Class row "use" tap: hands the chosen group id to the screen. */
public interface BanjiCallBack {
    void shiyong(String groupId);
}
