/*
 * Opens the gallery screen on a list of image addresses, starting at the first image, with a fade
 * between screens; a null or empty list returns before anything opens.
 */
package com.dalderel.m.pige.cgSample.common;

import android.app.Activity;
import android.content.Intent;

import com.dalderel.m.pige.common.customView.GalleryActivity;
import com.dalderel.m.pige.common.utils.CommonUtil;

import java.util.ArrayList;

public class CgSampleCommonUtils {
    public static void showImgs(Activity activity, ArrayList<String> showImgs) {

        if (CommonUtil.isEmptyList(showImgs)) {
            return;
        }

        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putStringArrayListExtra("PP_Image_List", showImgs);
        intent.putExtra("PP_Image_Current", 0);
        activity.startActivity(intent);
        // The fade pair replaces the default activity animation, and it has to come right after
        // startActivity to apply to this transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
