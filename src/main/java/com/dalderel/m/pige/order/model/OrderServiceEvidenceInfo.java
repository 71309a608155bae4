/*
 * Plain data holder for the evidence on an order's after-sales request: an id, a status number,
 * the linked after-sales id, the return reason, timestamps and a list of evidence strings. Unlike
 * the other order models it is not Parcelable, and every accessor only reads or writes its field.
 */
package com.dalderel.m.pige.order.model;

import java.util.Date;
import java.util.List;

/**
 * 订单售后证据
 */
public class OrderServiceEvidenceInfo {

    private int keys;//json id
    /**
     * Stored as given; no code here limits it to particular values.
     */
    private int isNewEvidenceStatus;
    private int orderCustomerId;//订单售后id
    private String backReason;//退货原因
    private Date updateDate;
    private Date createDate;
    /**
     * Holds the list reference passed to the setter, and is null until set.
     */
    private List<String> returnEvidence;

    public List<String> getReturnEvidence() {
        return returnEvidence;
    }

    public void setReturnEvidence(List<String> returnEvidence) {
        this.returnEvidence = returnEvidence;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getIsNewEvidenceStatus() {
        return isNewEvidenceStatus;
    }

    public int getOrderCustomerId() {
        return orderCustomerId;
    }

    public void setOrderCustomerId(int orderCustomerId) {
        this.orderCustomerId = orderCustomerId;
    }

    public String getBackReason() {
        return backReason;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }

    public void setIsNewEvidenceStatus(int isNewEvidenceStatus) {
        this.isNewEvidenceStatus = isNewEvidenceStatus;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
