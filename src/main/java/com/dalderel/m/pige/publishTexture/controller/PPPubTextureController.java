/*
 * Sends a texture record to the server, either as a new publish or as an edit, then updates the
 * screens and the cached category lists. Both request methods trim the texture code, show progress
 * on the activity, and pass a list of local image paths to NetUtil.uploadQNFile. Its params
 * callback then replaces the local show image with the uploaded value found under that path in
 * resultMap, encodes a feature code from the decoded bitmap, and posts the model as JSON. On
 * success, the shared static lists in CategoryUtils gain the model's categories, and the activity
 * is either closed or replaced.
 */
package com.dalderel.m.pige.publishTexture.controller;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.TextureSearchUtil;
import com.dalderel.m.pige.publishTexture.view.activity.PPPubTextureActivity;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.UserTextureActivity;

import cz.msebera.android.httpclient.Header;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PPPubTextureController extends PPBaseController {

    /**
     * Kept with its concrete type so the controller can call setProgressInfo and the navigation
     * methods of the publish screen.
     */
    private PPPubTextureActivity activity;

    public PPPubTextureController(PPPubTextureActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Publishes a new texture. Any non-empty show image path is queued for upload, so the model
     * must hold a local file path here. Progress stays visible until one of the two handlers hides
     * it.
     */
    public void publishTextureInfo(final PPTextureInfo mdl) throws FileNotFoundException {
        final List<String> fileList = new ArrayList<>();
        if (!TextUtils.isEmpty(mdl.getShowImg())) {
            fileList.add(mdl.getShowImg());
        }
        mdl.setTextureCode(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getTextureCode()));
        activity.setProgressInfo("开始上传纹路信息", true);
        NetUtil.uploadQNFile("/texture/publishTextureInfo", fileList, new TextHttpResponseHandler() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseStr) {
                // requestSuccess decides from the response body. Only a passing response updates
                // the categories and leaves the screen, while progress is hidden in every case.
                if (NetUtil.requestSuccess(responseStr, "上传纹路信息失败，请稍候重试")) {
                    MsgUtil.toast("上传纹路信息成功");
                    updateUserPublishTexture(mdl);
                    actionWhenDone(true);
                }
                activity.setProgressInfo("", false);
            }

            @Override
            public void onFailure(int i, Header[] headers, String responseStr, Throwable throwable) {
                // Called for its handling of the response with the failure message; its boolean
                // result is not used here.
                NetUtil.requestSuccess(responseStr, "上传纹路信息失败，请稍候重试");
                activity.setProgressInfo("", false);
            }
        }, new NetUtil.ConstructParamsCallBack() {
            @Override
            public RequestParams constructParams(Map<String, String> resultMap) {
                // The bitmap is decoded from the local path before setShowImg replaces it, so the
                // feature code comes from the picked image file.
                Bitmap bm = BitmapFactory.decodeFile(mdl.getShowImg());
                String fc64 = TextureSearchUtil.getTextureFcBase64String(bm);
                if (!fileList.isEmpty()) {
                    // resultMap is looked up by the local path: the path queued as fileList[0] is
                    // replaced by whatever value the upload stored under that key.
                    mdl.setShowImg(resultMap.get(fileList.get(0)));
                }
                // Serialized after the image swap, so the JSON carries the uploaded image value
                // and not the local path.
                String texjson = new Gson().toJson(mdl);
                RequestParams params = new RequestParams();
                params.add("textureInfo", texjson);
                params.add("featureCode", fc64);
                return params;
            }
        });
    }

    /**
     * After a publish, this finishes every UserTextureActivity found in the activity list, opens a
     * new one and closes this screen. A false flag does nothing.
     */
    private void actionWhenDone(boolean isSuc) {
        if (isSuc) {
            for (PPBaseActivity act : activity.getActivityList()) {
                if (act instanceof UserTextureActivity) {
                    act.finish();
                }
            }
            Intent intent = new Intent(activity, UserTextureActivity.class);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
    }

    /**
     * Edits an existing texture. A show image whose path starts with "http" is treated as already
     * uploaded and left out of fileList, so only a newly picked local image is sent.
     */
    public void updateTextureInfo(final PPTextureInfo mdl) throws FileNotFoundException {
        final List<String> fileList = new ArrayList<>();
        if (!TextUtils.isEmpty(mdl.getShowImg()) && !mdl.getShowImg().startsWith("http")) {
            fileList.add(mdl.getShowImg());
        }
        mdl.setTextureCode(StringUtils.deleteUnvalidSpeceAndEnter(mdl.getTextureCode()));
        activity.setProgressInfo("开始修改纹路信息", true);
        NetUtil.uploadQNFile("/texture/updateTexture", fileList, new TextHttpResponseHandler() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseStr) {
                if (NetUtil.requestSuccess(responseStr, "修改纹路信息失败，请稍候重试")) {
                    MsgUtil.toast("修改纹路信息成功");
                    // Sets the updateUserTexture preference to true before the categories are
                    // updated and the screen closes.
                    PrefUtil.write("updateUserTexture", true);
                    updateUserPublishTexture(mdl);
                    actionWhenUpdateDone(true);
                }
                activity.setProgressInfo("", false);
            }

            @Override
            public void onFailure(int i, Header[] headers, String responseStr, Throwable throwable) {
                NetUtil.requestSuccess(responseStr, "修改纹路信息失败，请稍候重试");
                activity.setProgressInfo("", false);
            }
        }, new NetUtil.ConstructParamsCallBack() {
            @Override
            public RequestParams constructParams(Map<String, String> resultMap) {
                Bitmap bm = BitmapFactory.decodeFile(mdl.getShowImg());
                String fc64 = TextureSearchUtil.getTextureFcBase64String(bm);
                // Here the swap depends on resultMap being non-empty rather than on fileList, so
                // when nothing was uploaded the existing image value is kept.
                if (resultMap != null && !resultMap.isEmpty()) {
                    mdl.setShowImg(resultMap.get(fileList.get(0)));
                }
                // Unlike publish, dates in the model are written with an explicit pattern instead
                // of Gson's default format.
                Gson gson = new GsonBuilder().setDateFormat("yyyy/MM/dd HH:mm:SS").create();
                String texjson = gson.toJson(mdl);
                RequestParams params = new RequestParams();
                params.add("textureInfo", texjson);
                params.add("featureCode", fc64);
                return params;
            }
        });
    }

    /**
     * After an edit the screen is simply closed, and no other activity is started.
     */
    private void actionWhenUpdateDone(boolean isSuc) {
        if (isSuc) {
            activity.finish();
        }
    }

    /**
     * Adds the model's texture, technics and country categories to the static lists in
     * CategoryUtils when no entry with the same keys exists. Nothing happens unless textureId is
     * positive, and the technics and country steps are nested inside that check.
     */
    private void updateUserPublishTexture(PPTextureInfo mdl) {
        if (mdl.getTextureId() > 0) {
            boolean isExist = false;
            // Example: with entries keyed 3 and 5, a textureId of 5 leaves the list unchanged,
            // while 7 appends CategoryUtils.get(7). A null or empty list is replaced by a new list
            // holding just that entry.
            if (!CommonUtil.isEmptyList(CategoryUtils.textureCategoryForTexture)) {
                for (CategoryInfo texture : CategoryUtils.textureCategoryForTexture) {
                    if (texture.getKeys() == mdl.getTextureId()) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    CategoryUtils.textureCategoryForTexture.add(CategoryUtils.get(mdl.getTextureId()));
                }
            } else {
                CategoryUtils.textureCategoryForTexture = new ArrayList<>();
                CategoryUtils.textureCategoryForTexture.add(CategoryUtils.get(mdl.getTextureId()));
            }

            // A technics id of zero or less skips this list. isExist is reset because it still
            // holds the result for the texture list.
            if (mdl.getTechnicsId() > 0) {
                isExist = false;
                if (!CommonUtil.isEmptyList(CategoryUtils.technicsCategoryForTexture)) {
                    for (CategoryInfo texture : CategoryUtils.technicsCategoryForTexture) {
                        if (texture.getKeys() == mdl.getTechnicsId()) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        CategoryUtils.technicsCategoryForTexture.add(CategoryUtils.getTechnics(mdl.getTechnicsId()));
                    }
                } else {
                    CategoryUtils.technicsCategoryForTexture = new ArrayList<>();
                    CategoryUtils.technicsCategoryForTexture.add(CategoryUtils.getTechnics(mdl.getTechnicsId()));
                }
            }

            if (mdl.getTextureCountryId() > 0) {
                isExist = false;
                if (!CommonUtil.isEmptyList(CategoryUtils.textureAreaCategoryForTexture)) {
                    for (CategoryInfo texture : CategoryUtils.textureAreaCategoryForTexture) {
                        if (texture.getKeys() == mdl.getTextureCountryId()) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        CategoryUtils.textureAreaCategoryForTexture.add(CategoryUtils.getTextureAreaCategory(mdl.getTextureCountryId()));
                    }
                } else {
                    CategoryUtils.textureAreaCategoryForTexture = new ArrayList<>();
                    CategoryUtils.textureAreaCategoryForTexture.add(CategoryUtils.getTextureAreaCategory(mdl.getTextureCountryId()));
                }
            }
        }
    }

}
