/*
 * An image view that reports a double tap. Each ACTION_DOWN increments tapCount, the first press
 * starts an 800 ms Timer that resets the count, and a second press inside that window calls the
 * listener and consumes the event. Without a listener, presses are still counted but nothing
 * fires.
 */
package com.dalderel.m.pige.common.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalderel.m.pige.common.IF.IDoubleClickListener;

import java.util.Timer;
import java.util.TimerTask;

public class TappedNetImage extends PPNetImageView {

    private int tapCount = 0;
    private Timer timer;
    private IDoubleClickListener doubleClickListener;

    public void setDoubleClickListener(IDoubleClickListener doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
    }

    public TappedNetImage(Context context) {
        this(context, null);
    }

    public TappedNetImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TappedNetImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            tapCount++;
            if (doubleClickListener != null) {
                if (tapCount == 1) {
                    // Example: a press at 0 ms sets the count to 1 and starts the timer; a press
                    // at 500 ms makes it 2, fires onDoubleClick and returns true without passing
                    // the press to the superclass. A press at 900 ms instead finds the count reset
                    // to 0 and starts over.
                    startTimer();
                } else if (tapCount == 2) {
                    doubleClickListener.onDoubleClick(this);
                    tapCount = 0;
                    return true;
                }
            }
        }

        return super.onTouchEvent(event);
    }


    private void startTimer() {
        // A previous timer that is still pending would otherwise reset the count in the middle of
        // the new window.
        if (timer != null) {
            timer.cancel();  //将原来的任务取消
            timer.purge();  //还需要清除已取消的任务
            timer = null;
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tapCount = 0;
            }
        }, 800);
    }


}
