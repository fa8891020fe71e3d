/*
 * Implemented by the hosting screen; receives the tapped row's adapter position.
 */
package com.dalvirex.shufa.activity.callback;

/** Coupon row "use" tap. */
public interface YhqCallBack {
    void shiyong(int position);
}
