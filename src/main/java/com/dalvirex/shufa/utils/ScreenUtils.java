/*
 * Converts dp to pixels and reads screen size from the display metrics. The overloads without a
 * Context use MyApp.getApplication(), so they work only once the application object exists. The
 * status bar height is found by looking up the platform dimen by name.
 */
package com.dalvirex.shufa.utils;

import android.content.Context;

import com.dalvirex.shufa.MyApp;

/**
 * 屏幕尺寸和dp换算; 不带Context的方法用MyApp
 */
public class ScreenUtils {

    public static int dp2px(float dp) {
        return dp2px(MyApp.getApplication(), dp);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return getScreenWidth(MyApp.getApplication());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return MyApp.getApplication().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度(px), 取系统的status_bar_height; 取不到时为0
     */
    public static int getStatusBarHeight() {
        Context context = MyApp.getApplication();
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
