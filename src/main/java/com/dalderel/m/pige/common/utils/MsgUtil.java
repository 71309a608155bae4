package com.dalderel.m.pige.common.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.calrovan.net.Util;
import com.dalderel.m.pige.PPApplication;

/**
 * Toasts through the application context, and the shared loading dialog.
 */
public class MsgUtil {

    // NetHelper 也在 OkHttp 的线程里提示，所以在主线程显示
    public static void toast(String msg) {
        Util.runOnMainThread(() -> Toast.makeText(PPApplication.app(), msg, Toast.LENGTH_SHORT).show());
    }

    public static void toastL(String msg) {
        Util.runOnMainThread(() -> Toast.makeText(PPApplication.app(), msg, Toast.LENGTH_LONG).show());
    }

    /**
     * Shows a loading dialog at once; the caller dismisses it when its request finishes.
     */
    public static ProgressDialog show(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
