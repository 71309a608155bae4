/*
 * Opens GalleryActivity on a list of images starting at the first one, with a fade transition; an
 * empty list does nothing.
 */
package com.dalderel.m.pige.factoryDC.common;

import android.app.Activity;
import android.content.Intent;

import com.dalderel.m.pige.common.customView.GalleryActivity;
import com.dalderel.m.pige.common.utils.CommonUtil;

import java.util.ArrayList;

public class CgSampleCommonUtils {
    public static void showImgs(Activity ctx, ArrayList<String> imgs) {
        if(CommonUtil.isEmptyList((imgs))) return;
        Intent intent = new Intent(ctx, GalleryActivity.class);
        intent.putStringArrayListExtra("PP_Image_List", imgs);
        // The gallery is told to open at index 0.
        intent.putExtra("PP_Image_Current", 0);
        ctx.startActivity(intent);
        // Must follow startActivity so the fade applies to this launch.
        ctx.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
