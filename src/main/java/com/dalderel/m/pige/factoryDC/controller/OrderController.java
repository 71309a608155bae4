/*
 * Builds form parameters for factory order requests and posts each one through NetUtil.postDC,
 * naming the model class the reply maps to and passing the caller's callback along. Every request
 * method is static and touches no instance state; the constructors only hand a fragment or
 * activity to PPBaseController. Only orderDetail and orderList add the logged-in user's telephone.
 * The history, send-info and reject-info requests carry the order id alone.
 */
package com.dalderel.m.pige.factoryDC.controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.factoryDC.model.DCFOrderSendInfo;
import com.dalderel.m.pige.factoryDC.model.DCOrderDetailModel;
import com.dalderel.m.pige.factoryDC.model.DCOrderListItemModel;
import com.dalderel.m.pige.factoryDC.model.DCOrderRejectInfo;
import com.dalderel.m.pige.cgSample.model.TranceInfo;

public class OrderController extends PPBaseController {
    public OrderController(PPBaseFragment fragment) {
        super(fragment);
    }

    public OrderController(PPBaseActivity activity) {
        super(activity);
    }

    /**
     * Returns the order's history as a list of TranceInfo, the same model
     * DCFYDController.traceList uses for YD history.
     */
    public static void traceList(int orderId, JsonSerializerProxyForList<TranceInfo> callback) {
        RequestParams param = new RequestParams();
        param.put("orderId", orderId);
        NetUtil.postDC("/factory/order/history/list", param, TranceInfo.class, callback);
    }

    public static void orderDetail(int orderId, final JsonSerializerProxy<DCOrderDetailModel> callback) {
        RequestParams param = new RequestParams();
        param.put("orderId", orderId);
        param.put("phone", PPApplication.app().getLoginUser().getTelephone());
        NetUtil.postDC("/factory/order/detail", param, DCOrderDetailModel.class, callback);
    }

    public static void orderList(int status, int page, int size, JsonSerializerProxyForList<DCOrderListItemModel> callback) {
        RequestParams param = new RequestParams();
        param.put("page", page);
        // As in DCFYDController.ydList, the size argument is sent as pageNo and the page argument
        // as page.
        param.put("pageNo", size);
        param.put("phone", PPApplication.app().getLoginUser().getTelephone());
        param.put("status", status);
        NetUtil.postDC("/factory/order/list", param, DCOrderListItemModel.class, callback);
    }

    /**
     * Asks for a single DCFOrderSendInfo object rather than a list, so the callback is the
     * non-list proxy type.
     */
    public static void sendInfo(int orderId, JsonSerializerProxy<DCFOrderSendInfo> callback) {
        RequestParams param = new RequestParams();
        param.put("orderId", orderId);
        NetUtil.postDC("/factory/order/sendInfo", param, DCFOrderSendInfo.class, callback);
    }

    public static void rejectInfo(int orderId, JsonSerializerProxy<DCOrderRejectInfo> callback) {
        RequestParams param = new RequestParams();
        param.put("orderId", orderId);
        NetUtil.postDC("/factory/order/rejectInfo", param, DCOrderRejectInfo.class, callback);
    }
}
