package com.dalderel.m.pige.common.animation;

import android.view.View;

/**
 * Press feedback: the view shrinks a little while pressed and grows back on release.
 */
public class CustomScaleAnimation {

    private static final float SMALL_SCALE = 0.9f;
    private static final long DURATION = 100;

    public static void zoomBigToSmall(View view) {
        view.animate().scaleX(SMALL_SCALE).scaleY(SMALL_SCALE).setDuration(DURATION).start();
    }

    public static void zoomSmallToBig(View view) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
    }
}
