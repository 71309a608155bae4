/*
 * Gives screen size and dp/px conversions from the display metrics of one static Context, which
 * setmContext replaces for all later calls except the dip2px overload that takes its own Context.
 * Width and height are reported as in portrait, whatever the current orientation.
 */
package com.dalderel.m.pige.common.utils;

import android.content.Context;
import android.graphics.Point;

import com.dalderel.m.pige.PPApplication;

/**
 *获取屏幕相关工具类
 *
 */
public final class SrnUtil {

    private static Point screenSize;
    private static Context mContext = PPApplication.app().getApplicationContext();

    public static void  setmContext(Context context) {
        SrnUtil.mContext = context;
    }

    /**
     *获取屏幕宽度
     *
     * @return
     */
    public static int getSrcWidth() {

        int width;
        // Returns the shorter side, so 1920x1080 and 1080x1920 both give 1080; equal sides take
        // the else branch with the same value.
        if(mContext.getResources().getDisplayMetrics().widthPixels < mContext.getResources().getDisplayMetrics().heightPixels)
            width = mContext.getResources().getDisplayMetrics().widthPixels;
        else
            width = mContext.getResources().getDisplayMetrics().heightPixels;

        return width;
    }
    /**
     *获取屏幕高度
     *
     * @return
     */
    public static int getSrcHeight() {
        int height;
        // Returns the longer side, mirroring getSrcWidth.
        if(mContext.getResources().getDisplayMetrics().widthPixels < mContext.getResources().getDisplayMetrics().heightPixels)
            height = mContext.getResources().getDisplayMetrics().heightPixels;
        else
            height = mContext.getResources().getDisplayMetrics().widthPixels;

        return height;
    }

    public static int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results: 10dp at density 2.75 is 27.5,
        // plus 0.5 is 28.0, giving 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(float dpValue,Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 100px at density 3.0 is 33.33, giving 33.
        return (int) (pxValue / scale + 0.5f);
    }
}
