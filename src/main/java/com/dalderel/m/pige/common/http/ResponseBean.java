package com.dalderel.m.pige.common.http;

/**
 * The whole response envelope: status is "OK" or "NG".
 */
public class ResponseBean {
    private String status;
    private String errorMessage;

    public String getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
