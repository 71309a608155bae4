/*
 * Static wrappers that turn buyer order actions into NetUtil POST requests, each building
 * RequestParams from its arguments and reporting the outcome through the caller's callback. The
 * refund, second-refund and appeal methods first hand local image paths to NetUtil.uploadQNFile. A
 * lambda then builds the form from the map passed to it, joining the map's values with commas into
 * an evidence field. createOrder also lowers the logged-in user's cart count held by PPApplication
 * when it succeeds. The constructor only forwards the activity to PPBaseController, and none of
 * the static methods use an instance.
 */
package com.dalderel.m.pige.order.controller;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.userInfoManage.model.PPOrderDeliveryAddressInfo;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BuyerOrderController extends PPBaseController {

  public BuyerOrderController(PPBaseActivity activity) {
    super(activity);
  }

  /**
   * No form parameters are sent. The response is decoded into a single PPOrderDeliveryAddressInfo
   * for the callback.
   */
  public static void getLoginUserDefaultAddress(
    JsonSerializerProxy<PPOrderDeliveryAddressInfo> callBack) {
    NetUtil.post("/order/selectDefaultDeliveryAddress", null, PPOrderDeliveryAddressInfo.class,
      callBack);
  }

  /**
   * The whole list of orders is serialized by Gson into one form field as a JSON string.
   * shopCartKeys must not be null, because isEmpty is called on it.
   */
  public static void createOrder(
    final List<PPOrderInfoModel> orderInfoModels, List<Integer> shopCartKeys,
    final NetUtil.RequestCallBack callBack) {
    RequestParams params = new RequestParams();
    Gson gson = new Gson();
    params.put("orderInfoModel", gson.toJson(orderInfoModels));
    // An empty key list leaves the shopCartKeys field out of the request altogether instead of
    // sending an empty JSON array.
    if (!shopCartKeys.isEmpty()) {
      params.put("shopCartKeys", gson.toJson(shopCartKeys));
    }

    NetUtil.post("/order/createOrderInfo", params, PPOrderInfoModel.class,
      new JsonSerializerProxyForList<PPOrderInfoModel>() {
        @Override public void success(List<PPOrderInfoModel> responseBody, Header[] headers,
          String rawJsonResponse) {
          // The cart count drops by the number of orders, not by the number of cart keys, and is
          // clamped at zero. For example, a count of 2 with 3 orders gives max(-1, 0) = 0.
          PPApplication.app().getLoginUser().setShopCarCount(
            Math.max(
              PPApplication.app().getLoginUser().getShopCarCount() - orderInfoModels.size(), 0));
          // Only the raw JSON reaches the caller, and the parsed list is not used.
          callBack.onCallBack(true, rawJsonResponse);
        }

        @Override public void failure(int statusCode, Header[] headers, String rawJsonData,
          Throwable throwable) {
          callBack.onCallBack(false, rawJsonData);
        }

        // Finishing is forwarded separately from success or failure, so the caller receives
        // onFinishCallBack in addition to onCallBack.
        @Override public void onFinish() {
          callBack.onFinishCallBack();
        }
      });
  }

  /**
   * page, pageNo and orderStatus are passed through unchanged. The response is decoded as a list
   * of PPOrderInfoModel.
   */
  public static void selectLoginUserOrders(int orderStatus, int page, int pageNo,
    JsonSerializerProxyForList<PPOrderInfoModel> callBack) {
    RequestParams params = new RequestParams();
    params.put("page", page);
    params.put("pageNo", pageNo);
    params.put("orderStatus", orderStatus);
    NetUtil.post("/order/selectOrderInfo", params, PPOrderInfoModel.class, callBack);
  }

  public static void updateOrderStatus(int orderKey, NetUtil.RequestCallBack callBack) {
    RequestParams params = new RequestParams();
    params.put("orderKey", orderKey);
    NetUtil.post("/order/confirmReceiveAndTransfor", params, callBack);
  }

  public static void updateDelayReceivedTime(int orderKey, NetUtil.RequestCallBack callBack) {
    RequestParams params = new RequestParams();
    params.put("orderKey", orderKey);
    NetUtil.post("/order/delayReceiveTime", params, callBack);
  }

  /**
   * images may be null or empty. Either way a fresh non-null list is passed to the upload, and
   * then no paths are uploaded.
   */
  public static void applyRefund(final int orderKey, final BigDecimal returnMoney,
    final String returnReason, List<String> images, final NetUtil.RequestCallBack callBack) {
    List<String> filePaths = new ArrayList<>();
    if (!CommonUtil.isEmptyList(images)) {
      filePaths.addAll(images);
    }

    NetUtil.uploadQNFile("/order/applyForAfterSale", filePaths, new TextHttpResponseHandler() {
      // Left empty, so nothing is reported to the callback when the request starts.
      @Override public void onStart() {
      }

      @Override public void onFailure(int statusCode, Header[] headers, String responseString,
        Throwable throwable) {
        callBack.onCallBack(false, responseString);
      }

      @Override public void onSuccess(int statusCode, Header[] headers, String responseString) {
        callBack.onCallBack(true, responseString);
      }
    }, map -> {
      // This runs with the upload result map to build the final form. Values are collected in the
      // map's key iteration order. A null or empty map yields an empty evidence value rather than
      // an error.
      List<String> imgList = new ArrayList<>();
      if (map != null && !map.isEmpty()) {
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
          String localPath = (String) iterator.next();
          imgList.add(map.get(localPath));
        }
      }

      RequestParams params = new RequestParams();
      params.put("orderKey", orderKey);
      params.put("returnMoney", returnMoney);
      params.put("returnReason", returnReason);
      // For example, two mapped values a and b become the single field "a,b".
      params.put("returnEvidence", String.join(",", imgList));
      return params;
    });
  }

  // 商家拒绝退款 申请退款
  public static void applyRefundWhenSellerRefuse(final int serviceKey,
    final BigDecimal returnMoney, final String returnReason, List<String> images,
    final NetUtil.RequestCallBack callBack) {
    // Same flow as applyRefund, except the request is keyed by serviceKey and posted to the
    // endpoint used after a seller refusal.
    List<String> filePaths = new ArrayList<>();
    if (!CommonUtil.isEmptyList(images)) {
      filePaths.addAll(images);
    }

    NetUtil.uploadQNFile("/order/applyForAfterSaleWhenSellerRefuse", filePaths,
      new TextHttpResponseHandler() {
        @Override public void onStart() {
        }

        @Override public void onFailure(int statusCode, Header[] headers, String responseString,
          Throwable throwable) {
          callBack.onCallBack(false, responseString);
        }

        @Override public void onSuccess(int statusCode, Header[] headers, String responseString) {
          callBack.onCallBack(true, responseString);
        }
      }, map -> {
        List<String> imgList = new ArrayList<>();
        if (map != null && !map.isEmpty()) {
          for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String localPath = (String) iterator.next();
            imgList.add(map.get(localPath));
          }
        }

        RequestParams params = new RequestParams();
        // serviceKey replaces the orderKey that applyRefund sends. The other three fields keep the
        // same names.
        params.put("serviceKey", serviceKey);
        params.put("returnMoney", returnMoney);
        params.put("returnReason", returnReason);
        params.put("returnEvidence", String.join(",", imgList));
        return params;
      });
  }

  /**
   * Same upload-then-post flow, but only a reason and evidence are sent, under the applyReason and
   * applyEvidence names instead of the return* ones.
   */
  public static void applyAppeal(final int serviceKey, final String applyReason,
    List<String> images, final NetUtil.RequestCallBack callBack) {
    List<String> filePaths = new ArrayList<>();
    if (!CommonUtil.isEmptyList(images)) {
      filePaths.addAll(images);
    }

    NetUtil.uploadQNFile("/order/applyPipgeJoin", filePaths, new TextHttpResponseHandler() {
      @Override public void onStart() {
      }

      @Override public void onFailure(int statusCode, Header[] headers, String responseString,
        Throwable throwable) {
        callBack.onCallBack(false, responseString);
      }

      @Override public void onSuccess(int statusCode, Header[] headers, String responseString) {
        callBack.onCallBack(true, responseString);
      }
    }, map -> {
      List<String> imgList = new ArrayList<>();
      if (map != null && !map.isEmpty()) {
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
          String localPath = (String) iterator.next();
          imgList.add(map.get(localPath));
        }
      }

      RequestParams params = new RequestParams();
      params.put("serviceKey", serviceKey);
      params.put("applyReason", applyReason);
      params.put("applyEvidence", String.join(",", imgList));
      return params;
    });
  }

  /**
   * Posts only serviceKey, the same key that the refund-after-refusal and appeal requests use.
   */
  public static void cancelRefund(int serviceKey, NetUtil.RequestCallBack callBack) {
    RequestParams params = new RequestParams();
    params.put("serviceKey", serviceKey);
    NetUtil.post("/order/cancleService", params, callBack);
  }

  /**
   * Single int values are sent under the plural names orderKeys and userKeys.
   */
  public static void remindSend(int orderKeys, int userKeys, NetUtil.RequestCallBack callBack) {
    RequestParams params = new RequestParams();
    params.put("orderKeys", orderKeys);
    params.put("userKeys", userKeys);
    NetUtil.post("/order/remindOrderSend", params, callBack);
  }

  /**
   * The caller must pass already-serialized text. It is sent as-is under the name
   * bbsReviewInfoList.
   */
  public static void reviewOrder(String bbsReviewInfo, NetUtil.RequestCallBack callBack) {
    RequestParams params = new RequestParams();
    params.put("bbsReviewInfoList", bbsReviewInfo);
    NetUtil.post("/order/reviewOrder", params, callBack);
  }
}
