/*
 * Passes the row position plus the member and course ids as strings.
 */
package com.dalvirex.shufa.activity.callback;

/** Course row tap. */
public interface KechengCallBack {
    void shiyong(int position, String memberId, String courseId);
}
