// Stands in for XLHRatingBar's com.example.xlhratingbar_lib.IRatingView (supplies each star view and its picture per state).
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.widget.ImageView;

public interface IRatingView {
    int STATE_NONE = 0;
    int STATE_HALF = 1;
    int STATE_FULL = 2;

    /** A new star view for position {@code position} (0-based) of {@code numStars}. */
    ImageView getRatingView(Context context, int numStars, int position);

    /** Drawable resource of star {@code position} in the given state. */
    int getStateRes(int position, int state);

    /** State (STATE_NONE/HALF/FULL) of star {@code position} (0-based) for the rating. */
    int getCurrentState(float rating, int numStars, int position);
}
