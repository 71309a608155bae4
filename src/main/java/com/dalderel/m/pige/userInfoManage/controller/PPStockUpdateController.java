/*
 * Sends an edited stock listing to the server. updateStockInfo splits the model's images into
 * paths that start with "http", which are kept, and other paths, which NetUtil.uploadQNFile
 * uploads. The constructParams callback receives a map keyed by the uploaded local paths and
 * writes the mapped values back into the model. It then serializes the whole model as JSON for
 * "/stock/updateStock". The response handler clears the activity's progress display, and on
 * accepted success it shows a toast, writes a preference flag, sets a RESULT_OK intent and
 * finishes the activity.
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
import com.dalderel.m.pige.publishStock.view.activity.PPPubStockActivity;
import com.dalderel.m.pige.publishVendor.model.PubVendorInfoMdl;
import com.dalderel.m.pige.userInfoManage.view.activity.UserStockActivity;

import cz.msebera.android.httpclient.Header;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PPStockUpdateController extends PPBaseController {

    /**
     * Activity that supplies toastSuccess, toastFailure and uploadType, shows progress, and
     * receives the result and finish call; the handlers below read it directly.
     */
    private PPPubStockActivity pubSInfoActivity;

    public PPStockUpdateController(PPPubStockActivity activity) {
        super(activity);
        this.pubSInfoActivity = activity;
    }

    /**
     * @param mdl 商品类
     * @throws FileNotFoundException
     */
    public void updateStockInfo(final PubVendorInfoMdl mdl) throws FileNotFoundException {
        // toQNImage collects paths still to upload; qnImage collects product images that already
        // start with "http" and are passed through untouched. Example: product images ["http-x",
        // "/sdcard/b.jpg"] give qnImage ["http-x"] and toQNImage ["/sdcard/b.jpg"].
        final List<String> toQNImage = new ArrayList<>();
        final List<String> qnImage = new ArrayList<>();
        // The color card and texture images are queued only when non-empty and not already remote;
        // a remote one is simply left in its own model field, so it is not added to qnImage.
        if (!TextUtils.isEmpty(mdl.getColorCardImage())) {
            if (!mdl.getColorCardImage().startsWith("http")) {
                toQNImage.add(mdl.getColorCardImage());
            }
        }
        if (!TextUtils.isEmpty(mdl.getTextureImage())) {
            if (!mdl.getTextureImage().startsWith("http")) {
                toQNImage.add(mdl.getTextureImage());
            }
        }
        if (mdl.getProductImages() != null) {
            for (String proImg : mdl.getProductImages()) {
                if (proImg.startsWith("http")) {
                    qnImage.add(proImg);
                } else {
                    toQNImage.add(proImg);
                }
            }
        }
        // Cleaning happens before the upload because constructParams serializes this same model
        // object later.
        mdl.setName(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getName()));
        mdl.setPinMing(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getPinMing()));
        // This progress indicator is cleared again in both onFailure and onSuccess.
        pubSInfoActivity.setProgressInfo("开始修改尾货信息", true);
        NetUtil.uploadQNFile("/stock/updateStock", toQNImage, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The return value of requestSuccess is ignored here and the failure toast is
                // shown as well; actionWhenDone(false) does nothing, so the screen stays open.
                NetUtil.requestSuccess(responseString, pubSInfoActivity.toastFailure);
                MsgUtil.toast(pubSInfoActivity.toastFailure);
                actionWhenDone(false);
                pubSInfoActivity.setProgressInfo("", false);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The success steps run only when requestSuccess accepts the body; otherwise only
                // the progress display is cleared and the activity stays open.
                if (NetUtil.requestSuccess(responseString, pubSInfoActivity.toastFailure)) {
                    MsgUtil.toast(pubSInfoActivity.toastSuccess);
                    // setResult has to come before finish (called through actionWhenDone) so the
                    // calling activity receives the "stock_update" extra.
                    PrefUtil.write("update UserStockActivity", true);
                    Intent intent = new Intent(pubSInfoActivity, UserStockActivity.class);
                    intent.putExtra("stock_update", true);
                    pubSInfoActivity.setResult(Activity.RESULT_OK, intent);
                    actionWhenDone(true);
                }
                pubSInfoActivity.setProgressInfo("", false);
            }

            @Override
            public void onStart() {
            }
        }, new NetUtil.ConstructParamsCallBack() {
            @Override
            public RequestParams constructParams(Map<String, String> map) {
                List<String> list = new ArrayList<>();
                String bit = null;
                // Each key is matched against the model's current local texture and color card
                // paths; any other key is treated as a product image and only its mapped value is
                // kept.
                for (String key : map.keySet()) {
                    if (key.equals(mdl.getTextureImage())) {
                        // The bitmap is decoded from the local path before the next line
                        // overwrites that path with the uploaded value. If no texture was
                        // uploaded, bit stays null and featureCode is sent as null.
                        Bitmap bitmap = BitmapFactory.decodeFile(mdl.getTextureImage());
                        bit = TextureSearchUtil.getTextureFcBase64String(bitmap);
                        mdl.setTextureImage(map.get(key));
                    } else if (key.equals(mdl.getColorCardImage())) {
                        mdl.setColorCardImage(map.get(key));
                    } else {
                        list.add(map.get(key));
                    }
                }
                // Newly uploaded product images come first and already remote ones follow.
                // Example: [remote A, local B] ends as [uploaded B, A], so the original order is
                // not kept.
                if (!qnImage.isEmpty()) {
                    list.addAll(qnImage);
                }
                mdl.setProductImages(list);

                Gson gson = new Gson();
                String json = gson.toJson(mdl);

                RequestParams params = new RequestParams();
                // The request carries the fully rewritten model as JSON under "params", the
                // texture feature code, and the activity's uploadType.
                params.put("params", json);
                params.put("featureCode", bit);
                params.put("uploadType", pubSInfoActivity.uploadType);
                return params;
            }
        });
    }

    /**
     * Only a successful update closes the screen; false is a no-op.
     */
    private void actionWhenDone(boolean success) {
        if (success) {
            pubSInfoActivity.finish();
        }
    }
}
