/*
 * All three values arrive as strings; no row position is passed.
 */
package com.dalvirex.shufa.activity.callback;

/** Replay row tap: video url, row id, title. */
public interface Ksbf2CallBack {
    void shiyong(String url, String id, String title);
}
