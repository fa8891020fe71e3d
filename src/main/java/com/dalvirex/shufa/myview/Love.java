/*
 * RelativeLayout that turns a touch point into a short heart animation. addLoveView converts the
 * screen point into this layout's coordinates, adds an ImageView drawn from a heart-shaped path,
 * then runs a pop-in followed by a float-up-and-fade, removing the view when the whole sequence
 * ends so hearts never pile up.
 */
package com.dalvirex.shufa.myview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * Layout that pops a red heart where the user double-tapped: it grows in, floats up, fades and is
 * removed.
 */
public class Love extends RelativeLayout {
    private final Random random = new Random();

    public Love(Context context) {
        super(context);
    }

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * rawX and rawY are screen coordinates, as MotionEvent.getRawX/getRawY give them.
     */
    public void addLoveView(float rawX, float rawY) {
        // The heart is 80dp square; at density 2 that is 160px.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        int[] location = new int[2];
        getLocationOnScreen(location);
        final ImageView heart = new ImageView(getContext());
        heart.setImageDrawable(newHeart());
        LayoutParams lp = new LayoutParams(size, size);
        // Subtracting this layout's screen position gives local coordinates; the heart is centred
        // on the touch horizontally and sits with its bottom edge on it. Example: layout at screen
        // x 0, rawX 500 and size 160 give leftMargin 420.
        lp.leftMargin = (int) (rawX - location[0] - size / 2f);
        lp.topMargin = (int) (rawY - location[1] - size);
        // A slight random tilt, between -20 and 20 degrees.
        heart.setRotation(random.nextInt(41) - 20);
        addView(heart, lp);

        AnimatorSet popIn = new AnimatorSet();
        popIn.playTogether(ObjectAnimator.ofFloat(heart, "scaleX", 1.6f, 1f),
                ObjectAnimator.ofFloat(heart, "scaleY", 1.6f, 1f));
        popIn.setDuration(150);
        AnimatorSet flyAway = new AnimatorSet();
        flyAway.playTogether(ObjectAnimator.ofFloat(heart, "translationY", 0f, -size * 2f),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(heart, "scaleX", 1f, 1.8f),
                ObjectAnimator.ofFloat(heart, "scaleY", 1f, 1.8f));
        flyAway.setDuration(700);
        // Timeline: a 150ms shrink from 1.6x, a 300ms pause, then 700ms rising by two heart
        // heights while fading and growing to 1.8x, about 1150ms in all.
        flyAway.setStartDelay(300);
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(popIn, flyAway);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        all.start();
    }

    private static ShapeDrawable newHeart() {
        Path path = new Path();
        path.moveTo(50, 30);
        path.cubicTo(50, 27, 45, 15, 25, 15);
        path.cubicTo(0, 15, 0, 42.5f, 0, 42.5f);
        path.cubicTo(0, 60, 20, 77, 50, 92);
        path.cubicTo(80, 77, 100, 60, 100, 42.5f);
        path.cubicTo(100, 42.5f, 100, 15, 75, 15);
        path.cubicTo(62, 15, 50, 27, 50, 30);
        path.close();
        // The path is drawn in a 100 by 100 box; PathShape scales that box to whatever bounds the
        // ImageView gives the drawable.
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 100, 100));
        drawable.getPaint().setColor(Color.parseColor("#FF2D55"));
        drawable.getPaint().setAntiAlias(true);
        return drawable;
    }
}
