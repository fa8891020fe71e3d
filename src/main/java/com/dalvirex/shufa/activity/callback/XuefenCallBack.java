/*
 * Both actions pass the row position and the credit value as a string.
 */
package com.dalvirex.shufa.activity.callback;

/** Credit reward row: confirm / cancel with the credit value. */
public interface XuefenCallBack {
    void queding(int position, String credit);

    void quxiao(int position, String credit);
}
