/*
 * Single-method callback the hosting screen implements for homework rows.
 */
package com.dalvirex.shufa.activity.callback;

/** Homework row tap; only the row position is passed. */
public interface ZuoyeCallBack {
    void shiyong(int position);
}
