// Stands in for XLHRatingBar (old API) com.example.xlhratingbar_lib.XLHRatingBar: a horizontal row of star ImageViews; a tap sets the rating when enabled.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class XLHRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        /** changeType: CHANGE_BY_TOUCH. */
        void onChange(float value, int changeType);
    }

    public static final int CHANGE_BY_TOUCH = 1;

    private int numStars = 5;
    private float rating;
    private IRatingView ratingView;
    private OnRatingChangeListener listener;

    public XLHRatingBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(0, numStars);
        rebuild();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
        refreshStates();
    }

    public void setRatingView(IRatingView ratingView) {
        this.ratingView = ratingView;
        rebuild();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void rebuild() {
        removeAllViews();
        if (ratingView == null) return;
        for (int i = 0; i < numStars; i++) {
            addView(ratingView.getRatingView(getContext(), numStars, i));
        }
        refreshStates();
    }

    private void refreshStates() {
        if (ratingView == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(
                    ratingView.getStateRes(i, ratingView.getCurrentState(rating, numStars, i)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getChildCount() == 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int stars = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if (event.getX() >= getChildAt(i).getLeft()) stars = i + 1;
            }
            if (stars != rating) {
                setRating(stars);
                if (listener != null) listener.onChange(stars, CHANGE_BY_TOUCH);
            }
        }
        return true;
    }
}
