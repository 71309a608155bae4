/*
 * A ScrollView that claims a touch gesture from its children once the finger has moved vertically
 * further than the system touch slop since the down event. Returning true from
 * onInterceptTouchEvent sends the rest of the gesture to this view's own scrolling. Otherwise
 * ScrollView's normal interception decides.
 */
package com.dalderel.m.pige.common.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class FluencyScrollView extends ScrollView {

    /**
     * Distance in pixels, scaled for screen density, read once in each constructor.
     */
    private int mTouchSlop;
    /**
     * Raw screen Y of the last ACTION_DOWN. MOVE events are compared against it, so DOWN must
     * arrive first in each gesture.
     */
    private int downY;

    public FluencyScrollView(Context context){
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FluencyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FluencyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int y = (int) ev.getRawY();
                // Example: with a slop of 8 and a down at 300, a move to 309 gives 9, which is
                // more than 8, so the view intercepts. A move to 305 does not. Horizontal movement
                // is never checked here.
                if (Math.abs(y - downY) > mTouchSlop) {
                    return true;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                downY = (int) ev.getRawY();
                break;

            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
