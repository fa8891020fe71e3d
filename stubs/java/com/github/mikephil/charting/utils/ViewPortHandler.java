// Stands in for MPAndroidChart 3.1's com.github.mikephil.charting.utils.ViewPortHandler (content area, x zoom and drag).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private float mScaleX = 1f;
    private float mTransX;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
        limitTransAndScale(1f, Float.MAX_VALUE);
    }

    /** Takes the x scale and x translation of the given matrix as the new zoom/drag state. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] v = new float[9];
        newMatrix.getValues(v);
        mScaleX = v[Matrix.MSCALE_X];
        mTransX = v[Matrix.MTRANS_X];
        limitTransAndScale(1f, Float.MAX_VALUE);
        if (invalidate) {
            chart.invalidate();
        }
        // Only the x scale and x translation survive here, and any y scale or y translation in the
        // given matrix is dropped, whereas MPAndroidChart keeps and limits both axes.
        Matrix m = new Matrix();
        m.setScale(mScaleX, 1f);
        m.postTranslate(mTransX, 0f);
        newMatrix.set(m);
        return newMatrix;
    }

    public void translateX(float dx) {
        mTransX += dx;
        limitTransAndScale(1f, Float.MAX_VALUE);
    }

    public void limitTransAndScale(float minScaleX, float maxScaleX) {
        mScaleX = Math.max(Math.max(1f, minScaleX), Math.min(mScaleX, maxScaleX));
        float maxShift = contentWidth() * (mScaleX - 1f);
        mTransX = Math.min(0f, Math.max(-maxShift, mTransX));
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getTransX() {
        return mTransX;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left - 1f && x <= mContentRect.right + 1f;
    }
}
