/*
 * Uploads a new avatar or company logo and then records the stored path. NetUtil.uploadQNFile
 * receives the local image, the remote file key, a response handler and a builder that turns the
 * returned key-to-path map into request parameters. The builder stores the returned path in one of
 * two fields and the success handler reads that field, so the two share state across one upload.
 * Which field is used depends on whether logoType equals "logoUrl".
 */
package com.dalderel.m.pige.userInfoManage.controller;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.main.view.Fragment.PPUserCenterFrag;
import com.dalderel.m.pige.main.view.activity.PPUserInfoActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class UserInfoManageController extends PPBaseController {

    /**
     * Set only by the activity constructor; when the controller is built from the fragment it
     * stays null, the instanceof check below fails, and no UI or user update happens.
     */
    private PPBaseActivity activity;

    public UserInfoManageController(PPUserCenterFrag frag) {
        super(frag);
    }

    public UserInfoManageController(PPBaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void updateUserLogo(String imagePath, String fileKey, final int userKey, String logoType) {
        List<String> imgPathList = new ArrayList<>();
        imgPathList.add(fileKey);
        NetUtil.uploadQNFile(imagePath, imgPathList, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString, "上传失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "上传失败")) {
                    if (activity instanceof PPUserInfoActivity) {
                        PPUserInfoActivity piUserInfoActivity = (PPUserInfoActivity) activity;
                        // logoType must be non-null; any value other than "logoUrl" is treated as
                        // a company logo.
                        if (logoType.equals("logoUrl")) {
                            // The full URL is the image host prefix plus the path the parameter
                            // builder stored for this upload.
                            piUserInfoActivity.personLogo = NetConst.QN_IMG_DNS + httpPersonLogo;
                            PPApplication.app().getLoginUser().setLogoUrl(NetConst.QN_IMG_DNS + httpPersonLogo);
                            MsgUtil.toast("上传用户头像成功");

                        } else {
                            piUserInfoActivity.companyLogo = NetConst.QN_IMG_DNS + httpCompanyLogo;
                            PPApplication.app().getLoginUser().setLogoUrl(NetConst.QN_IMG_DNS + httpCompanyLogo);
                            MsgUtil.toast("上传企业logo成功");
                        }
                    }
                }
            }

        }, map -> {
            RequestParams rp = new RequestParams();
            rp.put("userKey", userKey);
            // The server path is looked up by the same fileKey that was put in the upload list,
            // and the parameter name is logoType itself.
            rp.put(logoType, map.get(fileKey));
            if (logoType.equals("logoUrl")) {
                httpPersonLogo = map.get(fileKey);
            } else {
                httpCompanyLogo = map.get(fileKey);
            }
            return rp;
        });

    }

    /**
     * Written by the parameter builder and read by onSuccess; each holds the path from the latest
     * upload of its kind.
     */
    private String httpPersonLogo;
    private String httpCompanyLogo;

}
