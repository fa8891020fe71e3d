/*
 * Displays an image that reacts to double taps by adding a heart view to the Love layout at the
 * tap's screen position. Touches on the image go to a GestureDetector, and its listener calls
 * Love.addLoveView.
 */
package com.dalvirex.shufa.activity.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.Love;

public class PageActivity extends AppCompatActivity {
    private Love ll_love;
    private GestureDetector myGestureDetector;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        ll_love = (Love) findViewById(R.id.lovelayout);
        ImageView iamge = (ImageView) findViewById(R.id.iamge);
        //GestureDetector：负责侦听用户的手势
        myGestureDetector = new GestureDetector(this, new myOnGestureListener());
        //主动给GestureDetector喂触摸事件，传递给手势侦听
        iamge.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true keeps the whole gesture, from ACTION_DOWN on, coming to this
                // listener, because GestureDetector needs those down and up events to recognise a
                // double tap.
                myGestureDetector.onTouchEvent(event);
                return true;
            }
        });

    }

    class myOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Raw coordinates are measured from the screen, not from the image.
            ll_love.addLoveView(e.getRawX(),e.getRawY());
            return super.onDoubleTap(e);
        }
    }

}
