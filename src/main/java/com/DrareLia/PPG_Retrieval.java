/*
 * Binds native feature extraction: create a handle, extract a Bitmap's feature bytes with it, then
 * delete that handle.
 */
package com.DrareLia;

import android.graphics.Bitmap;

public class PPG_Retrieval {
    static {
        System.loadLibrary("JY_PPG_Retrieval");
    }
    // 创建一个特征提取器句柄
    public native long JY_PPG_TEXR_CreateHandle();
    // 销毁一个特征提取器句柄
    public native int JY_PPG_TEXR_DeleteHandle(long iHandle);
    // 特征提取,返回特征的字节数组
    public native byte[] JY_PPG_TEXR_ExtractFeature(long iHandle, Bitmap bm);
}
