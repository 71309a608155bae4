package com.dalderel.m.pige.common.model;

/**
 * Choice of a selection list, shown through toString().
 */
public class SelectAdapterModel {
    private int code;
    private String value;

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // shown by ArrayAdapter
        return value;
    }
}
