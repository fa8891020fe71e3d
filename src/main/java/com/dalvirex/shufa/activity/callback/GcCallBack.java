/*
 * Favourite passes the tapped ImageView and like passes the TextView, so the screen can change the
 * row directly; comment passes only the position.
 */
package com.dalvirex.shufa.activity.callback;

import android.widget.ImageView;
import android.widget.TextView;

/** Square post row: favourite / like / comment taps. */
public interface GcCallBack {
    void shoucang(int pos, ImageView scCheck);

    void dianzan(int pos, TextView dianzanCheck);

    void pinglun(int pos);
}
