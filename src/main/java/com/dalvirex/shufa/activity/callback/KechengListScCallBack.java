/*
 * Also hands over the tapped RadioButton so its checked state can be changed in place.
 */
package com.dalvirex.shufa.activity.callback;

import android.widget.RadioButton;

/** Course list favourite tap. */
public interface KechengListScCallBack {
    void select(int pos, RadioButton rbtn);
}
