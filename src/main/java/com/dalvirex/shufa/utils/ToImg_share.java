/*
 * Renders a view into a white-backed ARGB bitmap for sharing or saving. A view that has never been
 * sized is first laid out at screen width. The thumbnail method reuses that render and scales it
 * down proportionally.
 */
package com.dalvirex.shufa.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 把控件画成图片(分享/保存海报用)
 */
public class ToImg_share {

    /**
     * 按控件当前大小画成图片(白底); ScrollView取全部内容的高度. 还没布局过的控件先按屏宽测量布局
     */
    public static Bitmap getBitmapByView(View view) {
        // A view with no size yet is measured at exactly the screen width with unlimited height,
        // so its height becomes whatever its content needs.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int height = view.getHeight();
        // A ScrollView's own height covers only the visible part; summing its children's heights
        // captures the whole scrolled content.
        if (view instanceof ScrollView) {
            height = 0;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                height += group.getChildAt(i).getHeight();
            }
        }
        // Both sizes are clamped to at least 1 because createBitmap rejects zero dimensions.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 缩略图: 同getBitmapByView, 再按比例缩到长边不超过200像素
     */
    public static Bitmap getBitmapByView2(View view) {
        Bitmap bitmap = getBitmapByView(view);
        // Example: a 1080x2400 render gives a scale of 200/2400, which yields about 90x200. A
        // render whose long side is already 200 px or less is returned unscaled.
        float scale = 200f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max((int) (bitmap.getWidth() * scale), 1),
                Math.max((int) (bitmap.getHeight() * scale), 1), true);
    }
}
