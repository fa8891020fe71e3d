/*
 * The id is a string; no row position is passed.
 */
package com.dalvirex.shufa.activity.callback;

/** Live course booking tap with the live id. */
public interface YuyueCallBack {
    void yuyue(String id);
}
