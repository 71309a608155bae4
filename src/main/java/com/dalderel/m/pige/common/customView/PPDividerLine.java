/*
 * Paints a solid bar, size pixels thick in the paint color, after every visible RecyclerView
 * child. With the default VERTICAL it draws horizontal bars below each child across the parent's
 * padded width; any other orientation value draws vertical bars right of each child down the
 * padded height. The bars are drawn in onDrawOver, on top of the children, and no item offsets are
 * reserved, so they cover whatever lies beneath.
 */
package com.dalderel.m.pige.common.customView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PPDividerLine extends RecyclerView.ItemDecoration {

    public static final int VERTICAL = 1;

    private Paint paint;

    private int orientation;

    /**
     * Starts at 0, which makes every bar empty until setSize is called.
     */
    private int size;


    public PPDividerLine() {
        this(VERTICAL);
    }

    public PPDividerLine(int orientation) {
        this.orientation = orientation;
        // A new Paint draws opaque black until setColor changes it.
        paint = new Paint();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (orientation == VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }

    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setSize(int size) {
        this.size = size;
    }

    protected void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // RecyclerView gives its children RecyclerView.LayoutParams, which makes the margin
            // reads valid.
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // The bar starts after the child's right margin. For example, right 300, margin 8 and
            // size 2 give a bar from 308 to 310.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + size;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    protected void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft() ;
        final int right = parent.getWidth() - parent.getPaddingRight() ;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // For example, bottom 120, bottom margin 4 and size 1 give a bar from 124 to 125
            // across the padded width.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + size;
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
