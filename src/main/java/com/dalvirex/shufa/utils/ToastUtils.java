/*
 * Shows toasts from any thread using the application context. A call that is already on the main
 * thread shows the toast at once; any other thread posts it to a handler bound to the main looper.
 */
package com.dalvirex.shufa.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dalvirex.shufa.MyApp;

/**
 * Toast; 可在任意线程调用, 在主线程显示. show为短时, show2为长时
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so posted toasts always run on the UI thread
     * whichever thread first uses this class.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(String text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        // The resource string is resolved on the calling thread before the toast is shown or
        // queued.
        show(MyApp.getApplication().getString(resId));
    }

    public static void show2(String text) {
        toast(text, Toast.LENGTH_LONG);
    }

    private static void toast(final String text, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApp.getApplication(), text, duration).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApp.getApplication(), text, duration).show();
                }
            });
        }
    }
}
