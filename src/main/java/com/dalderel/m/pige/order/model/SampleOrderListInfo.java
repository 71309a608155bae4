/*
 * Holds a shorter set of sample order fields than SampleOrderDetailInfo: ids, product display
 * data, a4Info, a nested LogisticTraceInfo, the state and one creation date. All fields are plain
 * mutable values with pass-through getters and setters. References such as the list, the Date and
 * the trace object are stored and returned without copying.
 */
package com.dalderel.m.pige.order.model;

import java.util.ArrayList;
import java.util.Date;

public class SampleOrderListInfo {
    private String productNum;

    private int sellerId;

    private int buyerId;

    private int sampleOrderKey;

    private String smallImg;

    private String title;

    private String pinMing;

    private int colorCardNum;

    /**
     * Typed as ArrayList, unlike the List field in SampleOrderDetailInfo, so only ArrayList values
     * can be stored here.
     */
    private ArrayList<String> a4Info;

    private LogisticTraceInfo logistics;

    /**
     * Raw int state with no checks in this class.
     */
    private int sampleOrderState;

    /**
     * Named createDate here, whereas SampleOrderDetailInfo calls its creation time createTime;
     * code that copies between the two classes must use each class's own name.
     */
    private Date createDate;

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public int getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(int buyerId) {
        this.buyerId = buyerId;
    }

    public int getSampleOrderKey() {
        return sampleOrderKey;
    }

    public void setSampleOrderKey(int sampleOrderKey) {
        this.sampleOrderKey = sampleOrderKey;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPinMing() {
        return pinMing;
    }

    public void setPinMing(String pinMing) {
        this.pinMing = pinMing;
    }

    public int getColorCardNum() {
        return colorCardNum;
    }

    public void setColorCardNum(int colorCardNum) {
        this.colorCardNum = colorCardNum;
    }

    public ArrayList<String> getA4Info() {
        return a4Info;
    }

    public void setA4Info(ArrayList<String> a4Info) {
        this.a4Info = a4Info;
    }

    public LogisticTraceInfo getLogistics() {
        return logistics;
    }

    public void setLogistics(LogisticTraceInfo logistics) {
        this.logistics = logistics;
    }

    public int getSampleOrderState() {
        return sampleOrderState;
    }

    public void setSampleOrderState(int sampleOrderState) {
        this.sampleOrderState = sampleOrderState;
    }
}
