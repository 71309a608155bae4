/*
 * One message: title, content, image URL, type and classify codes, a read flag, an unread count,
 * custom content and creation date.
 */
package com.dalderel.m.pige.message.model;

import java.util.Date;

/**
 * 消息
 */
public class PPMessageDetailInfo {
    private int keys;
    private String messageTitle;
    private String messageContent;
    private String showImgUrl;
    private int messageType;
    private int messageClassify;
    /**
     * The read flag is an int rather than a boolean, and setIsRead is the only mutator in the
     * class.
     */
    private int isRead;
    private int notReadCount;
    /**
     * Declared with the raw MessageCustomContent type, so getMessageBusinessData on it returns
     * Object and callers must cast the payload.
     */
    private MessageCustomContent customContentInfo;
    private Date createDate;

    public int getKeys() {
        return keys;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getShowImgUrl() {
        return showImgUrl;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getMessageClassify() {
        return messageClassify;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getNotReadCount() {
        return notReadCount;
    }

    public MessageCustomContent getCustomContentInfo() {
        return customContentInfo;
    }

    public Date getCreateDate() {
        return createDate;
    }
}
