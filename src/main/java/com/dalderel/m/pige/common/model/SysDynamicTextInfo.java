/*
 * Read-only pair of an int code and its string value.
 */
package com.dalderel.m.pige.common.model;

public class SysDynamicTextInfo {
    private int code;
    private String value;

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
