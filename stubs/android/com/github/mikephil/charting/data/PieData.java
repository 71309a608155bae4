// Stand-in for MPAndroidChart (not served by any registry here): the data of a pie chart and the style of its value labels.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData {

    private final PieDataSet mDataSet;
    private PercentFormatter mFormatter;
    private float mValueTextSize = 13f;
    private int mValueTextColor = Color.BLACK;
    private Typeface mValueTypeface = Typeface.DEFAULT;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        mFormatter = formatter;
    }

    /**
     * 未设格式时按原值显示
     */
    public String format(float value) {
        // Without a formatter this prints the raw float, such as 33.333332, whereas MPAndroidChart
        // falls back to a default formatter with a fixed number of decimals.
        return mFormatter != null ? mFormatter.getFormattedValue(value) : String.valueOf(value);
    }

    public void setValueTextSize(float sp) {
        mValueTextSize = sp;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    public Typeface getValueTypeface() {
        return mValueTypeface;
    }
}
