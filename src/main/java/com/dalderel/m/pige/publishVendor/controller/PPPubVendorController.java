/*
 * Publishes a vendor listing. It collects the model's local color card, texture, voice and product
 * image paths and uploads them through NetUtil.uploadQNFile. It then rebuilds the model with the
 * returned values and posts it as JSON. The upload helper calls back constructParams with a map
 * keyed by those same paths, and the callback compares each key with the model's current fields to
 * decide which field its value replaces. On a successful response the controller shows a toast,
 * writes a preference flag and closes the activity. On failure it shows the failure toast, and in
 * both outcomes it clears the progress display.
 */
package com.dalderel.m.pige.publishVendor.controller;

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

import cz.msebera.android.httpclient.Header;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PPPubVendorController extends PPBaseController {
    /**
     * Typed reference to the owning activity, used for its toasts, progress display, uploadType
     * and finish.
     */
    private PPPubVendorActivity pubVendorActivity;

    public PPPubVendorController(PPPubVendorActivity activity) {
        super(activity);
        pubVendorActivity = activity;
    }

    public void publishVendorInfo(final PubVendorInfoMdl mdl) throws FileNotFoundException {
        // Paths are collected in this order: color card, texture, voice file, then product images.
        // Empty card, texture or voice paths are skipped.
        List<String> paths = new ArrayList<>();
        if (!TextUtils.isEmpty(mdl.getColorCardImage())) {
            paths.add(mdl.getColorCardImage());
        }
        if (!TextUtils.isEmpty(mdl.getTextureImage())) {
            paths.add(mdl.getTextureImage());
        }
        if (!TextUtils.isEmpty(mdl.getVoiceFile())) {
            paths.add(mdl.getVoiceFile());
        }
        if (mdl.getProductImages() != null) {
            paths.addAll(mdl.getProductImages());
        }
        // Name and pinMing are cleaned before the upload starts, so the JSON built later carries
        // the cleaned text.
        mdl.setName(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getName()));
        mdl.setPinMing(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getPinMing()));
        pubVendorActivity.setProgressInfo("开始上传供应信息", true);
        NetUtil.uploadQNFile("/vendor/pubVendor", paths, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The failure text is passed in, and the return value gates the success steps. The
                // progress display is cleared whether or not the check passed.
                if (NetUtil.requestSuccess(responseString, pubVendorActivity.toastFailure)) {
                    MsgUtil.toast(pubVendorActivity.toastSuccess);
                    // Sets the preference key "update UserVendorActivity" to true after a
                    // successful publish.
                    PrefUtil.write("update UserVendorActivity", true);
                    actionWhenDone(true);
                }
                pubVendorActivity.setProgressInfo("", false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // The result is ignored here, and the failure toast is shown regardless.
                NetUtil.requestSuccess(res, pubVendorActivity.toastFailure);
                MsgUtil.toast(pubVendorActivity.toastFailure);
                pubVendorActivity.setProgressInfo("", false);
            }
        }, new NetUtil.ConstructParamsCallBack() {
            @Override
            public RequestParams constructParams(Map<String, String> keyMap) {
                ArrayList<String> productImages = new ArrayList<>();
                // Stays null when no texture path was uploaded, and is still added to the request
                // that way.
                String featureCode = null;
                // Keys are tested against voice, then texture, then color card, and a key matching
                // none of them counts as a product image. Product images therefore follow the
                // map's iteration order, not the order of the original list.
                for (String key : keyMap.keySet()) {
                    if (key.equals(mdl.getVoiceFile())) {
                        mdl.setVoiceFile(keyMap.get(key));
                    } else if (key.equals(mdl.getTextureImage())) {
                        // 从本地纹理图片计算特征码
                        Bitmap bitmap = BitmapFactory.decodeFile(mdl.getTextureImage());
                        featureCode = TextureSearchUtil.getTextureFcBase64String(bitmap);
                        // Overwritten only after decodeFile above, which needs the field to still
                        // hold the local path.
                        mdl.setTextureImage(keyMap.get(key));
                    } else if (key.equals(mdl.getColorCardImage())) {
                        mdl.setColorCardImage(keyMap.get(key));
                    } else {
                        productImages.add(keyMap.get(key));
                    }
                }
                // Replaces the local product paths with the uploaded values; the setter copies the
                // list.
                mdl.setProductImages(productImages);
                // The whole model, with uploaded values substituted, is sent as the single
                // "params" field.
                String paramStr = new Gson().toJson(mdl);
                RequestParams params = new RequestParams();
                params.put("params", paramStr);
                params.put("featureCode", featureCode);

                params.put("uploadType", pubVendorActivity.uploadType);
                return params;
            }
        });
    }

    /**
     * Closes the activity only when result is true, and the only caller passes true.
     */
    private void actionWhenDone(boolean result) {
        if (result) {
            pubVendorActivity.finish();
        }
    }

}
