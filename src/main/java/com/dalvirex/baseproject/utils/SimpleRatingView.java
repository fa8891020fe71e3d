/*
 * Supplies the rating bar library with plain image views and maps state codes to empty, half or
 * full star drawables.
 */
package com.dalvirex.baseproject.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.example.xlhratingbar_lib.IRatingView;
import com.dalvirex.baseproject.R;

public class SimpleRatingView implements IRatingView {
    @Override
    public ImageView getRatingView(Context context, int currentState, int size) {
        return new ImageView(context);
    }

    @Override
    public int getStateRes(int index, int state) {
        // Any state outside 0 to 2 falls back to the empty drawable.
        int resource = R.drawable.pingfen_img_f;

        // 0: 空, 1: 半, 2: 满
        switch (state){
            case 0:
                resource = R.drawable.pingfen_img_f;
                break;
            case 1:
                resource = R.drawable.pingfen_img_half;
                break;
            case 2:
                resource = R.drawable.pingfen_img_t;
                break;
        }

        return resource;
    }

    @Override
    public int getCurrentState(float rating, int index, int size) {
        // Full only when rating exceeds size, since diff is below 1 exactly then: size 3 with
        // rating 3.5 gives diff 0.5 and state 2, while rating 3 gives diff 1 and state 0. No path
        // here returns the half state 1.
        float diff = size + 1 - rating;
        if (diff <= 0 || (diff > 0 && diff < 1)) {
            return 2;
        }
        return 0;
    }


     /**
      * Scales from 1x to 2x about the centre over 1000 ms, then back, repeating forever.
      */
     private static void setFlickerAnimation(ImageView iv) {
            Animation animation = new ScaleAnimation(1f, 2, 1f, 2f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            animation.setDuration(1000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            iv.startAnimation(animation);
        }
}
