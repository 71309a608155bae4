// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): the classic pull-down header, a spinner and a line of state text.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {

    public static String REFRESH_HEADER_FINISH = "刷新完成";

    private final ProgressBar mProgress;
    private final TextView mTitle;
    private int mFinishDuration = 500;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        mTitle = new TextView(context);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(mProgress, size, size);
        addView(mTitle);
    }

    public void setFinishDuration(int delay) {
        mFinishDuration = delay;
    }

    public void setPrimaryColors(int... colors) {
        setBackgroundColor(colors[0]);
        if (colors.length > 1) {
            mTitle.setTextColor(colors[1]);
        }
    }

    /**
     * 下拉中，release 为 true 时松开即刷新
     */
    public void onPulling(boolean release) {
        mProgress.setVisibility(GONE);
        mTitle.setText(release ? "释放立即刷新" : "下拉可以刷新");
    }

    public void onRefreshing() {
        mProgress.setVisibility(VISIBLE);
        mTitle.setText("正在刷新...");
    }

    /**
     * 刷新结束，返回结束文字停留的毫秒数
     */
    public int onFinish() {
        mProgress.setVisibility(GONE);
        // Always shows the finish text with no success flag; the library's onFinish takes one and
        // shows a failure text when the refresh failed.
        mTitle.setText(REFRESH_HEADER_FINISH);
        return mFinishDuration;
    }
}
