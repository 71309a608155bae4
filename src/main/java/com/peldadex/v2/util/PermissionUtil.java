package com.peldadex.v2.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalderel.m.pige.common.customView.CustomAlertDialog;

public class PermissionUtil {
    /**
     * Convenience form for one permission; wraps it in a one-element array.
     */
    public static void requestPermission(AppCompatActivity activity, String permission, String actionText, int requestCode, Runnable afterGranted){
        requestPermission(activity, new String[]{permission}, actionText, requestCode, afterGranted);
    }

    /**
     * Sums the grant results: granted is 0 and denied is -1. With 3 permissions, 0 means all
     * granted, -3 means all denied (info dialog only), and -1 or -2 means some are missing, so the
     * system request is shown. An empty array sums to 0 and runs afterGranted at once.
     */
    public static void requestPermission(AppCompatActivity activity, String[] permissions, String actionText, int requestCode, Runnable afterGranted){
        int result = 0;
        for(String p : permissions){
            result = result + ContextCompat.checkSelfPermission(activity, p);
        }
        if(result == 0){ //全部已授权
            afterGranted.run();
        }else if(result == -1 * permissions.length){ //全部未授权
            CustomAlertDialog alertDialog = new CustomAlertDialog(activity,
                    actionText,
                    "知道了",
                    "去授权",
                    true,
                    false,
                    "权限已禁止");
            alertDialog.setActionType(CustomAlertDialog.ACTION_TYPE_INFO);
            alertDialog.show();
        }else { //部分未授权
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
