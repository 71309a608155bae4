// Stand-in for MPAndroidChart (not served by any registry here): a pie chart that draws its slices, hole and centre text, and selects a slice on tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Description mDescription = new Description();
    private final float mDensity;
    private PieData mData;
    private boolean mUsePercentValues;
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    private Typeface mCenterTextTypeface = Typeface.DEFAULT;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTap = true;
    private OnChartValueSelectedListener mListener;
    private int mSelected = -1;
    private float mRotation = 270f;
    private float mTouchAngle;
    private boolean mRotated;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public Description getDescription() {
        return mDescription;
    }

    /**
     * 四周留白（dp）
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mOffsetLeft = left * mDensity;
        mOffsetTop = top * mDensity;
        mOffsetRight = right * mDensity;
        mOffsetBottom = bottom * mDensity;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        mCenterTextTypeface = typeface;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /**
     * 半径的百分比
     */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    public void setData(PieData data) {
        mData = data;
        mSelected = -1;
        invalidate();
    }

    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is kept, and its x is taken as the slice index; MPAndroidChart
        // keeps the whole array of highlights.
        mSelected = highs == null || highs.length == 0 ? -1 : (int) highs[0].getX();
        invalidate();
    }

    /**
     * 饼的外接矩形（不含选中时的外移），返回半径
     */
    private float updateRect() {
        float shift = mData == null ? 0 : mData.getDataSet().getSelectionShift() * mDensity;
        float left = mOffsetLeft + shift, top = mOffsetTop + shift;
        float right = getWidth() - mOffsetRight - shift, bottom = getHeight() - mOffsetBottom - shift;
        float radius = Math.max(0, Math.min(right - left, bottom - top) / 2);
        float cx = (left + right) / 2, cy = (top + bottom) / 2;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        return radius;
    }

    private float total(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry e : entries) {
            total += e.getValue();
        }
        return total;
    }

    /**
     * Draws only the slices, value text, hole, centre text and description; MPAndroidChart also
     * draws each entry's label and a legend by default, and this stub draws neither.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float radius = updateRect();
        float cx = mRect.centerX(), cy = mRect.centerY();
        float total = total(entries);
        float holeRadius = mDrawHole ? radius * mHoleRadius / 100 : 0;
        float space = radius > 0 ? (float) Math.toDegrees(set.getSliceSpace() * mDensity / radius) : 0;
        float shift = set.getSelectionShift() * mDensity;
        float angle = mRotation;
        mTextPaint.setTextSize(mData.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setColor(mData.getValueTextColor());
        mTextPaint.setTypeface(mData.getValueTypeface());
        for (int i = 0; i < entries.size() && total > 0; i++) {
            float value = entries.get(i).getValue();
            float sweep = value / total * 360f;
            float r = i == mSelected ? radius + shift : radius;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, angle + space / 2,
                    Math.max(sweep - space, 0), true, mPaint);
            // 数值画在扇形中间
            double mid = Math.toRadians(angle + sweep / 2);
            float labelRadius = (radius + holeRadius) / 2;
            String label = mData.format(mUsePercentValues ? value / total * 100f : value);
            canvas.drawText(label, cx + (float) (labelRadius * Math.cos(mid)),
                    cy + (float) (labelRadius * Math.sin(mid)) - (mTextPaint.ascent() + mTextPaint.descent()) / 2,
                    mTextPaint);
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mPaint);
        }
        if (mDrawCenterText && mCenterText != null) {
            mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTypeface(mCenterTextTypeface);
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = mTextPaint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2 - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mTextPaint);
                y += lineHeight;
            }
        }
        if (mDescription.isEnabled()) {
            mTextPaint.setTextSize(8 * getResources().getDisplayMetrics().scaledDensity);
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - mOffsetRight, getHeight() - mOffsetBottom, mTextPaint);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return false;
        }
        float radius = updateRect();
        float dx = event.getX() - mRect.centerX(), dy = event.getY() - mRect.centerY();
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchAngle = angle;
                mRotated = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 拖动转动饼
                if (mRotationEnabled && Math.abs(angle - mTouchAngle) > 1) {
                    // Rotation follows the finger only while it moves and stops as soon as it is
                    // released, whereas MPAndroidChart by default keeps a flung pie spinning and
                    // slows it down.
                    mRotation = (mRotation + angle - mTouchAngle + 360) % 360;
                    mTouchAngle = angle;
                    mRotated = true;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mHighlightPerTap && !mRotated) {
                    float distance = (float) Math.hypot(dx, dy);
                    boolean inside = distance <= radius && (!mDrawHole || distance >= radius * mHoleRadius / 100);
                    select(inside ? (angle - mRotation + 720) % 360 : -1);
                }
                break;
        }
        return true;
    }

    /**
     * 点中的角度对应的扇形；点在饼外或再点同一块时取消选中
     */
    private void select(float angle) {
        List<PieEntry> entries = mData.getDataSet().getEntries();
        float total = total(entries);
        int index = -1;
        for (int i = 0; angle >= 0 && i < entries.size() && total > 0; i++) {
            angle -= entries.get(i).getValue() / total * 360f;
            if (angle < 0) {
                index = i;
            }
        }
        if (index < 0 || index == mSelected) {
            mSelected = -1;
            if (mListener != null) {
                mListener.onNothingSelected();
            }
        } else {
            mSelected = index;
            if (mListener != null) {
                mListener.onValueSelected(entries.get(index), new Highlight(index, 0));
            }
        }
        invalidate();
    }
}
