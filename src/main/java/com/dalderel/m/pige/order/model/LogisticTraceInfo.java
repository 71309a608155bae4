/*
 * One trace point of a shipment, holding the accepted time and the station text; read-only.
 */
package com.dalderel.m.pige.order.model;

import java.util.Date;

/**
 * 物流轨迹
 */
public class LogisticTraceInfo {
    private Date acceptTime;
    private String acceptStation;

    public Date getAcceptTime() {
        return acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }
}
