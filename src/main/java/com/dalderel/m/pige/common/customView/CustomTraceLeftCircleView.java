/*
 * A view that keeps a first, middle or end show type and reads an outer and an inner circle radius
 * from XML attributes. The radius values and the Paint are local to the constructor and are not
 * kept. No drawing or measuring method is defined in this class.
 */
package com.dalderel.m.pige.common.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.SrnUtil;

public class CustomTraceLeftCircleView extends View {

    public static final int SHOW_TYPE_FIRST = 1;
    public static final int SHOW_TYPE_MID = 2;
    public static final int SHOW_TYPE_END = 3;
    /**
     * Starts as SHOW_TYPE_FIRST. setShowType stores any int without checking it against the three
     * constants.
     */
    private int showType=SHOW_TYPE_FIRST;
    private int height;
    private int width;
    int widthMeasureSpec;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Both shorter constructors chain to the three-argument one, with null attributes and a zero
     * default style.
     */
    public CustomTraceLeftCircleView(Context context) {
        this(context, null);
    }

    public CustomTraceLeftCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTraceLeftCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The outer and then the inner radius are read, and each defaults to 4.5dp. The array is
        // recycled afterwards, so no reads may follow that call.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTraceLeftCircleView);
        float radius1 = array.getDimension(R.styleable.CustomTraceLeftCircleView_outerCircleRadius,SrnUtil.dip2px(4.5f));
        float radius2 = array.getDimension(R.styleable.CustomTraceLeftCircleView_innerCircleRadius,SrnUtil.dip2px(4.5f));

        Paint mPaint = new Paint();
        array.recycle();
    }
}
