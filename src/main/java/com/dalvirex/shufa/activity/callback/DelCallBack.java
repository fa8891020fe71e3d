/*
 * Implemented by the screen; receives the adapter position of the row to remove.
 */
package com.dalvirex.shufa.activity.callback;

/** Row delete tap. */
public interface DelCallBack {
    void del(int position);
}
