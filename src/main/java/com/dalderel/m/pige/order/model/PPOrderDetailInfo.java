/*
 * Groups an order's details, its delivery address and its logistics details into one object. Each
 * getter returns whatever was last set, or null until then. It is not Parcelable, so it cannot be
 * passed through a Parcel as it stands.
 */
package com.dalderel.m.pige.order.model;

import com.dalderel.m.pige.userInfoManage.model.PPOrderDeliveryAddressInfo;

/**
 * 订单详情,包含订单,地址,物流信息
 */

public class PPOrderDetailInfo {

    private PPOrderInfoModel orderInfoModel;// 订单信息
    private PPOrderDeliveryAddressInfo addressInfo;// 地址信息
    private LogisticDetailInfo logisticDetailInfo;//物流信息

    public PPOrderInfoModel getOrderInfoModel() {
        return orderInfoModel;
    }

    public void setOrderInfoModel(PPOrderInfoModel orderInfoModel) {
        this.orderInfoModel = orderInfoModel;
    }

    public PPOrderDeliveryAddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(PPOrderDeliveryAddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public LogisticDetailInfo getLogisticDetailInfo() {
        return logisticDetailInfo;
    }

    public void setLogisticDetailInfo(LogisticDetailInfo logisticDetailInfo) {
        this.logisticDetailInfo = logisticDetailInfo;
    }
}
