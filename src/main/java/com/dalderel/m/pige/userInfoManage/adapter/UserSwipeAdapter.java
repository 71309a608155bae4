/*
 * Base class for swipeable list adapters that routes a single tap on a row, and a click on its
 * delete button, to the same item listener. While the listener runs, updateType records which of
 * the two happened. It is set just before the call and reset to UPDATE_TYPE_NONE right after, so
 * it is meaningful only inside the callback. Only holders that are UserSwipeAdapterVH get these
 * handlers.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.SwipeAdapter;
import com.dalderel.m.pige.common.gesture.SingleTapGesture;

import java.util.List;

public abstract class UserSwipeAdapter<T, VH extends BaseSwipeAdapter.BaseSwipeableViewHolder>
        extends SwipeAdapter<T, VH> {

    /**
     * Values of updateType: none outside a callback, delete for the delete button, item for a tap
     * on the row.
     */
    public static final int UPDATE_TYPE_NONE = 0;
    public static final int UPDATE_TYPE_DELETE = 1;
    public static final int UPDATE_TYPE_ITEM = 2;

    private int updateType = UPDATE_TYPE_NONE;

    public UserSwipeAdapter(List<T> dataset) {
        super(dataset);
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    /**
     * After the parent has set up the swipe layout, the tap and delete handlers are attached, but
     * only to holders of type UserSwipeAdapterVH.
     */
    @Override
    protected void initSwipeLayout(VH holder) {
        super.initSwipeLayout(holder);
        if (holder instanceof UserSwipeAdapterVH) {
            final UserSwipeAdapterVH viewHolder = (UserSwipeAdapterVH) holder;
            // The touch listener on the whole row detects single taps, so a swipe gesture does not
            // count as a click.
            viewHolder.itemView.setOnTouchListener(new SingleTapGesture() {
                @Override
                public boolean onSingleTap(MotionEvent e) {
                    Log.d("onSingleTap", "onSingleTap() called with: " + "getOpenPosition() = [" + getOpenPosition() + "]");
                    // a tap on the currently opened item is not treated as an item click
                    if (listener != null && getOpenPosition() != viewHolder.getAdapterPosition()) {
                        setUpdateType(UPDATE_TYPE_ITEM);
                        listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
                        setUpdateType(UPDATE_TYPE_NONE);
                        return true;
                    }
                    // Returning false leaves the tap unconsumed, for example when the tapped row
                    // is the open one or no listener is set.
                    return false;
                }
            });

            // The delete handler is attached only when the row layout actually contains a view
            // with id delete.
            if (viewHolder.deleteButton != null) {
                viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            setUpdateType(UPDATE_TYPE_DELETE);
                            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
                            setUpdateType(UPDATE_TYPE_NONE);
                        }
                    }
                });
            }
        }
    }

    public static class UserSwipeAdapterVH extends BaseSwipeAdapter.BaseSwipeableViewHolder {

        /**
         * Stays null for layouts without a delete view.
         */
        protected Button deleteButton;

        public UserSwipeAdapterVH(View view) {
            super(view);

            // findViewById returns null when the layout has no view with this id; the cast assumes
            // any view found there is a Button.
            View dv = view.findViewById(R.id.delete);
            if (dv != null) {
                deleteButton = (Button) dv;
            }
        }
    }
}
