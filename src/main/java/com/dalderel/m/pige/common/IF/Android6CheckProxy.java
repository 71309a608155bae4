/*
 * Single callback carrying the int request code of a successful request.
 */
package com.dalderel.m.pige.common.IF;

public interface Android6CheckProxy {
    public void onSuccess(int requestCode);
}
