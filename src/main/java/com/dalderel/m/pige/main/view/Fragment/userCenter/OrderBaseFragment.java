/*
 * Base for the order shortcut fragments, holding their shared badge renderer.
 */
package com.dalderel.m.pige.main.view.Fragment.userCenter;

import android.view.View;
import android.widget.TextView;

import com.dalderel.m.pige.base.view.PPBaseFragment;

public class OrderBaseFragment extends PPBaseFragment {

    /**
     * Zero hides the badge and other counts show as text; counts below 10, negatives included,
     * also get text size 10.
     */
    protected static void setOrderCount(TextView view, int count) {
        if (count == 0) {
            view.setVisibility(View.GONE);
        } else {
            if (count < 10) {
                view.setTextSize(10);
            }
            view.setVisibility(View.VISIBLE);
            view.setText(String.valueOf(count));
        }
    }
}
