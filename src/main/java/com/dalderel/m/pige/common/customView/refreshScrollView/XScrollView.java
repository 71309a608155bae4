/*
 * Adds pull-to-refresh and load-more to a ScrollView by wrapping the content in a vertical column
 * whose header height follows touch moves. Dragging down at the top of the scroll grows the header
 * by a fraction of the finger travel. Releasing past the threshold sets the refreshing flag, pins
 * the header and calls onRefresh, while a shorter release collapses it. Load-more fires once from
 * a footer tap or, when enabled, on reaching the bottom. The caller ends each cycle with
 * stopRefresh or stopLoadMore, since the busy flags block new refreshes and loads until then.
 */
package com.dalderel.m.pige.common.customView.refreshScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * ScrollView with pull-down refresh and load-more. It builds its own single child: a header that
 * grows while the top is pulled, the content given to setView, and a footer. The layout must not
 * give it children.
 */
public class XScrollView extends ScrollView {

    /**
     * Callbacks from the scroll view; onScrollChange runs on every scroll offset change, before
     * the auto-load check.
     */
    public interface IXScrollViewListener {
        void onRefresh();

        void onLoadMore();

        void onScrollChange();
    }

    /**
     * 下拉时手指移动距离与头部增高的比例
     */
    private static final float OFFSET_RADIO = 1.8f;

    private final TextView mHeaderView;
    private final FrameLayout mContentLayout;
    private final TextView mFooterView;
    /**
     * 松开即刷新的头部高度
     */
    private final int mHeaderHeight;
    /**
     * Raw screen Y of the last touch event, or -1 when no gesture is in progress; UP and CANCEL
     * reset it to -1.
     */
    private float mLastY = -1;
    private boolean mEnablePullRefresh;
    private boolean mEnablePullLoad;
    private boolean mEnableAutoLoad;
    /**
     * True from a past-threshold release until stopRefresh; while set, touch moves no longer
     * resize the header.
     */
    private boolean mPullRefreshing;
    /**
     * True from startLoadMore until stopLoadMore, so repeated bottom scrolls or footer taps give
     * one onLoadMore per load.
     */
    private boolean mPullLoading;
    private String mRefreshTime = "";
    private IXScrollViewListener mListener;

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Release threshold is 60dp in pixels, e.g. 180px at density 3; the footer padding below
        // is a quarter of it.
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        // The header starts at height 0, so it is hidden until pulled; setHeaderHeight later edits
        // these same layout params.
        layout.addView(mHeaderView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mContentLayout = new FrameLayout(context);
        layout.addView(mContentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setPadding(0, mHeaderHeight / 4, 0, mHeaderHeight / 4);
        mFooterView.setVisibility(GONE);
        mFooterView.setOnClickListener(v -> startLoadMore());
        layout.addView(mFooterView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This column is the ScrollView's single child, which is why layout XML must not add
        // another.
        addView(layout);
        updateHeaderText();
        mFooterView.setText("查看更多");
    }

    public void setView(View content) {
        // Any earlier content is dropped, so only one content view is kept.
        mContentLayout.removeAllViews();
        mContentLayout.addView(content);
    }

    public void setIXScrollViewListener(IXScrollViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        mFooterView.setVisibility(enable ? VISIBLE : GONE);
    }

    /**
     * 滑到底部时自动加载更多（需同时开启 setPullLoadEnable）
     */
    public void setAutoLoadEnable(boolean enable) {
        mEnableAutoLoad = enable;
    }

    public void setRefreshTime(String time) {
        mRefreshTime = time;
        updateHeaderText();
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            // The flag is cleared before collapsing so updateHeaderText shows the pull prompt
            // instead of the refreshing text.
            setHeaderHeight(0);
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setText("查看更多");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A MOVE without a preceding DOWN starts from its own position, giving a delta of
                // 0.
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int height = mHeaderView.getLayoutParams().height;
                // Resizes only at the top of the scroll; height > 0 lets an upward move shrink a
                // header that is already out. Example: a 90px drag grows the header by 90 / 1.8 =
                // 50px, and returning true keeps the ScrollView from also scrolling.
                if (mEnablePullRefresh && !mPullRefreshing && getScrollY() == 0 && (deltaY > 0 || height > 0)) {
                    setHeaderHeight((int) (height + deltaY / OFFSET_RADIO));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (mEnablePullRefresh && !mPullRefreshing && mHeaderView.getLayoutParams().height > 0) {
                    // At density 3, a header pulled to 180px or more refreshes and anything
                    // shorter springs back to 0.
                    if (mHeaderView.getLayoutParams().height >= mHeaderHeight) {
                        // The flag is set before resizing so the header text reads as refreshing.
                        mPullRefreshing = true;
                        setHeaderHeight(mHeaderHeight);
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScrollChange();
        }
        // 到底部时自动加载
        if (mEnablePullLoad && mEnableAutoLoad && !canScrollVertically(1)) {
            // canScrollVertically(1) being false means the content is at its bottom; startLoadMore
            // ignores the call while a load is running.
            startLoadMore();
        }
    }

    private void startLoadMore() {
        // This guard makes load-more fire once until stopLoadMore resets the flag.
        if (mPullLoading) {
            return;
        }
        mPullLoading = true;
        mFooterView.setText("正在加载...");
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    private void setHeaderHeight(int height) {
        // Negative heights from upward drags are clamped to 0; requestLayout applies the changed
        // params.
        mHeaderView.getLayoutParams().height = Math.max(height, 0);
        mHeaderView.requestLayout();
        updateHeaderText();
    }

    private void updateHeaderText() {
        String state;
        // The text checks the refresh flag first, then whether the header has reached the release
        // threshold.
        if (mPullRefreshing) {
            state = "正在刷新...";
        } else if (mHeaderView.getLayoutParams().height >= mHeaderHeight) {
            state = "松开刷新数据";
        } else {
            state = "下拉刷新";
        }
        mHeaderView.setText(state + "\n最后更新：" + mRefreshTime);
    }
}
