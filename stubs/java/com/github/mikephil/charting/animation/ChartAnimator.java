// Stands in for MPAndroidChart 3.1's com.github.mikephil.charting.animation.ChartAnimator: no animation, charts draw their final frame.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    /** Jumps straight to the end state (phase 1). */
    public void animateX(int durationMillis) {
        mPhaseX = 1f;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
