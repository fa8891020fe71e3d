/*
 * One-method callback that receives an int position and a View.
 */
package com.dalvirex.shufa.pre;

import android.view.View;

public interface MyXueYuanScCallBack {
    void scroll(int playPostion, View listView);
}
