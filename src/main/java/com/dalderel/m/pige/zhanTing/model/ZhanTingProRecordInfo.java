/*
 * Holds userKey, exhKey and expires as strings; it has setters only, so nothing in this class
 * reads the values back.
 */
package com.dalderel.m.pige.zhanTing.model;

public class ZhanTingProRecordInfo {
    private String userKey;
    private String exhKey;
    private String expires;

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setExhKey(String exhKey) {
        this.exhKey = exhKey;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }
}
