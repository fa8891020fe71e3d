/*
 * ImageView that forces centre-crop scaling, supplies half its shorter side as the corner radius,
 * and can return its current picture as a Bitmap.
 */
package com.dalvirex.shufa.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Avatar ImageView: the picture is centre-cropped and clipped to a circle.
 */
public class CircleImageView extends RoundAngleImageView2 {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * Half the shorter side, so a 120×80 view gives 40.
     */
    @Override
    protected float getCornerRadius(float width, float height) {
        return Math.min(width, height) / 2f;
    }

    /**
     * The picture currently shown, or null when there is none. A non-bitmap drawable is drawn into
     * a new bitmap at its own size (or at the view's size when it has none).
     */
    public Bitmap getmBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // An intrinsic size of 0 or -1 means the drawable has no size of its own, as with a colour
        // drawable. Before layout the view size is also 0, and the next check then returns null.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable's bounds are saved and restored around the draw, so rendering the copy does
        // not change where the view draws it.
        android.graphics.Rect old = drawable.copyBounds();
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        drawable.setBounds(old);
        return bitmap;
    }
}
