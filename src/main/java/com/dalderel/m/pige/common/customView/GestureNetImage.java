package com.dalderel.m.pige.common.customView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Net image that can be pinched, double-tapped and dragged (PhotoViewAttacher). Taps and long
 * presses go through the attacher, which owns the touch events.
 */
public class GestureNetImage extends PPNetImageView {

    private PhotoViewAttacher mAttacher;

    public GestureNetImage(Context context) {
        this(context, null);
    }

    public GestureNetImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttacher = new PhotoViewAttacher(this);
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        mAttacher.setOnViewTapListener(listener);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        mAttacher.setOnLongClickListener(l);
    }

    /**
     * The view itself stays MATRIX; other scale types are applied by the attacher.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (mAttacher != null && scaleType != ScaleType.MATRIX) {
            mAttacher.setScaleType(scaleType);
        } else {
            super.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }
}
