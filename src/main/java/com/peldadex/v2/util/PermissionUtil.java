package com.peldadex.v2.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalderel.m.pige.base.view.PPAndroid6BaseActivity;

public class PermissionUtil {
    /**
     * Convenience form for one permission; wraps it in a one-element array.
     */
    public static void requestPermission(AppCompatActivity activity, String permission, String actionText, int requestCode, Runnable afterGranted){
        requestPermission(activity, new String[]{permission}, actionText, requestCode, afterGranted);
    }

    /**
     * Sums the grant results: granted is 0 and denied is -1. 0 means all granted; otherwise (also
     * before the user was ever asked) the system request is shown, and its answer reaches the
     * activity's onRequestPermissionsResult. An empty array sums to 0 and runs afterGranted at once.
     */
    public static void requestPermission(AppCompatActivity activity, String[] permissions, String actionText, int requestCode, Runnable afterGranted){
        int result = 0;
        for(String p : permissions){
            result = result + ContextCompat.checkSelfPermission(activity, p);
        }
        if(result == 0){ //全部已授权
            afterGranted.run();
        }else { //未授权
            if (activity instanceof PPAndroid6BaseActivity) { // 拒绝时由它按 requestCode 提示
                ((PPAndroid6BaseActivity) activity).setInputRequestCode(requestCode);
            }
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
