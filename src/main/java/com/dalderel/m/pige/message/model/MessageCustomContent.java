/*
 * Generic holder for a message's type and classify codes plus a business payload of type T. The
 * type parameter lets each kind of message carry its own payload class.
 */
package com.dalderel.m.pige.message.model;

/**
 * Custom content of a message.
 */
public class MessageCustomContent<T> {
    private int messageType;
    private int messageClassify;
    private T messageBusinessData;

    public int getMessageType() {
        return messageType;
    }

    public int getMessageClassify() {
        return messageClassify;
    }

    public T getMessageBusinessData() {
        return messageBusinessData;
    }
}
