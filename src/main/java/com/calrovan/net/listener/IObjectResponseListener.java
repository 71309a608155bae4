/*
 * Adds a success callback carrying one result of type T.
 */
package com.calrovan.net.listener;

public interface IObjectResponseListener<T> extends IResponseListener {
    void success(T result);
}
