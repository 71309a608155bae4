/*
 * Read-only holder of a return's date, remarks and returned card lines, exposed through getters.
 */
package com.dalderel.m.pige.factoryDC.model;

import java.util.Date;
import java.util.List;

/**
 * Returned goods of an order, factory side.
 */
public class DCOrderRejectInfo {
    private Date rejectDate;    //退货日期
    private String remarks;
    private List<DCOrderRejectProperty> orderTradeCardInfo;

    public Date getRejectDate() {
        return rejectDate;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DCOrderRejectProperty> getOrderTradeCardInfo() {
        return orderTradeCardInfo;
    }
}
