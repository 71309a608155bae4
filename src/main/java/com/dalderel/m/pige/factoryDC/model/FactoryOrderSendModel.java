/*
 * Read-only holder of one shipment's date, express company and number, remark and shipped lines.
 */
package com.dalderel.m.pige.factoryDC.model;

import java.util.Date;
import java.util.List;

/**
 * One shipment of a factory order with its lines.
 */
public class FactoryOrderSendModel {
    private Date sendDate;    //发货日期
    private String expressCompany;
    private String expressNo;
    private String remark;
    private List<FactoryOrderSendPropertyModel> properties;

    public Date getSendDate() {
        return sendDate;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Hands back the stored list, so a caller's edits change this shipment; it is null when never
     * assigned.
     */
    public List<FactoryOrderSendPropertyModel> getProperties() {
        return properties;
    }
}
