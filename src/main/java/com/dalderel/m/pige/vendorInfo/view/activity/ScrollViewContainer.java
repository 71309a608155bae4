package com.dalderel.m.pige.vendorInfo.view.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Two pages stacked vertically, each the container's height: its first child (the product) and
 * its second child (pictures and text, "上拉查看图文详情"). Pulling up past the bottom of the first
 * page shows the second; pulling down past the top of the second returns. onChangedListener hears
 * 1 when the second page is shown and 0 when the first one is.
 */
public class ScrollViewContainer extends RelativeLayout {

    public interface OnChangedListener {
        void onChanged(int value);
    }

    public OnChangedListener onChangedListener;

    private int mCurrentPage;
    /**
     * 两页上移的距离：0 显示第一页，-getHeight() 显示第二页
     */
    private float mMoveLen;
    private float mLastY;
    private boolean mPulling;

    public ScrollViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        int height = getHeight();
        int move = (int) mMoveLen;
        getChildAt(0).layout(0, move, width, height + move);
        getChildAt(1).layout(0, height + move, width, 2 * height + move);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View top = getChildAt(0);
        View bottom = getChildAt(1);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                boolean pullUp = mCurrentPage == 0 && dy < 0 && !top.canScrollVertically(1);
                boolean pullDown = mCurrentPage == 1 && dy > 0 && !bottom.canScrollVertically(-1);
                if (mPulling || pullUp || pullDown) {
                    if (!mPulling) {
                        // 页面开始移动，子 View 不再处理这次手势
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        mPulling = true;
                    }
                    mMoveLen = Math.max(-getHeight(), Math.min(0, mMoveLen + dy));
                    requestLayout();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    // 拉过五分之一的高度就翻页，否则回到原页
                    int page = mCurrentPage == 0
                            ? (mMoveLen < -getHeight() / 5f ? 1 : 0)
                            : (mMoveLen > -getHeight() * 4 / 5f ? 0 : 1);
                    mMoveLen = page == 1 ? -getHeight() : 0;
                    requestLayout();
                    if (page != mCurrentPage) {
                        mCurrentPage = page;
                        if (onChangedListener != null) {
                            onChangedListener.onChanged(page);
                        }
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
