/*
 * Builds a bottom sheet in code: a bar with cancel and confirm texts over a row of equal-width
 * wheels, wrapped in a PopupWindow and shown at once. The subclass changes only getWheelCount, and
 * initPopupWindow sizes the wheels array from it and pairs each wheel with the listener in the
 * same position. Wheels exist only after initPopupWindow runs, so wheel getters and wheel filling
 * must come after it; cancel dismisses directly, while confirm leaves dismissal to the caller.
 */
package com.dalvirex.shufa.myview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

/**
 * Bottom popup with one wheel (the "province" wheel, reused by callers for any single list) and a
 * "取消 / 确定" bar. The caller fills the wheel after initPopupWindow, which shows the popup.
 * MyAreaSelectPopupWindow3 adds a second ("city") wheel.
 */
public class MyAreaSelectPopupWindow2 {

    public interface MyOnclickListener {
        /** Called by "确定"; the popup stays open until the listener calls disMiss(). */
        void onClick(View view);
    }

    public interface MyOnWheelViewListener {
        void onSelected(boolean isUserScroll, int index, String item);
    }

    private PopupWindow popupWindow;
    /**
     * Filled by initPopupWindow in slot order, province at 0 and city at 1; null before that call.
     */
    protected WheelView[] wheels;

    /** How many of the three wheel slots this popup shows. */
    protected int getWheelCount() {
        // An override must stay within 3, the number of listener slots initPopupWindow indexes
        // into.
        return 1;
    }

    /**
     * Builds and shows the popup at the bottom of the activity's window. parentLayoutId names the
     * activity's own layout, i.e. the window the popup is shown over. Each listener is attached to
     * the wheel in the same slot (province, city, county) when that wheel exists.
     */
    public void initPopupWindow(Activity activity, int parentLayoutId, final MyOnclickListener onclickListener,
                                MyOnWheelViewListener provinceListener, MyOnWheelViewListener cityListener,
                                MyOnWheelViewListener countyListener) {
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = barButton(activity, "取消", "#999999", pad);
        TextView ok = barButton(activity, "确定", "#FB721A", pad);
        bar.addView(cancel);
        // A zero-width view with weight 1 takes the spare width, pushing confirm to the right
        // edge.
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheelRow = new LinearLayout(activity);
        wheelRow.setPadding(0, pad / 2, 0, pad / 2);
        // Only the first getWheelCount listeners are used; with one wheel the city and county
        // listeners are ignored. A null listener leaves that wheel without a callback.
        MyOnWheelViewListener[] listeners = {provinceListener, cityListener, countyListener};
        wheels = new WheelView[getWheelCount()];
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(activity);
            final MyOnWheelViewListener listener = listeners[i];
            if (listener != null) {
                wheels[i].setOnWheelListener(new WheelView.OnWheelListener() {
                    @Override
                    public void onSelected(boolean isUserScroll, int index, String item) {
                        listener.onSelected(isUserScroll, index, item);
                    }
                });
            }
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The last argument makes the popup focusable, so it takes key and touch input; with a
        // background drawable set, outside touches dismiss it.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disMiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickListener != null) {
                    onclickListener.onClick(v);
                }
            }
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Vertical padding is two thirds of the side padding: at density 2, pad is 30px and the top
     * and bottom get 20px.
     */
    private static TextView barButton(Activity activity, String text, String color, int pad) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor(color));
        tv.setPadding(pad, pad * 2 / 3, pad, pad * 2 / 3);
        return tv;
    }

    public WheelView getWheelView_province() {
        // Throws if called before initPopupWindow, since wheels is still null.
        return wheels[0];
    }

    public void disMiss() {
        // Does nothing when the popup was never built or is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
