/*
 * Clips the image to a rounded rectangle. The clip path is rebuilt to the view's bounds whenever
 * its size changes, and onDraw draws the parent's content through that clip.
 */
package com.dalderel.m.pige.common.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * PPNetImageView drawn inside a rounded rectangle with 4dp corners.
 */
public class CircleRadiusImageView extends PPNetImageView {

    private final Path clipPath = new Path();
    private final RectF roundRect = new RectF();
    private final float radius;

    public CircleRadiusImageView(Context context) {
        this(context, null);
    }

    public CircleRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp converted to pixels, for example 12px at density 3.
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        roundRect.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(roundRect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the clip from affecting anything drawn after this view's own
        // content.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
