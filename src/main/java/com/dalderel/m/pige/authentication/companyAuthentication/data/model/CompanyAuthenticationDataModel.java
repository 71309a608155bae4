/*
 * Checks the company authentication form, asks the user to confirm, then uploads any local images
 * and sends the filled bean as JSON. It also loads the stored authentication data. In upload,
 * fields are checked in a fixed order, and a failure shows a toast and ends with onFaild. Once
 * every field passes, onConfirmDialogShow hands over yes and no listeners, and nothing is sent
 * until the yes listener runs. uploadToNet then uploads the local images and swaps in their
 * returned URLs before serializing. Every outcome of upload ends in exactly one callback, onSucess
 * or onFaild.
 */
package com.dalderel.m.pige.authentication.companyAuthentication.data.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.authentication.companyAuthentication.data.CompanyAuthenticationDataBean;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.utils.MsgUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CompanyAuthenticationDataModel implements CompanyAuthenticationDataModelIf {

    @Override
    public void upload(CompanyAuthenticationDataBean companyInfoManageDataBean,
                       String imgUrl,
                       String companyName,
                       String businessLicenceCode,
                       String contactName,
                       String superiority,
                       String address,
                       int areaId,
                       int companyInfoAuthStatus,
                       final PublishDataCallback callBack) {

        // A new bean is filled only from the arguments, so nothing else from the passed-in bean is
        // sent.
        final CompanyAuthenticationDataBean companyAuthenticationDataBean = new CompanyAuthenticationDataBean();
        companyAuthenticationDataBean.setCorporationName(contactName);
        companyAuthenticationDataBean.setSuperiority(superiority);

        // An empty imgUrl argument falls back to the image URL stored on the passed bean, so an
        // earlier licence photo can be reused. With a null bean this is skipped, and the empty
        // check below fails.
        if (companyInfoManageDataBean != null && TextUtils.isEmpty(imgUrl)) {
            imgUrl = companyInfoManageDataBean.getImgUrl();
        }
        // Only the first failing check shows its toast before returning. For example, if both the
        // company name and the code are empty, only the company name prompt appears.
        if (TextUtils.isEmpty(imgUrl)) {
            MsgUtil.toast("请上传营业执照照片");
            callBack.onFaild();
            return;
        } else {
            companyAuthenticationDataBean.setImgUrl(imgUrl);
        }

        if (TextUtils.isEmpty(companyName)) {
            MsgUtil.toast("请输入企业名称");
            callBack.onFaild();
            return;
        } else {
            companyAuthenticationDataBean.setCompany(companyName);
        }

        if (TextUtils.isEmpty(businessLicenceCode)) {
            MsgUtil.toast("请输入统一社会信用码");
            callBack.onFaild();
            return;
        } else {
            companyAuthenticationDataBean.setBusinessLicenceCode(businessLicenceCode);
        }

        // The address and the area are required together, and areaId 0 counts as no area chosen.
        // For example, an address with areaId 0 fails with the address prompt.
        if (!TextUtils.isEmpty(address) && areaId != 0) {
            companyAuthenticationDataBean.setAddress(address);
            companyAuthenticationDataBean.setAreaId(areaId);
        } else {
            MsgUtil.toast("请输入企业地址");
            callBack.onFaild();
            return;
        }

        // The caller must show the dialog and invoke one of these listeners. Otherwise neither
        // onSucess nor onFaild is ever called for this upload.
        callBack.onConfirmDialogShow(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                // The auth status is passed through unchanged; uploadToNet uses it only to choose
                // the endpoint.
                uploadToNet(companyAuthenticationDataBean, companyInfoAuthStatus, new TextHttpResponseHandler() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, String res) {
                        // An empty body is shown as a network error. Only an "OK" status calls
                        // onSucess; the other outcomes here show a toast and call onFaild.
                        if(TextUtils.isEmpty(res)){
                            MsgUtil.toast("网络连接不可用");
                            callBack.onFaild();
                        }else {
                            ResponseBean responseBean = new Gson().fromJson(res, ResponseBean.class);
                            if ("OK".equals(responseBean.getStatus())) {
                                MsgUtil.toast("认证资料上传成功，请等待审核");
                                callBack.onSucess();
                            } else {
                                if(TextUtils.isEmpty(responseBean.getErrorMessage())){
                                    MsgUtil.toast("认证资料上传失败");
                                }else{
                                    MsgUtil.toast(responseBean.getErrorMessage());
                                }
                                callBack.onFaild();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int arg0, Header[] arg1, String res, Throwable arg3) {
                        if(TextUtils.isEmpty(res)){
                            MsgUtil.toast("网络连接不可用");
                        }else {
                            ResponseBean responseBean = null;
                            try {
                                responseBean = new Gson().fromJson(res, ResponseBean.class);
                            } catch (JsonParseException e) {
                                // A body that is not JSON falls back to the generic message.
                            }
                            if(responseBean == null || TextUtils.isEmpty(responseBean.getErrorMessage())){
                                MsgUtil.toast("认证资料上传失败");
                            }else{
                                MsgUtil.toast(responseBean.getErrorMessage());
                            }
                        }
                        callBack.onFaild();
                    }

                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {
                    }
                });
            }
        }, new CustomAlertDialog.OnClickNoListener() {
            @Override
            public void doCancel() {
                // Declining the dialog is reported through onFaild, the same as a failed check or
                // request.
                callBack.onFaild();
            }
        });

    }

    /**
     * Collects the image fields that still hold local paths, uploads them through
     * NetUtil.uploadQNFile, and builds the request parameters in the callback. By then the paths
     * can be replaced with the returned URLs. upload itself sets only imgUrl of the three image
     * fields.
     */
    private void uploadToNet(final CompanyAuthenticationDataBean companyInfoManageDataBean, final int companyInfoAuthStatus, TextHttpResponseHandler handler) {
        List<String> list = new ArrayList<String>();

        if (!TextUtils.isEmpty(companyInfoManageDataBean.getImgUrl()) && !companyInfoManageDataBean.getImgUrl().startsWith("http")) {
            list.add(companyInfoManageDataBean.getImgUrl());
        }
        if (!TextUtils.isEmpty(companyInfoManageDataBean.getCorporationFrontImageUrl()) && !companyInfoManageDataBean.getCorporationFrontImageUrl().startsWith("http")) {
            list.add(companyInfoManageDataBean.getCorporationFrontImageUrl());
        }
        if (!TextUtils.isEmpty(companyInfoManageDataBean.getCorporationBackImageUrl()) && !companyInfoManageDataBean.getCorporationBackImageUrl().startsWith("http")) {
            list.add(companyInfoManageDataBean.getCorporationBackImageUrl());
        }

        // Status 0 posts to the authentication endpoint, and any other value posts to the update
        // endpoint. Both branches build the same parameters.
        if (companyInfoAuthStatus == 0) {
            NetUtil.uploadQNFile("/user/auth/company/authentication", list,
                    handler, new NetUtil.ConstructParamsCallBack() {
                        @Override
                        public RequestParams constructParams(Map<String, String> urls) {
                            RequestParams params = new RequestParams();
                            if (!urls.isEmpty()) {
                                // Each key is matched against the bean's current paths, and its
                                // value replaces the matching field. Because of the else-if chain,
                                // one key updates at most one field, checked in the order licence,
                                // front, back.
                                for (String key : urls.keySet()) {
                                    if (key.equals(companyInfoManageDataBean.getImgUrl())) {
                                        companyInfoManageDataBean.setImgUrl(urls.get(key));
                                    } else if (key.equals(companyInfoManageDataBean.getCorporationFrontImageUrl())) {
                                        companyInfoManageDataBean.setCorporationFrontImageUrl(urls.get(key));
                                    } else if (key.equals(companyInfoManageDataBean.getCorporationBackImageUrl())) {
                                        companyInfoManageDataBean.setCorporationBackImageUrl(urls.get(key));
                                    }
                                }
                            }
                            Gson gson = new GsonBuilder().setDateFormat("yyyy/MM/dd HH:mm:SS").create();
                            // The whole bean is sent as one JSON string. This runs after the URL
                            // replacement, so the returned URLs go out, not the local paths.
                            params.put("companyAuthenticationInfo", gson.toJson(companyInfoManageDataBean));
                            return params;
                        }
                    });
        } else {
            NetUtil.uploadQNFile("/user/auth/company/updateCompanyInfoAuth",
                    list, handler, new NetUtil.ConstructParamsCallBack() {
                        @Override
                        public RequestParams constructParams(Map<String, String> urls) {
                            RequestParams params = new RequestParams();
                            if (!urls.isEmpty()) {
                                for (String key : urls.keySet()) {
                                    if (key.equals(companyInfoManageDataBean.getImgUrl())) {
                                        companyInfoManageDataBean.setImgUrl(urls.get(key));
                                    } else if (key.equals(companyInfoManageDataBean.getCorporationFrontImageUrl())) {
                                        companyInfoManageDataBean.setCorporationFrontImageUrl(urls.get(key));
                                    } else if (key.equals(companyInfoManageDataBean.getCorporationBackImageUrl())) {
                                        companyInfoManageDataBean.setCorporationBackImageUrl(urls.get(key));
                                    }
                                }
                            }
                            Gson gson = new GsonBuilder().setDateFormat("yyyy/MM/dd HH:mm:SS").create();
                            params.put("companyAuthenticationInfo", gson.toJson(companyInfoManageDataBean));
                            return params;
                        }
                    });
        }

    }

    @Override
    public void loadData(final LoadDataCallback callBack) {
        RequestParams params = new RequestParams();
        // The stored authentication is looked up by the logged-in user's key.
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        NetUtil.post("/user/auth/company/selectCompanyAuth", params, CompanyAuthenticationDataBean.class, new JsonSerializerProxy<CompanyAuthenticationDataBean>() {
            @Override
            public void success(CompanyAuthenticationDataBean extra, Header[] headers, String content) {
                // onSucess runs only when requestSuccess accepts the content. When it returns
                // false, neither callback is called from this branch.
                if (NetUtil.requestSuccess(content, "加载企业认证信息失败，请稍候重试")) {
                    callBack.onSucess(extra);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String content, Throwable error) {
                // The result of requestSuccess is ignored here. After the superclass handling,
                // onFaild is always called.
                NetUtil.requestSuccess(content, "加载企业认证信息失败，请稍候重试");
                super.failure(statusCode, headers, content, error);
                callBack.onFaild();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }
}
