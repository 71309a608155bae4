/*
 * Publishes a stock listing by gathering the model's local image paths, having NetUtil upload
 * them, then rewriting the model with the returned URLs and posting it as JSON to
 * "/stock/pubStock". The upload and the request building both happen inside NetUtil.uploadQNFile.
 * It calls constructParams with a map from each local path to its uploaded URL and reports the
 * outcome to the response handler. Progress and toasts go through the owning PPPubStockActivity,
 * which is finished once the server accepts the listing.
 */
package com.dalderel.m.pige.publishStock.controller;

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
import com.dalderel.m.pige.publishStock.model.PubStockInfoMdl;
import com.dalderel.m.pige.publishStock.view.activity.PPPubStockActivity;

import cz.msebera.android.httpclient.Header;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PPPubStockController extends PPBaseController {
    private PPPubStockActivity pubStockActivity;

    public PPPubStockController(PPPubStockActivity pubStockActivity) {
        super(pubStockActivity);
        this.pubStockActivity = pubStockActivity;
    }

    public void publishStockInfo(final PubStockInfoMdl mdl) throws FileNotFoundException {
        // Paths are collected in the order color card, texture, product images; an empty color
        // card or texture path and a null product list are skipped.
        final List<String> images = new ArrayList<String>();

        if (!TextUtils.isEmpty(mdl.getColorCardImage())) {
            images.add(mdl.getColorCardImage());
        }

        if (!TextUtils.isEmpty(mdl.getTextureImage())) {
            images.add(mdl.getTextureImage());
        }

        if (mdl.getProductImages() != null) {
            images.addAll(mdl.getProductImages());
        }

        // Name and pinMing are cleaned by StringUtils before upload so the JSON sent later carries
        // the cleaned values.
        mdl.setName(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getName()));
        mdl.setPinMing(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getPinMing()));

        pubStockActivity.setProgressInfo("开始上传尾货信息",true);
        NetUtil.uploadQNFile("/stock/pubStock",
                images,
                new TextHttpResponseHandler() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        // Success needs both the HTTP success callback and NetUtil.requestSuccess
                        // accepting the body. Only then are the pref flag "update
                        // UserStockActivity" set and the activity finished, while the progress
                        // display is hidden in either case.
                        if (NetUtil.requestSuccess(responseString, pubStockActivity.toastFailure)) {
                            MsgUtil.toast(pubStockActivity.toastSuccess);
                            PrefUtil.write("update UserStockActivity",true);
                            actionWhenDone(true);
                        }
                        pubStockActivity.setProgressInfo("",false);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // The result is not used here; the failure toast is shown regardless of
                        // what requestSuccess returns.
                        NetUtil.requestSuccess(responseString, pubStockActivity.toastFailure);
                        MsgUtil.toast(pubStockActivity.toastFailure);
                        pubStockActivity.setProgressInfo("",false);
                    }
                },
                new NetUtil.ConstructParamsCallBack() {
                    @Override
                    public RequestParams constructParams(Map<String, String> qiuniuImageUrls) {
                        // Stays null, and is sent as a null featureCode, when no uploaded key
                        // equals the texture path.
                        String textureFc = null;
                        List<String> productImages=new ArrayList<>();

                        // Keys are compared with the model's current local paths, and the if-else
                        // chain puts each key into exactly one slot: texture, color card or
                        // product image.
                        for (String key : qiuniuImageUrls.keySet()) {
                            if (key.equals(mdl.getTextureImage())) {
                                // The feature code is computed from the local file before
                                // setTextureImage replaces the path with its URL, since decodeFile
                                // needs the local path.
                                textureFc = TextureSearchUtil.getTextureFcBase64String(BitmapFactory.decodeFile(mdl.getTextureImage()));
                                mdl.setTextureImage(qiuniuImageUrls.get(key));
                            } else if (key.equals(mdl.getColorCardImage())) {
                                mdl.setColorCardImage(qiuniuImageUrls.get(key));
                            } else {
                                productImages.add(qiuniuImageUrls.get(key));
                            }
                        }
                        // Replaces the local product list outright; product URLs follow the map's
                        // iteration order rather than the order the paths were added.
                        mdl.setProductImages(productImages);

                        Gson gson = new Gson();
                        // Serialized only after all image fields hold URLs, so the JSON carries
                        // remote URLs rather than local paths.
                        String params = gson.toJson(mdl);

                        RequestParams requestParams = new RequestParams();
                        requestParams.put("params", params);
                        requestParams.put("featureCode", textureFc);
                        requestParams.put("uploadType",pubStockActivity.uploadType);
                        return requestParams;
                    }
                });
    }


    /**
     * Closes the publishing activity when asked; false does nothing.
     */
    private void actionWhenDone(boolean isNeedFinish) {
        if (isNeedFinish) {
            pubStockActivity.finish();
        }
    }
}
