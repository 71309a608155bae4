package com.dalderel.m.pige.base.model;

/**
 * Base of response models. JsonSerializer copies a non-empty errorMessage into errorMsg.
 */
public class PPBaseModel {
    private String errorMsg;

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
