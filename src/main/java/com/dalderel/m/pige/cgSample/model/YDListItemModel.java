/*
 * Flat row model for one list item: keys, an order id, a frame status code, company and salesclerk
 * name and phone, the newest trace text with its date, card text lines and image strings. It is
 * read and written only through its accessors and computes no derived values.
 */
package com.dalderel.m.pige.cgSample.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class YDListItemModel {
    /**
     * The primitive int fields read 0 until set, while the object fields read null, so the
     * strings, the date and both lists can be null.
     */
    private int keys;
    private int orderId;//订单ID
    private int cgSampleFrameStatus;
    private String companyName;
    private String salesclerkName;
    private String salesclerkTelephone;
    private String cgSampleNewTrace;
    private Date cgSampleNewTraceDate;
    private List<String> cardInfos;
    /**
     * Declared as ArrayList rather than List, so setShowImgs accepts only an ArrayList and
     * getShowImgs can feed APIs that need that concrete type.
     */
    private ArrayList<String> showImgs;

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSalesclerkTelephone() {
        return salesclerkTelephone;
    }

    public void setSalesclerkTelephone(String salesclerkTelephone) {
        this.salesclerkTelephone = salesclerkTelephone;
    }

    public String getSalesclerkName() {
        return salesclerkName;
    }

    public void setSalesclerkName(String salesclerkName) {
        this.salesclerkName = salesclerkName;
    }

    public String getCgSampleNewTrace() {
        return cgSampleNewTrace;
    }

    public void setCgSampleNewTrace(String cgSampleNewTrace) {
        this.cgSampleNewTrace = cgSampleNewTrace;
    }

    public Date getCgSampleNewTraceDate() {
        return cgSampleNewTraceDate;
    }

    public void setCgSampleNewTraceDate(Date cgSampleNewTraceDate) {
        this.cgSampleNewTraceDate = cgSampleNewTraceDate;
    }

    public List<String> getCardInfos() {
        return cardInfos;
    }

    public void setCardInfos(List<String> cardInfos) {
        this.cardInfos = cardInfos;
    }

    public int getCgSampleFrameStatus() {
        return cgSampleFrameStatus;
    }

    public void setCgSampleFrameStatus(int cgSampleFrameStatus) {
        this.cgSampleFrameStatus = cgSampleFrameStatus;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item.
     */
    public ArrayList<String> getShowImgs() {
        return showImgs;
    }

    public void setShowImgs(ArrayList<String> showImgs) {
        this.showImgs = showImgs;
    }
}
