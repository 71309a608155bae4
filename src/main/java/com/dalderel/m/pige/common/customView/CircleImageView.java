/*
 * Clips a Volley NetworkImageView to a rounded rectangle. onLayout sizes the clip rectangle to the
 * view. draw paints a white rounded rectangle into an offscreen layer, then draws the image into a
 * second layer whose SRC_IN paint keeps image pixels only where that rectangle was painted.
 */
package com.dalderel.m.pige.common.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.android.volley.toolbox.NetworkImageView;

public class CircleImageView extends NetworkImageView {

    private final RectF roundRect = new RectF();
    /**
     * Corner radius, given in dp and converted to pixels once in init; for example, density 3
     * gives 300 px.
     */
    private float rect_adius = 100;
    /**
     * 图片的画笔
     */
    private final Paint maskPaint = new Paint();
    /**
     * 圆角的画笔
     */
    private final Paint zonePaint = new Paint();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // 去除画笔锯齿
        maskPaint.setAntiAlias(true);
        // 取两层绘制交集。显示上层
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        zonePaint.setAntiAlias(true);
        // 设置画笔颜色
        zonePaint.setColor(Color.WHITE);
        // 按屏幕密度换算圆角半径
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        rect_adius *= metrics.density;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int w = getWidth();
        int h = getHeight();
        // Until the first layout this rectangle is empty, so the layers in draw have no area and
        // nothing shows.
        roundRect.set(0, 0, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // 保存图层属性
        canvas.saveLayer(roundRect, zonePaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(roundRect, rect_adius, rect_adius, zonePaint);
        canvas.saveLayer(roundRect, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        // The inner restore composites the image onto the rounded shape with SRC_IN, and the outer
        // restore then draws the result onto the real canvas. The two restores must match the two
        // saveLayer calls in reverse order.
        canvas.restore();
        canvas.restore();
    }

}
