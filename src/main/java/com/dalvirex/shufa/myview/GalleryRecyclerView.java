/*
 * Horizontal RecyclerView that pages one card at a time and restyles its visible cards by their
 * distance from the centre. The constructor installs a horizontal LinearLayoutManager and a
 * PagerSnapHelper; updateChildren then sets each child's scale and alpha, and runs after every
 * scroll, every layout and every setter, so the effect follows both movement and configuration
 * changes.
 */
package com.dalvirex.shufa.myview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal card gallery: one card snaps to the centre, and the cards beside it shrink towards
 * baseScale and fade towards baseAlpha the further they are from the centre.
 */
public class GalleryRecyclerView extends RecyclerView {
    /**
     * Scaling and fading are off until enabled, and with base values of 1 they change nothing even
     * when on.
     */
    private boolean canAlpha;
    private boolean canScale;
    private float baseScale = 1f;
    private float baseAlpha = 1f;

    public GalleryRecyclerView(Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setCanAlpha(boolean canAlpha) {
        this.canAlpha = canAlpha;
        updateChildren();
    }

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
        updateChildren();
    }

    public void setBaseScale(float baseScale) {
        this.baseScale = baseScale;
        updateChildren();
    }

    public void setBaseAlpha(float baseAlpha) {
        this.baseAlpha = baseAlpha;
        updateChildren();
    }

    /**
     * The card whose centre is nearest the gallery's centre, or null when there are none.
     */
    public View getCenterView() {
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Ties keep the earlier child, since only a strictly smaller distance replaces the
            // best.
            float d = Math.abs(distanceFromCenter(child));
            if (d < bestDistance) {
                bestDistance = d;
                best = child;
            }
        }
        return best;
    }

    private float distanceFromCenter(View child) {
        // Negative when the card's centre is left of the gallery's centre, positive when right, in
        // pixels of this view.
        return (child.getLeft() + child.getRight()) / 2f - getWidth() / 2f;
    }

    private void updateChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // 0 at the centre, 1 once the card is a full card width away.
            float fraction = child.getWidth() == 0 ? 0f
                    : Math.min(1f, Math.abs(distanceFromCenter(child)) / child.getWidth());
            // Linear blend from 1 at the centre to the base value at one card width away. Example:
            // baseScale 0.8 on a 200px card whose centre is 100px off gives fraction 0.5 and scale
            // 1 - 0.2 * 0.5 = 0.9.
            float scale = canScale ? 1f - (1f - baseScale) * fraction : 1f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(canAlpha ? 1f - (1f - baseAlpha) * fraction : 1f);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateChildren();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateChildren();
    }
}
