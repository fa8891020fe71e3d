/*
 * Clips an ImageView's drawing to a rounded rectangle inside its padding. onDraw rebuilds a reused
 * path on every frame from the current size and the radius returned by getCornerRadius, then runs
 * the normal image drawing inside that clip.
 */
package com.dalvirex.shufa.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners (5dp).
 */
public class RoundAngleImageView2 extends ImageView {
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();
    private final float cornerRadius;

    public RoundAngleImageView2(Context context) {
        this(context, null);
    }

    public RoundAngleImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 5dp radius is converted to pixels once; at density 3 it is 15px.
        cornerRadius = 5 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Corner radius for a content area of the given size.
     */
    protected float getCornerRadius(float width, float height) {
        return cornerRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // When the padding leaves no area, the view draws nothing at all, not even the image.
        if (clipRect.width() <= 0 || clipRect.height() <= 0) {
            return;
        }
        float r = getCornerRadius(clipRect.width(), clipRect.height());
        clipPath.reset();
        clipPath.addRoundRect(clipRect, r, r, Path.Direction.CW);
        // Saving and restoring by count keeps the clip from affecting later drawing on the same
        // canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
