/*
 * Review record. The ids, object type, status, score and content have setters so the app can fill
 * them. Only score, content, user name, telephone and creation date can be read back.
 */
package com.dalderel.m.pige.order.model;

import java.util.Date;

/**
 * 评价
 */
public class BbsReviewInfo {
    private int userId;
    private int orderId;
    private int objectId;
    private int objectType;
    private int isStatus;
    /**
     * score is a float, so fractional ratings such as 4.5 fit.
     */
    private float score;
    private String content;
    private String userName;
    private String telephone;
    private Date createDate;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    /**
     * isStatus takes an int code, and this class has no getter that reads it back.
     */
    public void setIsStatus(int isStatus) {
        this.isStatus = isStatus;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public String getTelephone() {
        return telephone;
    }

    public Date getCreateDate() {
        return createDate;
    }
}
