// Stand-in for the Aliyun player demo module's ScreenUtils: display width ("getWight", sic) and height.
package com.aliyun.vodplayerview.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getWight(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
