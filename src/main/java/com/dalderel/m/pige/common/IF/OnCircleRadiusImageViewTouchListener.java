/*
 * Touch listener that shrinks the touched view on press and restores its size on move, cancel or
 * release. On release it also reports the row to an ItemTouchListener with the current adapter
 * position and action id 3. The four-argument constructor casts the holder to UserBaoJiaHolder,
 * and on release the stored action is set on that holder before the callback fires. The
 * three-argument constructor leaves holder null, so that step is skipped. onTouch always returns
 * true, so the event is consumed and the view's own click handling does not run.
 */
package com.dalderel.m.pige.common.IF;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.common.animation.CustomScaleAnimation;
import com.dalderel.m.pige.userInfoManage.adapter.viewHolder.UserBaoJiaHolder;

public class OnCircleRadiusImageViewTouchListener implements View.OnTouchListener {

    private RecyclerView.ViewHolder viewHolder;

    private ItemTouchListener touchListener;

    private int action;

    private UserBaoJiaHolder holder;

    public OnCircleRadiusImageViewTouchListener(RecyclerView.ViewHolder viewHolder, ItemTouchListener touchListener,
                                                int height) {
        this.viewHolder = viewHolder;
        this.touchListener = touchListener;
    }

    public OnCircleRadiusImageViewTouchListener(RecyclerView.ViewHolder viewHolder, ItemTouchListener touchListener,
                                                int height, int action) {
        this.viewHolder = viewHolder;
        // The cast throws ClassCastException unless viewHolder is a UserBaoJiaHolder, so use this
        // constructor only for such rows.
        this.holder = (UserBaoJiaHolder)viewHolder;
        this.touchListener = touchListener;
        this.action = action;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (holder != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    CustomScaleAnimation.zoomBigToSmall(v);
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL:
                    CustomScaleAnimation.zoomSmallToBig(v);
                    break;
                case MotionEvent.ACTION_UP:
                    CustomScaleAnimation.zoomSmallToBig(v);
                    ((UserBaoJiaHolder)viewHolder).setActionType(action);
                    if (touchListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the
                        // adapter is updating, and that value is passed on unchanged.
                        touchListener.onItemTouch(viewHolder, viewHolder.getAdapterPosition(), 3);
                    }
                    break;
            }
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    CustomScaleAnimation.zoomBigToSmall(v);
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL:
                    CustomScaleAnimation.zoomSmallToBig(v);
                    break;
                case MotionEvent.ACTION_UP:
                    CustomScaleAnimation.zoomSmallToBig(v);
                    if (touchListener != null) {
                        touchListener.onItemTouch(viewHolder, viewHolder.getAdapterPosition(), 3);
                    }
                    break;
            }
        }


        return true;
    }
}
