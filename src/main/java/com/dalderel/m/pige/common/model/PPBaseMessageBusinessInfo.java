/*
 * Pair of read-only int keys: a user message key and a biz key.
 */
package com.dalderel.m.pige.common.model;

public class PPBaseMessageBusinessInfo {
    private int userMessageKey;
    private int bizKey;

    public int getUserMessageKey() {
        return userMessageKey;
    }

    public int getBizKey() {
        return bizKey;
    }
}
