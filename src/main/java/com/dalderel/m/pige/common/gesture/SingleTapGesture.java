/*
 * Turns raw touches on a view into a single-tap callback. onTouch lazily builds a
 * GestureDetectorCompat from the view's context and feeds it every event. The inner listener
 * forwards only onSingleTapUp to the abstract onSingleTap, whose result flows back as the touch
 * result.
 */
package com.dalderel.m.pige.common.gesture;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

/**
 * 自定义单点按钮事件
 */
public abstract class SingleTapGesture implements View.OnTouchListener {

    static final String TAG = "SingleTapGesture";

    /**
     * Built on the first touch and then reused, so it stays bound to the context of the first view
     * that sent an event.
     */
    GestureDetectorCompat gestureDetectorCompat;

    GestureDetector.OnGestureListener listener = new GestureDetector.OnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning false tells the detector the down event is not consumed.
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Log.d(TAG, "onSingleTapUp() called with: e = [" + e + "]");
            // The subclass decides whether the tap counts as handled.
            return SingleTapGesture.this.onSingleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (gestureDetectorCompat == null) {
            gestureDetectorCompat = new GestureDetectorCompat(v.getContext(), listener);
        }
        return gestureDetectorCompat.onTouchEvent(event);
    }

    public abstract boolean onSingleTap(MotionEvent e);

}
