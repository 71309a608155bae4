/*
 * Callback base for JsonSerializer. A subclass must implement success to receive the parsed
 * result. Failure, progress and finish do nothing by default.
 */
package com.dalderel.m.pige.common.http;

import cz.msebera.android.httpclient.Header;

/**
 * 解析http请求返回值的辅助类
 *
 * @param <T>
 */
public abstract class JsonSerializerProxy<T> {

    public abstract void success(T result, Header[] headers, String responseString);

    public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // 由子类实现
    }

    public void onProgress(long bytesWritten, long totalSize) {
        // 由子类实现
    }

    public void onFinish() {
        // 由子类实现
    }

}
