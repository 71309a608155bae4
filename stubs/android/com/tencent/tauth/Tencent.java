// Stand-in for the QQ open SDK (not served by any registry here): QQ is not available, so every share answers through onError that QQ is not installed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // 与真实接口一样，结果稍后回到主线程
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(-1, "未安装QQ (" + mAppId + ")")));
    }

    /**
     * 这里不启动 QQ，没有要处理的结果
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
