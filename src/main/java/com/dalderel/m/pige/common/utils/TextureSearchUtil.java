/*
 * Turns a texture Bitmap into feature bytes through a PPG_Retrieval handle and returns them raw or
 * as a Base64 string. It also joins the integer IDs of a TextureSearchResponseBean into a
 * comma-separated string. Each extraction creates its own handle and deletes it in a finally
 * block, so the handle is released on success and on exception alike.
 */
package com.dalderel.m.pige.common.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import com.DrareLia.PPG_Retrieval;
import com.dalderel.m.pige.common.http.TextureSearchResponseBean;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class TextureSearchUtil {

    private static byte[] base64(byte[] bstr) throws UnsupportedEncodingException {
        return android.util.Base64.encode(bstr, android.util.Base64.NO_WRAP);
    }

    public static byte[] getTextureFc(Bitmap texture){
        PPG_Retrieval ppgRetrieval = new PPG_Retrieval();
        long handle = ppgRetrieval.JY_PPG_TEXR_CreateHandle();
        try {
            byte[] fc = ppgRetrieval.JY_PPG_TEXR_ExtractFeature(handle, texture);
            return fc;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            ppgRetrieval.JY_PPG_TEXR_DeleteHandle(handle);
        }
    }

    public static String getTextureFcBase64String(Bitmap texture){
        PPG_Retrieval ppgRetrieval = new PPG_Retrieval();
        long handle = ppgRetrieval.JY_PPG_TEXR_CreateHandle();
        try {
            byte[] fc = ppgRetrieval.JY_PPG_TEXR_ExtractFeature(handle, texture);
            // NO_WRAP keeps the Base64 text on a single line with no line breaks.
            return android.util.Base64.encodeToString(fc , android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            ppgRetrieval.JY_PPG_TEXR_DeleteHandle(handle);
        }
    }

    public static String getIdSting(TextureSearchResponseBean info){
        List<Integer> list = info.getData();
        StringBuffer buffer = new StringBuffer();
        if(list != null){
            for(Integer i : list){
                buffer.append(String.valueOf(i)).append(",");
            }
        }
        // Cuts the trailing comma, so IDs 3, 5 and 9 give "3,5,9"; a null or empty list gives
        // null, not an empty string.
        if (buffer.length() > 0){
            return buffer.toString().substring(0, buffer.length() - 1);
        }
        return null;
    }
}
