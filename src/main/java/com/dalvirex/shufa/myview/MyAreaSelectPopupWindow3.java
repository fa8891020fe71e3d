/*
 * Same popup with getWheelCount raised to two, so the city wheel and cityListener come into use.
 */
package com.dalvirex.shufa.myview;

import cn.qqtheme.framework.widget.WheelView;

/**
 * The wheel popup with two wheels side by side: province (left) and city (right).
 */
public class MyAreaSelectPopupWindow3 extends MyAreaSelectPopupWindow2 {

    @Override
    protected int getWheelCount() {
        return 2;
    }

    public WheelView getWheelView_city() {
        return wheels[1];
    }
}
