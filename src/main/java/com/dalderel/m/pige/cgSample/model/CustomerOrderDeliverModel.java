/*
 * Exposes only getters for the delivery date, remark and list of CustomerOrderDeliverPropertyModel
 * lines; getProperties returns the stored list itself, which stays null if never filled.
 */
package com.dalderel.m.pige.cgSample.model;

import java.util.Date;
import java.util.List;

/**
 * One delivery of a customer order with its lines.
 */
public class CustomerOrderDeliverModel {
    private Date deliverDate;    //发货日期
    private String remark;
    private List<CustomerOrderDeliverPropertyModel> properties;

    public Date getDeliverDate() {
        return deliverDate;
    }

    public String getRemark() {
        return remark;
    }

    public List<CustomerOrderDeliverPropertyModel> getProperties() {
        return properties;
    }
}
