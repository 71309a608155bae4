/*
 * Uploads a list of user fill-category records. Gson turns the list into one JSON array string,
 * which goes into a single form field. NetUtil POSTs it to a relative path, and the response
 * decides whether a success toast is shown.
 */
package com.dalderel.m.pige.common.userFillCategory;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;

import java.io.FileNotFoundException;
import java.util.List;

public class UserFillCategoryController extends PPBaseController {

    private static final String TAG = "UserFillCategoryController";

    public UserFillCategoryController(PPBaseActivity activity) {
        super(activity);
    }

    public void insertUserFillCategory(List<UserFillCategoryInfo> list) throws FileNotFoundException {

        final NetUtil.RequestCallBack requestCallBack = new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean success, String response) {
                // NetUtil.requestSuccess judges the response string and is given the message to
                // use on failure; only a true result shows the success toast.
                if (NetUtil.requestSuccess(response, "上传失败，请稍候重试")) {
                    MsgUtil.toast("上传成功");
                }else {
                    NetUtil.requestSuccess(response, "上传失败，请稍候重试");


                }

            }

            @Override
            public void onFinishCallBack() {

            }
        };

        // Gson writes each record's private fields by name, and an empty list is sent as "[]".
        String result = (new Gson()).toJson(list);
        RequestParams requestParams = new RequestParams();
        requestParams.add("userFillCategoryInfoModel", result);
        // The path is relative; NetUtil.post builds the rest of the request and reports the
        // outcome to requestCallBack.
        NetUtil.post("/userFillCategory/insertUserFillCategory", requestParams, requestCallBack);
    }
}
