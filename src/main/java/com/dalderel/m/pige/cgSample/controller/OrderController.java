/*
 * Static request builders for order data. Each method puts its arguments into a RequestParams, and
 * most also add the logged-in user's telephone. It then posts the params to one endpoint through
 * NetUtil.postDC, together with the expected model class and the caller's proxy. confirmOrder
 * works differently: it first uploads an optional signature image through NetUtil.uploadQNFileDC,
 * then builds its params from the uploaded addresses and reports through a RequestCallBack. The
 * methods keep no state of their own, and the constructors only pass the screen on to
 * PPBaseController.
 */
package com.dalderel.m.pige.cgSample.controller;

import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.cgSample.model.DCOrderBadgeNumberModel;
import com.dalderel.m.pige.cgSample.model.DCOrderDetailModel;
import com.dalderel.m.pige.cgSample.model.DCOrderListItemModel;
import com.dalderel.m.pige.cgSample.model.DCOrderRejectInfo;
import com.dalderel.m.pige.cgSample.model.DCOrderSendInfo;
import com.dalderel.m.pige.cgSample.model.DCOrderSts;
import com.dalderel.m.pige.cgSample.model.DCOrderStsSales;
import com.dalderel.m.pige.cgSample.model.TranceInfo;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderController extends PPBaseController {
    public OrderController(PPBaseFragment fragment) {
        super(fragment);
    }

    public OrderController(PPBaseActivity activity) {
        super(activity);
    }

    /**
     * Fetches the history entries for one order, keyed by order id alone; no phone is attached.
     */
    public static void traceList(int orderId, JsonSerializerProxyForList<TranceInfo> proxy) {
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        NetUtil.postDC("/customer/order/history/list", params, TranceInfo.class, proxy);
    }

    public static void orderDetail(int orderId, JsonSerializerProxy<DCOrderDetailModel> proxy) {
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        // The phone is read from the current login user on every call, so a logged-in user must
        // exist when this runs.
        params.put("phone", PPApplication.app().getLoginUser().getTelephone());
        NetUtil.postDC("/customer/order/detail", params, DCOrderDetailModel.class, proxy);
    }

    /**
     * Both page and pageNo are sent unchanged under their own keys, and this method neither checks
     * nor relates them; status goes through as the server's filter code.
     */
    public static void orderList(int status, int page, int pageNo, JsonSerializerProxyForList<DCOrderListItemModel> proxy) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("pageNo", pageNo);
        params.put("phone", PPApplication.app().getLoginUser().getTelephone());
        params.put("status", status);
        NetUtil.postDC("/customer/order/list", params, DCOrderListItemModel.class, proxy);
    }

    /**
     * Asks for the badge numbers for the logged-in user's phone, returned as a single
     * DCOrderBadgeNumberModel.
     */
    public static void orderBadgeNumber(JsonSerializerProxy<DCOrderBadgeNumberModel> proxy) {
        RequestParams params = new RequestParams();
        params.put("phone", PPApplication.app().getLoginUser().getTelephone());
        NetUtil.postDC("/customer/order/badgeNumber", params, DCOrderBadgeNumberModel.class, proxy);
    }

    /**
     * An empty or null signImageURL leaves the upload list empty; otherwise that one local path is
     * uploaded first. The outcome goes to callBack, and onFinishCallBack runs after either success
     * or failure.
     */
    public static void confirmOrder(int orderId, String signImageURL, NetUtil.RequestCallBack callBack) {
        List<String> filePaths = new ArrayList<>();

        if (!TextUtils.isEmpty(signImageURL)) {
            filePaths.add(signImageURL);
        }

        NetUtil.uploadQNFileDC("/customer/order/confirm", filePaths,
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          String responseString, Throwable throwable) {
                        // When the upload fails, the user sees a toast and callBack gets false
                        // with the same message text.
                        MsgUtil.toast("\u4e0a\u4f20\u7b7e\u540d\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5");
                        callBack.onCallBack(false,
                                "\u4e0a\u4f20\u7b7e\u540d\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5");
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        // callBack reports true only when requestSuccess accepts the response text.
                        if (NetUtil.requestSuccess(responseString,
                                "\u4e0a\u4f20\u7b7e\u540d\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5")) {
                            callBack.onCallBack(true, "\u4e0a\u4f20\u7b7e\u540d\u4fe1\u606f\u6210\u529f");
                        } else {
                            callBack.onCallBack(false,
                                    "\u4e0a\u4f20\u7b7e\u540d\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The HTTP library calls onFinish after either onSuccess or onFailure, so
                        // onFinishCallBack is the single signal that the request has ended.
                        callBack.onFinishCallBack();
                    }
                },
                imgMap -> {
                    // Each value in the uploaded-file map overwrites signImageURL, so with the
                    // single signature file the sent value is its uploaded address; an empty map
                    // sends only orderId.
                    RequestParams params = new RequestParams();
                    // 添加上传后的签名图片地址
                    for (Iterator it = imgMap.keySet().iterator();
                         it.hasNext(); ) {
                        String key = (String) it.next();
                        String value = (String) imgMap.get(key);
                        params.put("signImageURL", value);
                    }

                    // orderId is added after the loop, so it is sent whether or not any signature
                    // address was found.
                    params.put("orderId", orderId);
                    return params;
                }
        );
    }

    /**
     * Fetches the DCOrderSendInfo record for one order, keyed by order id only.
     */
    public static void sendInfo(int orderId, JsonSerializerProxy<DCOrderSendInfo> proxy) {
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        NetUtil.postDC("/customer/order/sendInfo", params, DCOrderSendInfo.class, proxy);
    }

    /**
     * Like sendInfo, this sends only the order id and attaches no phone.
     */
    public static void rejectInfo(int orderId, JsonSerializerProxy<DCOrderRejectInfo> proxy) {
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        NetUtil.postDC("/customer/order/rejectInfo", params, DCOrderRejectInfo.class, proxy);
    }

    /**
     * The reply is handed to the proxy as a single Integer; the order is identified by orderId
     * alone.
     */
    public static void confirmReceive(int orderId, JsonSerializerProxy<Integer> proxy) {
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        NetUtil.postDC("/customer/order/confirmReceive", params, Integer.class, proxy);
    }

    /**
     * Unlike the other lookups, this takes the phone from the caller instead of the login user, so
     * it can resolve a company for any phone passed in.
     */
    public static void companyId(String phone, JsonSerializerProxy<Integer> proxy) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        NetUtil.postDC("/user/companyId", params, Integer.class, proxy);
    }

    /**
     * The start and end dates are passed through exactly as given, with no format check here; the
     * rows come back as DCOrderSts.
     */
    public static void companyOrderSts(String startDate, String endDate, int companyId, JsonSerializerProxyForList<DCOrderSts> proxy) {
        RequestParams params = new RequestParams();
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("companyId", companyId);
        NetUtil.postDC("/statics/company/sales", params, DCOrderSts.class, proxy);
    }

    /**
     * Takes the same parameters as companyOrderSts, but posts to the pmbh statistics endpoint and
     * parses the rows as DCOrderStsSales.
     */
    public static void companyOrderStsByPMBH(String startDate, String endDate, int companyId, JsonSerializerProxyForList<DCOrderStsSales> proxy) {
        RequestParams params = new RequestParams();
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("companyId", companyId);
        NetUtil.postDC("/statics/pmbh/sales", params, DCOrderStsSales.class, proxy);
    }
}
