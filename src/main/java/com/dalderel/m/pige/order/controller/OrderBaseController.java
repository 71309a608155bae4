/*
 * Static POST helpers that close or delete an order by its key. The outcome is passed straight to
 * the caller's NetUtil callback.
 */
package com.dalderel.m.pige.order.controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.common.http.NetUtil;

public class OrderBaseController {
  /**
   * closeRole and closeReason are sent as plain integers, with no checking in this method.
   */
  public static void closeOrder(int orderKey, int closeRole, int closeReason,
    NetUtil.RequestCallBack callBack) {
    RequestParams params = new RequestParams();
    params.put("orderKey", orderKey);
    params.put("closeRole", closeRole);
    params.put("closeReason", closeReason);
    NetUtil.post("/order/closeOrder", params, callBack);
  }

  public static void deleteOrder(int orderKey, NetUtil.RequestCallBack callBack) {
    RequestParams params = new RequestParams();
    params.put("orderKey", orderKey);
    NetUtil.post("/order/deleteOrder", params, callBack);
  }
}
