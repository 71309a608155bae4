/*
 * Sends an edited vendor (supply) listing to the server, following the same flow as the stock
 * update. updateVendorInfo separates images already at an "http" address from local ones, uploads
 * the local ones through NetUtil.uploadQNFile, and lets constructParams rewrite the model with the
 * uploaded values. The model is then posted as JSON to "/vendor/updateVendor". On an accepted
 * response the activity shows a toast, a preference flag is written, a RESULT_OK intent with
 * "vendor_update" is set, and the activity finishes; the progress display is cleared on every
 * outcome.
 */
package com.dalderel.m.pige.userInfoManage.controller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.TextureSearchUtil;
import com.dalderel.m.pige.publishVendor.model.PubVendorInfoMdl;
import com.dalderel.m.pige.publishVendor.view.activity.PPPubVendorActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserVendorActivity;

import cz.msebera.android.httpclient.Header;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PPVendorUpdateController extends PPBaseController {

    /**
     * The publishing activity is the source of the toast texts and uploadType, and the target for
     * progress, the result and finish.
     */
    private PPPubVendorActivity pubVInfoActivity;

    public PPVendorUpdateController(PPPubVendorActivity activity) {
        super(activity);
        this.pubVInfoActivity = activity;
    }

    /**
     * @param mdl 商品类
     * @throws FileNotFoundException
     */
    public void updateVendorInfo(final PubVendorInfoMdl mdl) throws FileNotFoundException {
        // Local paths go to toQNImage for upload. Product images already starting with "http" go
        // to qnImage and are appended back unchanged after the upload.
        final List<String> toQNImage = new ArrayList<>();
        final List<String> qnImage = new ArrayList<>();
        // Color card and texture paths are uploaded only if set and still local. A remote one
        // needs no action because it remains in its model field.
        if(! TextUtils.isEmpty(mdl.getColorCardImage())) {
            if (! mdl.getColorCardImage().startsWith("http")) {
                toQNImage.add(mdl.getColorCardImage());
            }
        }
        if(! TextUtils.isEmpty(mdl.getTextureImage())) {
            if(! mdl.getTextureImage().startsWith("http")) {
                toQNImage.add(mdl.getTextureImage());
            }
        }
        // Unlike the two single images, product images are partitioned rather than filtered, so
        // remote ones are kept in qnImage instead of being lost when setProductImages replaces the
        // list.
        if(mdl.getProductImages() != null) {
            for(String proImg : mdl.getProductImages()) {
                if(proImg.startsWith("http")) {
                    qnImage.add(proImg);
                }else {
                    toQNImage.add(proImg);
                }
            }
        }
        // Name and pinMing are trimmed on the model itself, which constructParams later
        // serializes.
        mdl.setName(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getName()));
        mdl.setPinMing(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getPinMing()));
        pubVInfoActivity.setProgressInfo("开始修改供应信息",true);
        NetUtil.uploadQNFile("/vendor/updateVendor", toQNImage, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The result of requestSuccess is ignored and a second failure toast follows.
                // Passing false to actionWhenDone keeps the activity open.
                NetUtil.requestSuccess(responseString, pubVInfoActivity.toastFailure);
                MsgUtil.toast(pubVInfoActivity.toastFailure);
                actionWhenDone(false);
                pubVInfoActivity.setProgressInfo("",false);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Nothing but clearing the progress happens unless requestSuccess accepts the
                // response body.
                if (NetUtil.requestSuccess(responseString, pubVInfoActivity.toastFailure)) {
                    MsgUtil.toast(pubVInfoActivity.toastSuccess);
                    // The flag is written under a key naming UserVendorActivity. The intent result
                    // is set before actionWhenDone(true) finishes the activity, which is required
                    // for the caller to receive it.
                    PrefUtil.write("update UserVendorActivity",true);
                    Intent intent = new Intent(pubVInfoActivity,UserVendorActivity.class);
                    intent.putExtra("vendor_update", true);
                    pubVInfoActivity.setResult(Activity.RESULT_OK,intent);
                    actionWhenDone(true);
                }
                pubVInfoActivity.setProgressInfo("",false);
            }

            @Override
            public void onStart() {}
        }, new NetUtil.ConstructParamsCallBack() {
            @Override
            public RequestParams constructParams(Map<String, String> map) {
                List<String> list = new ArrayList<>();
                String bit = null;
                // Map keys are local paths. Texture and color card keys replace the matching model
                // fields with their mapped values, and every other value becomes a product image.
                for(String key : map.keySet()) {
                    if(key.equals(mdl.getTextureImage())) {
                        // The file must be decoded while getTextureImage still returns the local
                        // path, since the field is overwritten right after. Without a texture
                        // upload, featureCode is posted as null.
                        Bitmap bitmap = BitmapFactory.decodeFile(mdl.getTextureImage());
                        bit = TextureSearchUtil.getTextureFcBase64String(bitmap);
                        mdl.setTextureImage(map.get(key));
                    }else if(key.equals(mdl.getColorCardImage())){
                        mdl.setColorCardImage(map.get(key));
                    }else {
                        list.add(map.get(key));
                    }
                }
                // The list ends as uploaded product images followed by those that were already
                // remote. Example: [remote A, local B] becomes [uploaded B, A].
                if(! qnImage.isEmpty()) {
                    list.addAll(qnImage);
                }
                mdl.setProductImages(list);

                Gson gson = new Gson();
                String json = gson.toJson(mdl);

                RequestParams params = new RequestParams();
                // The model, now holding only uploaded or remote image values, is sent as one JSON
                // string under "params".
                params.put("params", json);
                params.put("featureCode", bit);
                params.put("uploadType", pubVInfoActivity.uploadType);
                return params;
            }
        });
    }

    /**
     * Finishing happens only on success; failure leaves the screen as is.
     */
    private void actionWhenDone(boolean success) {
        if(success) {
            pubVInfoActivity.finish();
        }
    }
}
