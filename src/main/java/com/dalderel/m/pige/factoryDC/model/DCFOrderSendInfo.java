package com.dalderel.m.pige.factoryDC.model;

import java.util.List;

/**
 * Shipments of an order, factory side.
 */
public class DCFOrderSendInfo {
    private List<FactoryOrderSendModel> sendModelList;

    public List<FactoryOrderSendModel> getSendModelList() {
        return sendModelList;
    }
}
