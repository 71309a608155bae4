/*
 * Manages the user's logistics (delivery) entries over HTTP: marking one as default, adding
 * several at once, and deleting one. Each call posts form parameters through NetUtil. When
 * requestSuccess accepts the response body, it updates whichever screen this controller was built
 * for. Each of the two constructors sets one of the two screen fields and leaves the other null.
 * The default and delete calls therefore need the manage-screen constructor, and adding needs the
 * add-screen constructor.
 */
package com.dalderel.m.pige.userInfoManage.controller;

import android.app.Activity;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.userInfoManage.model.UserLogisticsInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserAddDeliveryActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserDeliveryManageActivityNew;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class UserDeliveryInfoCtrlNew extends PPBaseController {

    /**
     * Set only by the manage-screen constructor; setDefaultDelivery and deleteDelivery dereference
     * it on success, so it must not be null when they run.
     */
    UserDeliveryManageActivityNew view;
    /**
     * Set only by the add-screen constructor; addDelivery uses it to close that screen after a
     * successful add.
     */
    UserAddDeliveryActivity addView;

    public UserDeliveryInfoCtrlNew(UserDeliveryManageActivityNew view) {
        super(view);
        this.view = view;
    }

    public UserDeliveryInfoCtrlNew(UserAddDeliveryActivity activity) {
        super(activity);
        this.addView = activity;
    }

    /**
     * 设置默认物流
     */
    public void setDefaultDelivery(int deliveryKey) {
        RequestParams rp = new RequestParams();
        rp.put("deliveryKey", deliveryKey);
        NetUtil.post("/order/changeToDefaultDelivery", rp, UserLogisticsInfo.class, new JsonSerializerProxy<UserLogisticsInfo>() {
            @Override
            public void success(UserLogisticsInfo UserLogisticsInfo, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "设置默认物流失败，请稍候重试")) {
                    //设置
                    view.setDefaultDeliveryView(deliveryKey);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Failure only passes the body to requestSuccess with the message; the view is not
                // touched.
                NetUtil.requestSuccess(responseString, "设置默认物流失败，请稍候重试");
            }
        });
    }


    /**
     * 新的添加接口，可以添多条
     */
    public void addDelivery(List<UserLogisticsInfo> deliveryInfo) {
        // Builds a comma-separated list of logistics ids: for example, entries with ids 3 and 7
        // give "3,7".
        StringBuilder deliveryInfoParam = new StringBuilder();
        if (!CommonUtil.isEmptyList(deliveryInfo)) {
            for (UserLogisticsInfo userLogisticsInfo : deliveryInfo) {
                deliveryInfoParam.append(userLogisticsInfo.getLogisticsId()).append(",");
            }
            // Every non-empty list appends at least one comma, so this strips the trailing one; a
            // list that CommonUtil.isEmptyList reports empty skips the block and sends an empty
            // string.
            if (deliveryInfoParam.length() > 0) {
                deliveryInfoParam.deleteCharAt(deliveryInfoParam.length() - 1);
            }
        }
        RequestParams rp = new RequestParams();
        rp.add("deliveryInfo", deliveryInfoParam.toString());
        NetUtil.post("/order/addDeliveryForNew", rp, UserLogisticsInfo.class, new JsonSerializerProxy<UserLogisticsInfo>() {
            @Override
            public void success(UserLogisticsInfo UserLogisticsInfo, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "添加物流信息失败，请稍候重试")) {
                    //刷新
                    MsgUtil.toast("添加成功");
                    // Reports RESULT_OK to the activity that started the add screen and then
                    // closes it, so the caller learns of the add through onActivityResult.
                    addView.setResult(Activity.RESULT_OK);
                    addView.finish();
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString, "添加物流信息失败，请稍候重试");
            }
        });
    }

    public void deleteDelivery(int deliveryKey) {
        RequestParams rp = new RequestParams();
        rp.put("deliveryKey", deliveryKey);
        NetUtil.post("/order/deleteDelivery", rp, ResponseBean.class, new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean s, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "删除物流失败，请稍候重试")) {
                    //刷新
                    view.setDeleteDeliveryView(deliveryKey);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString, "删除物流失败，请稍候重试");
            }
        });
    }

}
