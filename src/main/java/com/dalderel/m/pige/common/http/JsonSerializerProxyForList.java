/*
 * List variant of the callback. JsonSerializer checks for this type and passes the whole parsed
 * "data" array to the list success method. The single-result success is left empty and is not
 * called by that path.
 */
package com.dalderel.m.pige.common.http;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * 解析http请求返回值的辅助类<br/>
 * 需要返回List<T>类型的情况
 *
 * @param <T>
 */
public abstract class JsonSerializerProxyForList<T> extends JsonSerializerProxy<T> {

    public abstract void success(List<T> results, Header[] headers, String responseString);

    @Override
    public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // 由子类实现
    }

    @Override
    public void success(T result, Header[] headers, String responseString) {

    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
