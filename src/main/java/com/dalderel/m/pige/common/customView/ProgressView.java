/*
 * Draws a filled circle centred in the view and, once progress is above zero, a ring arc running
 * clockwise from twelve o'clock plus a centred percentage label. Radius, stroke width and both
 * colours come from the ProgressView styleable attributes, and setProgress stores the value and
 * requests a redraw.
 */
package com.dalderel.m.pige.common.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalderel.m.pige.R;

public class ProgressView extends View{

    private int mProgress;
    private float mStrokeWidth;
    private int mCircleColor;
    private int mRingColor;
    private float mRadius;
    private float mRingRadius;
    private Paint mCirclePaint;
    private Paint mRingPaint;
    private Paint mTextPaint;
    private float mTxtHeight;
    private RectF oval = new RectF();

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initVariable();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressView, 0, 0);
        // Defaults are in pixels.
        mRadius = ta.getDimension(R.styleable.ProgressView_radius, 80);
        mStrokeWidth = ta.getDimension(R.styleable.ProgressView_strokeWidth, 20);
        mCircleColor = ta.getColor(R.styleable.ProgressView_circleColor, getResources().getColor(R.color.theme_yellow_click));
        mRingColor = ta.getColor(R.styleable.ProgressView_ringColor, getResources().getColor(R.color.theme_blue));
        // The stroke is centred on this radius, so its inner edge meets the filled circle; with
        // the defaults 80 and 20 the ring radius is 90.
        mRingRadius = mRadius + mStrokeWidth / 2;
    }

    private void initVariable() {

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);

        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setARGB(0xff, 0xff, 0xff, 0xff);
        // Text size is half the circle radius, e.g. 40 px for the default radius of 80.
        mTextPaint.setTextSize(mRadius / 2);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Full line height, used in onDraw to push the baseline down by a quarter of it so the
        // label sits near the vertical centre.
        mTxtHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int vWidth = getWidth() / 2;
        int vHeight = getHeight() / 2;

        canvas.drawCircle(vWidth, vHeight, mRadius, mCirclePaint);
        // Progress of zero or less draws only the circle, with no ring and no text.
        if(mProgress > 0) {
            oval.left = vWidth - mRingRadius;
            oval.top = vHeight - mRingRadius;
            oval.right = mRingRadius * 2 + (vWidth - mRingRadius);
            oval.bottom = mRingRadius * 2 + (vHeight - mRingRadius);

            // An angle of -90 degrees is the top of the circle, and the sweep is progress out of
            // 100 turned into degrees, e.g. 25 gives 90 degrees.
            canvas.drawArc(oval, -90, 360 * ((float)mProgress / 100), false, mRingPaint);
            String txt = mProgress + "%";
            float txtWidth = mTextPaint.measureText(txt, 0, txt.length());
            // Shifting left by half the measured width centres the label horizontally on the
            // circle.
            canvas.drawText(txt, vWidth - txtWidth / 2, vHeight + mTxtHeight/4, mTextPaint);
        }

    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }
}
