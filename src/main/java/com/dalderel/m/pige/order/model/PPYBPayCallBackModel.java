/*
 * Holds one payurl string, set and read through a plain getter and setter.
 */
package com.dalderel.m.pige.order.model;

public class PPYBPayCallBackModel {

    private String payurl;

    public String getPayurl() {
        return payurl;
    }

    public void setPayurl(String payurl) {
        this.payurl = payurl;
    }
}
