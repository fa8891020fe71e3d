/*
 * flag identifies the row; favourite also passes the TextView to update in place.
 */
package com.dalvirex.shufa.activity.callback;

import android.widget.TextView;

/** Goods row: favourite / add-to-cart taps. */
public interface ShopScCallBack {
    void shoucang(int flag, TextView view);

    void gouwuche(int flag);
}
