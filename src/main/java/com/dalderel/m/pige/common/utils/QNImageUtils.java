package com.dalderel.m.pige.common.utils;

import android.text.TextUtils;

/**
 * 七牛图片裁切工具
 */
public class QNImageUtils {
    /**
     * 获取宽度128的图片
     * @param url 源图片地址
     * @return
     */
    public static String getQNSmallImg(String url){
        // Null or empty urls come back unchanged, so missing image fields pass straight through.
        // Otherwise the size style is appended, e.g. "a.jpg" becomes "a.jpg-128".
        if(!TextUtils.isEmpty(url)){
            return url+"-128";
        }
        return url;
    }

    /**
     * 获取宽度400的图片
     * @param url 源图片地址
     * @return
     */
    public static String getQNMidImg(String url){
        if(!TextUtils.isEmpty(url)){
            return url+"-400";
        }
        return url;
    }

    /**
     * 获取宽度200的图片
     * @param url 源图片地址
     * @return
     */
    public static String getQNSmallMidImg(String url){
        if(!TextUtils.isEmpty(url)){
            return url+"-200";
        }
        return url;
    }

    /**
     * 获取宽度900的图片
     * @param url 源图片地址
     * @return
     */
    public static String getQNBigImg(String url){
        if(!TextUtils.isEmpty(url)){
            return url+"-900";
        }
        return url;
    }

    /**
     * 获取带水印的图片
     * @param url 源图片地址
     * @return
     */
    public static String getQNWaterImg(String url){
        // Same rule as above, with the watermark style as the suffix.
        if(!TextUtils.isEmpty(url)){
            return url+"-water";
        }
        return url;
    }
}
