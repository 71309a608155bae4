/*
 * Manages delivery addresses on the server: setting a default, adding, editing and deleting. One
 * constructor fills view (the manage list) and the other fills detailView (the detail editor).
 * setDefaultAddress and deleteAddress update view, while addAddress and changeAddress update
 * detailView, so each method needs the controller built with the matching activity. Each success
 * path first checks requestSuccess on the raw response. Each failure path only passes the response
 * to requestSuccess with an error text. Add and edit also finish the detail screen and refresh the
 * first manage screen found in its activity list.
 */
package com.dalderel.m.pige.userInfoManage.controller;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.buyInfoDetail.model.PPBDetailInfoModel;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.model.SysAreaInfo;
import com.dalderel.m.pige.common.utils.AreaUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.userInfoManage.model.PPOrderDeliveryAddressInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserAddressDetailActivityNew;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserAddressManageActivityNew;

import cz.msebera.android.httpclient.Header;

public class UserAddressInfoCtrlNew extends PPBaseController {

    /**
     * Set only by the manage-screen constructor; used by setDefaultAddress and deleteAddress.
     */
    UserAddressManageActivityNew view;

    /**
     * Set only by the detail-screen constructor; used by addAddress and changeAddress.
     */
    UserAddressDetailActivityNew detailView;

    public UserAddressInfoCtrlNew(UserAddressManageActivityNew activity) {
        super(activity);
        view = activity;
    }

    public UserAddressInfoCtrlNew(UserAddressDetailActivityNew activity) {
        super(activity);
        detailView = activity;
    }

    public void setDefaultAddress(final int defaultAddressKey) {
        RequestParams params = new RequestParams();
        params.put("addressKey", defaultAddressKey);
        NetUtil.post("/order/changeToDefaultAddress", params, PPBDetailInfoModel.class, new JsonSerializerProxy<PPBDetailInfoModel>() {
            @Override
            public void success(PPBDetailInfoModel result, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "设置默认收货地址失败，请稍候重试")) {
                    // The list screen is told which key became the default only after the server
                    // accepts the request.
                    view.setDefaultAddressView(defaultAddressKey);
                    MsgUtil.toast("设置默认收货地址成功");
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable error) {
                NetUtil.requestSuccess(response, "设置默认收货地址失败，请稍候重试");
            }
        });

    }

    /**
     * 新增配送地址
     * @param deliveryAddressInfo
     */
    public void addAddress(PPOrderDeliveryAddressInfo deliveryAddressInfo) {
        Gson gson = new Gson();
        // The whole address object is sent as one JSON string under "addressInfo"; changeAddress
        // uses the same format.
        String info = gson.toJson(deliveryAddressInfo);
        RequestParams params = new RequestParams();
        params.add("addressInfo", info);
        NetUtil.post("/order/addAddress", params, PPOrderDeliveryAddressInfo.class, new JsonSerializerProxy<PPOrderDeliveryAddressInfo>() {
            @Override
            public void success(PPOrderDeliveryAddressInfo inf, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "更新地址失败，请稍候重试")) {
                    detailView.finish();
                    // The detail screen's activity list is searched for a manage screen, and only
                    // the first one found is reset and refreshed. If none is open, only the finish
                    // takes effect.
                    for (PPBaseActivity activity : detailView.getActivityList()) {
                        if (activity instanceof UserAddressManageActivityNew) {
                            UserAddressManageActivityNew uaman = (UserAddressManageActivityNew) activity;
                            uaman.resetPage();
                            uaman.onListRefresh();
                            break;
                        }
                    }
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable error) {
                NetUtil.requestSuccess(response, "更新地址失败，请稍候重试");
            }
        });
    }

    /**
     * 修改地址信息
     * @param deliveryAddressInfo
     */
    public void changeAddress(PPOrderDeliveryAddressInfo deliveryAddressInfo) {
        Gson gson = new Gson();
        String deliveryInfo = gson.toJson(deliveryAddressInfo);
        RequestParams params = new RequestParams();
        params.add("addressInfo", deliveryInfo);
        NetUtil.post("/order/changeAddress", params, PPOrderDeliveryAddressInfo.class, new JsonSerializerProxy<PPOrderDeliveryAddressInfo>() {
            @Override
            public void success(PPOrderDeliveryAddressInfo info, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "更新地址失败，请稍候重试")) {
                    // Province and city are derived by walking parent ids through AreaUtils.
                    // Example: area 40 with parent 30, 30 with parent 20, and 20 with parent 10
                    // gives areaInfo = area 30, cityId 20 and provinceId 10.
                    SysAreaInfo areaInfo = AreaUtils.get(AreaUtils.get(info.getAreaId()).getParentId());
                    info.setProvinceId(AreaUtils.get(areaInfo.getParentId()).getParentId());
                    info.setCityId(areaInfo.getParentId());
                    // The complete address is the full area text for areaId followed directly by
                    // the street address.
                    info.setCompleteAddress(AreaUtils.getFullAddressByKey(info.getAreaId()) + info.getAddress());
                    // The updated address goes back as the "updateAddress" extra, and the result
                    // is set before finish so the caller receives it.
                    Intent intent = new Intent();
                    intent.putExtra("updateAddress", info);
                    detailView.setResult(Activity.RESULT_OK, intent);

                    detailView.finish();
                    // As in addAddress, only the first open manage screen is paged back to the
                    // start and reloaded.
                    for (PPBaseActivity activity : detailView.getActivityList()) {
                        if (activity instanceof UserAddressManageActivityNew) {
                            UserAddressManageActivityNew uaman = (UserAddressManageActivityNew) activity;
                            uaman.resetPage();
                            uaman.onListRefresh();
                            break;
                        }
                    }
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable error) {
                NetUtil.requestSuccess(response, "更新地址失败，请稍候重试");
            }
        });
    }

    public void deleteAddress(final int key) {
        RequestParams params = new RequestParams();
        params.put("addressKey", key);
        NetUtil.post("/order/deleteAddress", params, ResponseBean.class, new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean object, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "删除地址失败，请稍候重试")) {
                    // The key is removed from the list screen only after the server confirms the
                    // deletion.
                    view.setDeleteAddressView(key);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable error) {
                NetUtil.requestSuccess(response, "删除地址失败，请稍候重试");
            }
        });
    }
}
