/*
 * Like also passes the tapped TextView so the screen can update it in place.
 */
package com.dalvirex.shufa.activity.callback;

import android.widget.TextView;

/** Comment row: like / reply taps. */
public interface DianZCallBack {
    void dianzan2(int pos, TextView dianzanCheck);

    void pinglun2(int pos);
}
