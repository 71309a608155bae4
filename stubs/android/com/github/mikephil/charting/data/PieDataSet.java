// Stand-in for MPAndroidChart (not served by any registry here): the slices of a pie and how they are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> mEntries;
    private List<Integer> mColors = new ArrayList<>();
    private float mSliceSpace;
    private float mSelectionShift = 12f;
    // 这里的 PieEntry 不带图标，这两项只是记下
    private boolean mDrawIcons = true;
    private MPPointF mIconsOffset = new MPPointF(0, 0);

    /**
     * 这里不画图例，名称不用
     */
    public PieDataSet(List<PieEntry> entries, String label) {
        mEntries = entries;
    }

    public List<PieEntry> getEntries() {
        return mEntries;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    /**
     * 颜色不够时循环使用
     */
    public int getColor(int index) {
        // With no colours set this stub draws grey, whereas MPAndroidChart data sets start with
        // one default colour.
        return mColors.isEmpty() ? Color.GRAY : mColors.get(index % mColors.size());
    }

    public void setSliceSpace(float dp) {
        // Kept unclamped here; MPAndroidChart limits the space to 0 to 20 dp.
        mSliceSpace = dp;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSelectionShift(float dp) {
        mSelectionShift = dp;
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public void setIconsOffset(MPPointF offset) {
        mIconsOffset = offset;
    }
}
