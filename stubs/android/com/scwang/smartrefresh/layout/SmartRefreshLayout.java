// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): a layout whose content is pulled down to refresh and up to load more, calling its listeners.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The library layout moves the content with the finger, while this one only grows the header or
 * footer height inside a vertical LinearLayout.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final ClassicsHeader mHeader;
    private final ClassicsFooter mFooter;
    private final int mTouchSlop;
    private int mHeaderHeight;
    private int mFooterHeight;
    private int[] mPrimaryColors;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private View mContent;
    private float mDownY;
    private final Runnable mCollapseHeader;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = mFooterHeight = dp(60);
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        if (mPrimaryColors != null) {
            mHeader.setPrimaryColors(mPrimaryColors);
            mFooter.setPrimaryColors(mPrimaryColors);
        }
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mCollapseHeader = () -> setHeight(mHeader, 0);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 布局里的子 View 是内容，占满头尾之间；尾部放最后
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        mContent = getChildCount() > 1 ? getChildAt(1) : null;
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    public void setPrimaryColorsId(int... colorIds) {
        mPrimaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            mPrimaryColors[i] = getContext().getColor(colorIds[i]);
        }
        if (mHeader != null) {
            mHeader.setPrimaryColors(mPrimaryColors);
        }
        if (mFooter != null) {
            mFooter.setPrimaryColors(mPrimaryColors);
        }
    }

    @Override
    public void setHeaderHeight(float dp) {
        mHeaderHeight = dp(dp);
    }

    @Override
    public void setFooterHeight(float dp) {
        mFooterHeight = dp(dp);
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * Starts refreshing at once with no animated pull-down, whereas the library animates the
     * header open first.
     */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        startRefresh();
        return true;
    }

    public void finishRefresh() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        // 结束文字停留一会儿再收起
        postDelayed(mCollapseHeader, mHeader.onFinish());
    }

    public void finishLoadMore() {
        mLoading = false;
        // Collapses the footer at once and shows no finished text, whereas the library footer
        // shows a finished state before it closes.
        setHeight(mFooter, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing && !mLoading) {
            float dy = ev.getY() - mDownY;
            // 内容到顶才能下拉，到底才能上拉
            if (dy > mTouchSlop && !canScroll(mContent, -1)) {
                return true;
            }
            return dy < -mTouchSlop && mEnableLoadMore && !canScroll(mContent, 1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing || mLoading) {
            return true;
        }
        int pull = (int) ((ev.getY() - mDownY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                removeCallbacks(mCollapseHeader);
                setHeight(mHeader, Math.max(pull, 0));
                mHeader.onPulling(pull >= mHeaderHeight);
                if (mEnableLoadMore) {
                    setHeight(mFooter, Math.max(-pull, 0));
                    mFooter.onPulling(-pull >= mFooterHeight);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setHeight(mHeader, 0);
                setHeight(mFooter, 0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pull >= mHeaderHeight) {
                    startRefresh();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mEnableLoadMore && -pull >= mFooterHeight) {
                    startLoadMore();
                }
                break;
        }
        return true;
    }

    private void startRefresh() {
        removeCallbacks(mCollapseHeader);
        mRefreshing = true;
        setHeight(mHeader, mHeaderHeight);
        mHeader.onRefreshing();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            // With no listener the refresh ends immediately; the library instead finishes on its
            // own after a delay.
            finishRefresh();
        }
    }

    private void startLoadMore() {
        mLoading = true;
        setHeight(mFooter, mFooterHeight);
        mFooter.onLoading();
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height != height) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
