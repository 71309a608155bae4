/*
 * Read-only shipping lookup result: status, error message, company name, tracking code, bill image
 * URL and a list of trace points.
 */
package com.dalderel.m.pige.order.model;

import java.util.List;

/**
 * 物流信息: status "NG" carries errorMessage.
 */
public class LogisticDetailInfo {
    /**
     * status is a String, so test it with equals rather than ==. Writing "NG".equals(status) also
     * works when status is null.
     */
    private String status;
    private String errorMessage;
    private String logisticCompanyName;
    private String logisticCode;
    private String billImageURL;
    /**
     * Stays null unless a value was assigned.
     */
    private List<LogisticTraceInfo> traces;

    public String getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getLogisticCompanyName() {
        return logisticCompanyName;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public String getBillImageURL() {
        return billImageURL;
    }

    public List<LogisticTraceInfo> getTraces() {
        return traces;
    }
}
