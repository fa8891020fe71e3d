/*
 * Recognises a quick two-finger tap from a stream of touch events. The first finger's down records
 * a time, and the second finger's down captures both start positions and turns tracking on. When
 * either finger lifts, the current positions are compared with those starts: if both fingers
 * stayed within 20 units and less than 200 ms have passed since the first down, the listener is
 * called. Every pointer-up clears the state, so a new tap needs a fresh first-finger down.
 */
package com.baidu.platform.comapi.map.gesture;

import android.view.MotionEvent;

import com.baidu.platform.comapi.map.touch.TouchGeometry;

public class TwoFingerTapDetector {
    private long lastDownTime = 0;
    private TouchGeometry.Segment startPoints;

    public interface TwoFingerTapListener {
        boolean onTwoFingerTap(TwoFingerTapDetector detector);
    }

    ;

    private TwoFingerTapListener listener;
    private boolean tracking = false;

    public TwoFingerTapDetector(TwoFingerTapListener listener) {
        this.listener = listener;
    }

    private void reset() {
        this.tracking = false;
        this.startPoints = null;
        this.lastDownTime = 0;
    }

    private void checkTwoFingerTap(MotionEvent motionEvent) {
        // With three or more fingers on screen, or with no recorded start, no tap is reported.
        if (motionEvent.getPointerCount() != 2 || startPoints == null) {
            return;
        }
        TouchGeometry.Segment currentPoints = TouchGeometry.Segment.fromEvent(motionEvent);
        TouchGeometry.Segment startFinger0Seg = new TouchGeometry.Segment(startPoints.first, currentPoints.first);
        TouchGeometry.Segment startFinger1Seg = new TouchGeometry.Segment(startPoints.second, currentPoints.second);
        Double finger0Distance = Math.abs(startFinger0Seg.span());
        Double finger1Distance = Math.abs(startFinger1Seg.span());
        boolean smallMoved = finger0Distance < 20.0 && finger1Distance < 20.0;
        // Timed from the first finger's down, not the second's; after reset the time is 0, so this
        // test fails until a new first down arrives.
        boolean fastEnough = (System.currentTimeMillis() - lastDownTime) < 200;

        if (smallMoved && fastEnough && tracking) {
            listener.onTwoFingerTap(this);
        }
    }

    private void beginTwoFingerTouch(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() != 2) {
            return;
        }
        startPoints = TouchGeometry.Segment.fromEvent(motionEvent);
        tracking = true;
    }

    public void onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            // The action value also carries the pointer index from bit 8 up, so OR-ing in 0x0100
            // matches the same action for pointer index 1 as well as index 0; higher indices are
            // not matched.
            case (MotionEvent.ACTION_POINTER_DOWN | 0x0100):
                beginTwoFingerTouch(motionEvent);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case (MotionEvent.ACTION_POINTER_UP | 0x0100):
                checkTwoFingerTap(motionEvent);
                reset();
                break;
        }
    }
}
