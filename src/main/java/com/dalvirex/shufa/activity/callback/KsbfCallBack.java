/*
 * The resume point arrives as a double and both ids as strings.
 */
package com.dalvirex.shufa.activity.callback;

/** Lesson row tap: video id, section id and where playback stopped last time. */
public interface KsbfCallBack {
    void shiyong(String videoId, String id, double currentDuration);
}
