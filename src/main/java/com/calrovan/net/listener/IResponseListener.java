/*
 * Error callback with code and message, plus an empty default onFinish.
 */
package com.calrovan.net.listener;

public interface IResponseListener {
    void error(int code, String msg, Error error);

    default void onFinish() {

    }
}
