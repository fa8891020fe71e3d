/*
 * Receives the index of the tapped image in the banner.
 */
package com.dalvirex.shufa.activity.callback;

/** Banner image tap. */
public interface ImgCallBack {
    void imgItem(int position);
}
