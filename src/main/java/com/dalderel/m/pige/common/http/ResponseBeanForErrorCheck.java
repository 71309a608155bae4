package com.dalderel.m.pige.common.http;

/**
 * Envelope read by NetUtil.requestSuccess: status "OK" or success true means success.
 */
public class ResponseBeanForErrorCheck {
    private String status;
    private boolean success;
    private String errorMessage;

    public String getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
