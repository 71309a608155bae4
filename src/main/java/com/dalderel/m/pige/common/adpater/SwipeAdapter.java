/*
 * Generic base for swipeable lists backed by a mutable List<T>. Each row's SwipeLayout pulls out a
 * menu from the right edge. openPosition tracks the open row, with -1 meaning none. openItem,
 * closeItem and closeAllExcept update it, and so do the swipe callbacks in Single mode. Those
 * callbacks use hasStartOpen and hasStartClose to tell a plain open, a plain close and a switch
 * from one row to another apart. add, insert and remove change the list, notify the view and keep
 * openPosition in step.
 */
package com.dalderel.m.pige.common.adpater;

import android.util.Log;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.malinskiy.superrecyclerview.swipe.SwipeItemManagerInterface;
import com.malinskiy.superrecyclerview.swipe.SwipeLayout;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.ItemTouchListener;

import java.util.List;

public abstract class SwipeAdapter<T, VH extends BaseSwipeAdapter.BaseSwipeableViewHolder> extends BaseSwipeAdapter<VH> {

    /**
     * -1 means no menu is open.
     */
    protected int openPosition = -1;
    /**
     * These flags are set when a gesture starts and cleared by the callback that completes it.
     */
    protected boolean hasStartOpen;
    private boolean hasStartClose;
    protected ItemClickProxy listener;
    protected ItemTouchListener touchListener;

    public List<T> getDataSource() {
        return mDataList;
    }

    public int getOpenPosition() {
        return openPosition;
    }

    protected List<T> mDataList;

    public SwipeAdapter(List<T> list) {
        this.mDataList = list;
    }

    /**
     * Sets the row's swipe direction and menu style, and in Single mode attaches the open-position
     * tracking.
     */
    protected void initSwipeLayout(VH viewHolder) {
        SwipeLayout swipeLayout = viewHolder.swipeLayout;
        swipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        //单一模式下记录当前打开的滑动菜单位置
        if (getMode() == SwipeItemManagerInterface.Mode.Single) {
            viewHolder.swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onClose(SwipeLayout layout) {
                    // A close is counted only if a close began and no open is pending. Otherwise a
                    // switch is in progress and onHandRelease handles it.
                    if (!hasStartOpen && hasStartClose) {
                        openPosition = -1;
                        hasStartClose = false;
                        Log.d("TAG", "关闭打开的右滑菜单");
                    }
                }

                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
                }

                @Override
                public void onStartOpen(SwipeLayout layout) {
                    hasStartOpen = true;
                }

                @Override
                public void onOpen(SwipeLayout layout) {
                    // Records the row only for a plain open, where no close on another row has
                    // started.
                    if (hasStartOpen && !hasStartClose) {
                        openPosition = viewHolder.getAdapterPosition();
                        hasStartOpen = false;
                        Log.d("TAG", "打开的右滑菜单");
                    }
                }

                @Override
                public void onStartClose(SwipeLayout layout) {
                    // Before marking the close, closes the first row the manager reports open when
                    // its index is not negative. closeItem also resets openPosition if it matches.
                    if (getOpenItems().get(0) > -1) {
                        closeItem(getOpenItems().get(0));
                    }
                    hasStartClose = true;
                }

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                    // Both flags set means one row began opening while another began closing. The
                    // opening row becomes the open one and both flags are reset.
                    if (hasStartClose && hasStartOpen) {
                        openPosition = viewHolder.getAdapterPosition();
                        hasStartOpen = false;
                        hasStartClose = false;
                        Log.d("TAG", "打开另一个右滑菜单");
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void openItem(int position) {
        super.openItem(position);
        if (openPosition != position) {
            openPosition = position;
        }
    }

    @Override
    public void closeItem(int position) {
        super.closeItem(position);
        if (openPosition == position) {
            openPosition = -1;
        }
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        super.closeAllExcept(layout);
        // Resets to -1 whichever layout is kept, including when the argument is null.
        openPosition = -1;
    }

    public void add(T item) {
        // Appends at the end; insert handles menu closing and notification.
        insert(item, mDataList.size());
    }

    public void insert(T item, int position) {
        // Closes all open menus first, so an open row is never left at a position the insert has
        // shifted.
        closeAllExcept(null);
        mDataList.add(position, item);
        notifyItemInserted(position);
    }

    public void update(int position) {
        notifyItemChanged(position);
    }

    /**
     * The item is removed and that row's menu closed, then openPosition shifts back if it was
     * after the removed row. For example, open at 5 and remove 2 gives 4. Removing the open row
     * itself gives -1 through closeItem.
     */
    public void remove(int position) {
        mDataList.remove(position);
        closeItem(position);
        if (openPosition > position) {
            openPosition--;
        }
        notifyItemRemoved(position);
    }

    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    public ItemClickProxy getListener() {
        return listener;
    }

    public void setTouchListener(ItemTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes when items are inserted or removed before it.
        return position;
    }

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
}
