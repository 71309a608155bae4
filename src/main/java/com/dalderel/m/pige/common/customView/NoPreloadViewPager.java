package com.dalderel.m.pige.common.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The texture detail pager. It is the androidx ViewPager, so one page on each side of the
 * current one is still created; OnPageChangeListener is its own name for the page listener.
 */
public class NoPreloadViewPager extends ViewPager {

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
