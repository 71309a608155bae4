/*
 * Wraps a list of CustomerOrderDeliverModel deliveries; the getter returns the stored list, which
 * is null if unset.
 */
package com.dalderel.m.pige.cgSample.model;

import java.util.List;

/**
 * Deliveries of an order.
 */
public class DCOrderSendInfo {
    private List<CustomerOrderDeliverModel> deliverModelList;

    public List<CustomerOrderDeliverModel> getDeliverModelList() {
        return deliverModelList;
    }
}
