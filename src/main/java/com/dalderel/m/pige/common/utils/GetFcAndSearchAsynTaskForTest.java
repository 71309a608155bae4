/*
 * Downloads the picture named by pathName and extracts its texture feature array in the
 * background. On the UI thread, it then posts the array, Base64-encoded, to the texture search
 * endpoint. pathName must be set before execute, and the params passed to execute are not read.
 */
package com.dalderel.m.pige.common.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class GetFcAndSearchAsynTaskForTest extends AsyncTask<String, Integer, String> {
    private byte[] fc;

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }
    private String pathName;

    @Override
    protected String doInBackground(String... params) {
        // "1" 表示特征值提取成功，"0" 表示失败
        Bitmap fcBitmap=ImageUtils.getNetPitcureBitMap(pathName);
        fc = TextureSearchUtil.getTextureFc(fcBitmap);
        if (fc != null) {
            return "1";
        }
        return "0";
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // On "0" only a toast is shown and no request is sent.
        if (result.equals("0")) {
            MsgUtil.toast("特征值提取失败");

        } else {
            String fcString = Base64.encodeToString(fc, Base64.NO_WRAP);
            // The request carries the encoded features, a userId fixed at 0 and the picture path.
            // NetUtil is given PPTextureInfo.class together with a list handler.
            RequestParams requestParams1 = new RequestParams();
            requestParams1.put("fcString", fcString);
            requestParams1.put("userId", 0);
            requestParams1.put("path",pathName);
            NetUtil.post("/textureSearch/textureSearchForTexture", requestParams1, PPTextureInfo.class, new JsonSerializerProxyForList<PPTextureInfo>() {
                @Override
                public void success(List<PPTextureInfo> response, Header[] headers, String raw) {
                }

                @Override
                public void failure(int statusCode, Header[] headers, String raw, Throwable error) {
                }
            });
        }
    }
}
