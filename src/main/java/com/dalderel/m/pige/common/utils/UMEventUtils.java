package com.dalderel.m.pige.common.utils;

import android.app.Activity;
import android.util.Log;

/**
 * Stands in for the analytics service: no analytics SDK is part of the app, so page views and
 * events are written to the log under the tag "UMEvent".
 */
public class UMEventUtils {

    private static final String TAG = "UMEvent";

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume: " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause: " + activity.getClass().getSimpleName());
    }

    public static void onEvent(Activity activity, String eventId) {
        Log.d(TAG, "onEvent: " + eventId + " @" + activity.getClass().getSimpleName());
    }
}
