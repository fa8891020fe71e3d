/*
 * Turns a button into a resend countdown: startCD disables it and a CountDownTimer ticks once a
 * second, rewriting the label with the seconds left until onFinish re-enables it. The single timer
 * field is shared by startCD, onFinish and onDetachedFromWindow, so at most one countdown runs and
 * none outlives the view.
 */
package com.dalvirex.shufa.myview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * "Get code" button. startCD disables it for 60 seconds, showing the seconds left, then offers
 * to send again.
 */
public class CountDownButton extends Button {
    private static final long TOTAL_MS = 60 * 1000;
    private CountDownTimer timer;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCD() {
        // Calling startCD again mid-countdown cancels the old timer first, so two timers never
        // write the label at once and the count restarts from the full minute.
        if (timer != null) {
            timer.cancel();
        }
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows 60s.
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                timer = null;
                setEnabled(true);
                setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks from reaching a button that is no longer on screen; a cancelled timer never
        // calls onFinish, so the button stays disabled if it is attached again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
