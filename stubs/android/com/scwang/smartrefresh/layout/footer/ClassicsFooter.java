// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): the classic pull-up footer, a spinner and a line of state text.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Unlike the library footer, this one shows no arrow and has no finished, failed or no-more-data
 * states; pulling only swaps two texts.
 */
public class ClassicsFooter extends LinearLayout {

    private final ProgressBar mProgress;
    private final TextView mTitle;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        mTitle = new TextView(context);
        addView(mProgress);
        addView(mTitle);
        setDrawableSize(20);
    }

    /**
     * 转圈图标的边长（dp）
     */
    public ClassicsFooter setDrawableSize(float dp) {
        int size = (int) (dp * getResources().getDisplayMetrics().density);
        mProgress.setLayoutParams(new LayoutParams(size, size));
        return this;
    }

    public void setPrimaryColors(int... colors) {
        setBackgroundColor(colors[0]);
        if (colors.length > 1) {
            mTitle.setTextColor(colors[1]);
        }
    }

    /**
     * 上拉中，release 为 true 时松开即加载
     */
    public void onPulling(boolean release) {
        mProgress.setVisibility(GONE);
        mTitle.setText(release ? "释放立即加载" : "上拉加载更多");
    }

    public void onLoading() {
        mProgress.setVisibility(VISIBLE);
        mTitle.setText("正在加载...");
    }
}
