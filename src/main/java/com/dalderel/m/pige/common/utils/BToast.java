package com.dalderel.m.pige.common.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Long toast shown from an activity.
 */
public class BToast {

    public static void showTextLong(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
