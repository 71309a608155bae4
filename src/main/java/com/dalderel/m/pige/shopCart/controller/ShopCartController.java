/*
 * Sends shopping cart changes to the server as form posts through NetUtil, one method per
 * endpoint: add a list of entries, delete a whole cart entry, delete one colour card, or change a
 * card's buy count. Each method builds fresh RequestParams, expects a ResponseBean and hands the
 * outcome to the proxy it was given; the class keeps no state of its own between calls.
 */
package com.dalderel.m.pige.shopCart.controller;

import com.google.gson.GsonBuilder;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.shopCart.model.CompanyOrderShopCarInfo;

import java.util.List;

public class ShopCartController extends PPBaseController {
    /**
     * The activity goes straight to the base controller; SelectProductAdapter passes null here.
     */
    public ShopCartController(PPBaseActivity activity) {
        super(activity);
    }

    /**
     * The whole list goes as one JSON string in the "productInfo" form field, with dates written
     * in the "yyyy/MM/dd HH:mm:ss" pattern.
     */
    public void addToShopCart(List<CompanyOrderShopCarInfo> data, JsonSerializerProxy<ResponseBean> jsonSerializerProxy) {
        RequestParams rp = new RequestParams();
        rp.put("productInfo", new GsonBuilder().setDateFormat("yyyy/MM/dd HH:mm:ss").create().toJson(data));
        NetUtil.post("/order/addToShopCar", rp, ResponseBean.class, jsonSerializerProxy);
    }

    /**
     * Removes a whole cart entry by its key, unlike deleteShopCartColorCard, which removes a
     * single colour card.
     */
    public void deleteShopCart(int shopCartKeys, JsonSerializerProxy<ResponseBean> jsonSerializerProxy) {
        RequestParams rp = new RequestParams();
        rp.put("shopCartKeys", shopCartKeys);
        NetUtil.post("/order/deleteShopCar", rp, ResponseBean.class, jsonSerializerProxy);
    }


    public void deleteShopCartColorCard(int shopCartColorCardKey, JsonSerializerProxy<ResponseBean> jsonSerializerProxy) {
        RequestParams rp = new RequestParams();
        rp.put("shopCartColorCardKey", shopCartColorCardKey);
        NetUtil.post("/order/deleteShopCarCard", rp, ResponseBean.class, jsonSerializerProxy);
    }

    public void updateShopCartBuyAmount(int shopCarCardKeys, Double buyCount, JsonSerializerProxy<ResponseBean> jsonSerializerProxy) {
        RequestParams rp = new RequestParams();
        // buyCount is sent as given; SelectProductAdapter clamps it at zero before calling.
        rp.put("buyCount", buyCount);
        rp.put("shopCarCardKeys", shopCarCardKeys);
        NetUtil.post("/order/updateShopCar", rp, ResponseBean.class, jsonSerializerProxy);
    }
}
