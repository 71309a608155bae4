/*
 * Static request helpers for seller-side order actions: changing the payable amount, shipping,
 * setting the delivery fee, refusing or confirming a refund service, and reading an order's
 * reviews or a buyer's evidence record. The action methods post RequestParams and pass NetUtil's
 * callback straight through. The two query methods adapt the JSON proxy callbacks to
 * RecyclerLoadCtrl listeners and pass nulls on failure.
 */
package com.dalderel.m.pige.order.controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.order.model.BbsReviewInfo;
import com.dalderel.m.pige.order.model.OrderCustomerEvidenceInfo;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.List;

public class SellerOrderController {
  /**
   * Both the new and the previous amount are sent, so the caller must supply the amount it is
   * replacing.
   */
  public static void changeOrderPayMoney(int orderKey, BigDecimal newMoney, BigDecimal oldMoney,
    NetUtil.RequestCallBack callBack) {
    RequestParams params = new RequestParams();
    params.put("orderKey", orderKey);
    params.put("newMoney", newMoney);
    params.put("oldMoney", oldMoney);
    NetUtil.post("/order/changeOrderPayMoney", params, callBack);
  }

  public static void sellerConfirmSend(int orderKey, String logisticsCompanyName, String logisticsId,
    int logisticsCompanyId, NetUtil.RequestCallBack callBack) {
    RequestParams params = new RequestParams();
    params.put("orderKey", orderKey);
    params.put("logisticsId", logisticsId);
    params.put("logisticsCompanyName", logisticsCompanyName);
    params.put("logisticsCompanyId", logisticsCompanyId);
    NetUtil.post("/order/sellerDelivery", params, callBack);
  }

  /**
   * The delivery fee is taken and sent as a String, not a BigDecimal, so any parsing or validation
   * is left to the caller or the server.
   */
  public static void sellerConfirmDeliveryMoney(int orderKey, String deliveryMoney,
      NetUtil.RequestCallBack callBack) {
    RequestParams params = new RequestParams();
    params.put("orderKey", orderKey);
    params.put("deliveryMoney", deliveryMoney);
    NetUtil.post("/order/sellerConfirmDeliveryMoney", params, callBack);
  }

  public static void checkOrderComment(final int orderKey,
    final RecyclerLoadCtrl.CompletedListener<BbsReviewInfo> completed) {
    RequestParams params = new RequestParams();
    params.put("orderKey", orderKey);
    NetUtil.post("/order/selectOrderReviewListInfo", params, BbsReviewInfo.class, new JsonSerializerProxyForList<BbsReviewInfo>() {
      // The listener gets onFinish right after the result here, and the onFinish override below
      // calls it as well.
      @Override public void success(List<BbsReviewInfo> responseBody, Header[] headers, String rawJsonResponse) {
        completed.onListCompleted(responseBody, headers, rawJsonResponse);
        completed.onFinish();
      }

      @Override public void failure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
        // Failure is reported as an all-null result, so listeners must treat a null list as a
        // failed load rather than an empty one.
        completed.onListCompleted(null, null, null);
        completed.onFinish();
      }

      @Override public void onFinish() {
        completed.onFinish();
      }
    });
  }

  public static void refuseRefund(int serviceKey, String refuseReason, NetUtil.RequestCallBack callBack) {
    RequestParams params = new RequestParams();
    params.put("serviceKey", serviceKey);
    params.put("refuseReason", refuseReason);
    NetUtil.post("/order/sellerRefuseSeivice", params, callBack);
  }

  public static void confirmRefund(int serviceKey, NetUtil.RequestCallBack callBack) {
    RequestParams params = new RequestParams();
    params.put("serviceKey", serviceKey);
    NetUtil.post("/order/sellerConfirmServiceForYB", params, callBack);
  }

  /**
   * Single-object counterpart of checkOrderComment, decoding one OrderCustomerEvidenceInfo for the
   * given evidence id.
   */
  public static void checkApplyDetail(int customerEvidenceId,
    final RecyclerLoadCtrl.SingleCompletedListener<OrderCustomerEvidenceInfo> completed) {
    RequestParams params = new RequestParams();
    params.put("customerEvidenceId", customerEvidenceId);
    NetUtil.post("/order/queryCustomerEvidenceInfo", params, OrderCustomerEvidenceInfo.class, new JsonSerializerProxy<OrderCustomerEvidenceInfo>() {
      @Override public void success(OrderCustomerEvidenceInfo responseBody, Header[] headers, String rawJsonResponse) {
        completed.onSingleCompleted(responseBody, headers, rawJsonResponse);
        completed.onFinish();
      }

      @Override public void failure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
        // All three arguments are null on failure, which the listener has to check before using
        // the record.
        completed.onSingleCompleted(null, null, null);
        completed.onFinish();
      }

      @Override public void onFinish() {
        completed.onFinish();
      }
    });
  }
}
