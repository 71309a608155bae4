/*
 * Extracts a texture feature array from a bitmap on a background thread. Back on the UI thread, it
 * Base64-encodes the array and starts a product or texture search through TextureSearchController.
 * Callers must set the bitmap, activity and loading indicator through the setters before execute,
 * since the two phases read those fields. The extracted array passes from doInBackground to
 * onPostExecute through the fc field.
 */
package com.dalderel.m.pige.common.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.View;

import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.textureSearch.Controller.TextureSearchController;
import com.wang.avi.AVLoadingIndicatorView;

public class GetFcAndSearchAsynTask extends AsyncTask<String, Integer, String> {

    private Bitmap fcBitmap;
    private byte[] fc;
    private PPBaseActivity activity;
    private String pathName;
    /**
     * A value of 1 selects the product search. Any other value selects the texture search, which
     * also sends userKey and zhangTingId.
     */
    private int searchPictureType;
    private int userKey;
    private AVLoadingIndicatorView aVLoadingIndicatorView;
    private int zhangTingId;

    public void setZhangTingId(int zhangTingId) {
        this.zhangTingId = zhangTingId;
    }

    public int getUserKey() {
        return userKey;
    }

    public void setUserKey(int userKey) {
        this.userKey = userKey;
    }

    public void setSearchPictureType(int searchPictureType) {
        this.searchPictureType = searchPictureType;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public PPBaseActivity getActivity() {
        return activity;
    }

    public void setActivity(PPBaseActivity activity) {
        this.activity = activity;
    }

    public void setFcBitmap(Bitmap fcBitmap) {
        this.fcBitmap = fcBitmap;
    }

    public AVLoadingIndicatorView getaVLoadingIndicatorView() {
        return aVLoadingIndicatorView;
    }

    public void setaVLoadingIndicatorView(AVLoadingIndicatorView aVLoadingIndicatorView) {
        this.aVLoadingIndicatorView = aVLoadingIndicatorView;
    }

    @Override
    protected String doInBackground(String... params) {
        // "1" 表示特征值提取成功，"0" 表示失败
        fc = TextureSearchUtil.getTextureFc(fcBitmap);
        if (fc != null) {
            return "1";
        }
        return "0";
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // The indicator is shown before branching. On failure it is hidden again after the toast;
        // on success it is passed on to the controller call.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        if (result.equals("0")) {
            MsgUtil.toast("特征值提取失败");
            ViewUtil.hideProgressBar(aVLoadingIndicatorView);

        } else {
            // NO_WRAP keeps the encoded string on one line with no line breaks.
            String fcString = Base64.encodeToString(fc, Base64.NO_WRAP);
            TextureSearchController controller = new TextureSearchController(activity);
            if (searchPictureType == 1) {
                controller.textureSearchForProduct(fcString,pathName,aVLoadingIndicatorView);
            } else {
                controller.textureSearchForTexture(fcString, userKey,zhangTingId,pathName,aVLoadingIndicatorView);
            }
        }
    }
}
