// Stand-in for MPAndroidChart (not served by any registry here): the description text drawn in a chart's bottom-right corner.
package com.github.mikephil.charting.components;

public class Description {

    private boolean mEnabled = true;
    private String mText = "Description Label";

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public String getText() {
        return mText;
    }
}
