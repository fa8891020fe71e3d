/*
 * Builds a bottom action sheet entirely in code. builder() creates the dialog, an item card and a
 * bold cancel button; addSheetItem() only records entries; show() turns the recorded entries into
 * rows each time it is called. builder() must run before setCancelable, setCanceledOnTouchOutside
 * or show(), since those use the dialog and card it creates. Items are never removed, so entries
 * added after a show appear together with the old ones on the next show.
 */
package com.dalvirex.shufa.myview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of choices with a separate "取消" button. Build it with builder(), add items, then
 * show(). Tapping an item closes the sheet and then calls its listener.
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * Each constant carries a hex colour string that show() passes to Color.parseColor.
         */
        Black("#333333");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        /**
         * @param which 1-based position of the item in the sheet
         */
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    private final Context context;
    /**
     * Screen density, read once and used by dp() to turn dp values into pixels.
     */
    private final float density;
    /**
     * Recorded entries in the order they were added; an entry's position fixes the which value
     * passed to its listener.
     */
    private final List<SheetItem> items = new ArrayList<>();
    private Dialog dialog;
    private LinearLayout itemLayout;

    public ActionSheetDialog(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public ActionSheetDialog builder() {
        int margin = dp(10);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, 0, margin, margin);
        // This minimum of the screen width, together with the MATCH_PARENT window width below,
        // makes the sheet span the whole screen.
        root.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);

        itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setBackground(card());
        root.addView(itemLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = newItemView("取消", "#333333");
        cancel.getPaint().setFakeBoldText(true);
        cancel.setBackground(card());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the sheet; no item listener is called for it.
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(45));
        lp.topMargin = margin;
        root.addView(cancel, lp);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Left and bottom gravity with x and y at 0 pins the window to the bottom edge. The
            // transparent window background means only the white cards and the margins around them
            // show.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.x = 0;
            attrs.y = 0;
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attrs);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        // A null colour falls back to Black, so show() always has a colour to parse.
        items.add(new SheetItem(name, color == null ? SheetItemColor.Black : color, listener));
        return this;
    }

    /**
     * Lays the items out again on every call, so a kept instance can be shown repeatedly.
     */
    public void show() {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        itemLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // A 1px grey line goes between rows but not before the first, so three items give two
            // lines.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                itemLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            final SheetItem item = items.get(i);
            final int which = i + 1;
            TextView tv = newItemView(item.name, item.color.color);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is dismissed before the listener runs, so a listener that opens
                    // another dialog does so with this one already closed.
                    dialog.dismiss();
                    if (item.listener != null) {
                        item.listener.onClick(which);
                    }
                }
            });
            itemLayout.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(45)));
        }
        dialog.show();
    }

    private TextView newItemView(String text, String color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(17);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private GradientDrawable card() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        return bg;
    }

    private int dp(float value) {
        // Adds 0.5 before truncating to round the result: dp(45) at density 2.75 is 123.75 plus
        // 0.5, which gives 124 pixels.
        return (int) (value * density + 0.5f);
    }
}
