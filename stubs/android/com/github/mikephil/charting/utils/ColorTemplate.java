// Stand-in for MPAndroidChart (not served by any registry here): ready-made colour sets for slices.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /**
     * These palettes keep MPAndroidChart's names, but their colours differ from the library's sets
     * of the same names.
     */
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(230, 90, 120), Color.rgb(250, 170, 60), Color.rgb(250, 220, 80),
            Color.rgb(120, 200, 110), Color.rgb(70, 170, 230)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 60), Color.rgb(240, 140, 0), Color.rgb(250, 200, 20),
            Color.rgb(60, 150, 70), Color.rgb(40, 90, 170)
    };
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 230, 230), Color.rgb(140, 200, 200), Color.rgb(100, 170, 175),
            Color.rgb(60, 130, 140), Color.rgb(30, 90, 100)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(250, 200, 200), Color.rgb(250, 230, 180), Color.rgb(210, 240, 200),
            Color.rgb(190, 220, 250), Color.rgb(220, 200, 240)
    };

    /**
     * 系统 holo 蓝
     */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
