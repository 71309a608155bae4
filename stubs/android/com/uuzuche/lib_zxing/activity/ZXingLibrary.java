// Stand-in for the lib_zxing library (not served by any registry here): records the screen size and density the scanner sizes its frame from.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {

    public static int screenWidthPx;
    public static int screenHeightPx;
    public static float density;

    public static void initDisplayOpinion(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidthPx = dm.widthPixels;
        screenHeightPx = dm.heightPixels;
        density = dm.density;
    }
}
