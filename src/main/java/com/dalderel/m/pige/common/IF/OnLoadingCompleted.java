/*
 * Callback invoked on completion with a single String key.
 */
package com.dalderel.m.pige.common.IF;

public interface OnLoadingCompleted {
    public void onCompleted(String key);
}
