// Stand-in for the AVLoadingIndicatorView library (not served by any registry here): a loading view drawn as a turning arc (or a pac-man) that shows and hides.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mPacman;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
    }

    public void setIndicator(String indicatorName) {
        // "PacmanIndicator" 画吃豆人，其余画转圈
        mPacman = indicatorName != null && indicatorName.endsWith("PacmanIndicator");
        invalidate();
    }

    public void show() {
        // Shows at once; the library's show() waits a short delay before the view appears.
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float stroke = size / 10;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mRect.set(left + stroke, top + stroke, left + size - stroke, top + size - stroke);
        long time = SystemClock.uptimeMillis();
        if (mPacman) {
            // 嘴每 500 ms 张合一次
            float mouth = 45f * Math.abs((time % 500) / 250f - 1f);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawArc(mRect, mouth, 360 - 2 * mouth, true, mPaint);
        } else {
            // 每秒转一圈
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            canvas.drawArc(mRect, (time % 1000) * 0.36f, 270, false, mPaint);
        }
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
