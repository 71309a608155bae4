/*
 * Holds the details of one sample order as plain mutable fields with getters and setters, with no
 * parcelling, validation or derived values. Product, seller and buyer details, the delivery
 * contact, the state and close information, the timestamps and a nested LogisticTraceInfo all sit
 * side by side. Each getter returns the stored reference itself, so a caller that changes a
 * returned list or Date changes this object too. The a4Info list can be set through two overloads
 * that both store into the same field.
 */
package com.dalderel.m.pige.order.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SampleOrderDetailInfo {
    private String sampleOrderNum;
    private int proType;
    /**
     * Numeric product id, separate from the String productNum below; this class does not
     * cross-check the two.
     */
    private int productId;
    private String shopName;
    private String smallImg;
    private String title;
    private String pinMing;
    private int colorCardNum;
    /**
     * Declared as List so that either setter overload can store into it; no copy is taken, so the
     * caller's list is shared with this object.
     */
    private List<String> a4Info;
    /**
     * Seller and buyer are referenced by int ids alongside display strings; no link between an id
     * and its strings is enforced here.
     */
    private int sellerId;
    private String sellerPhone;
    private String sellerLogo;
    private int buyerId;
    private String buyerName;
    private String buyerCompanyPhone;
    private String buyerDetailAddress;
    private int sampleOrderKey;
    /**
     * Kept as a raw int; this class neither checks its range nor names its values.
     */
    private int sampleOrderState;
    /**
     * The Date fields are mutable objects stored and returned by reference, and any of them may be
     * null until set.
     */
    private Date createTime;
    private Date sendTime;
    /**
     * Nested trace object, kept by reference and null until setLogistics is called.
     */
    private LogisticTraceInfo logistics;
    private String logisticsCompany;   //物流公司
    private String productNum;
    private String buyerDeliveryName;
    private String buyerDeliveryPhone;
    private String buyerDeliveryCompany;
    private String buyerDeliveryTelephone;
    private String buyerLogo;
    /**
     * Another raw int with no range enforced here.
     */
    private int closeUserType;
    private String closeReason;
    /**
     * Separate from createTime and sendTime; nothing here keeps the three dates in any order.
     */
    private Date updateTime;

    public String getBuyerDeliveryTelephone() {
        return buyerDeliveryTelephone;
    }

    public void setBuyerDeliveryTelephone(String buyerDeliveryTelephone) {
        this.buyerDeliveryTelephone = buyerDeliveryTelephone;
    }

    public String getBuyerDeliveryCompany() {
        return buyerDeliveryCompany;
    }

    public void setBuyerDeliveryCompany(String buyerDeliveryCompany) {
        this.buyerDeliveryCompany = buyerDeliveryCompany;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getSellerLogo() {
        return sellerLogo;
    }

    public void setSellerLogo(String sellerLogo) {
        this.sellerLogo = sellerLogo;
    }

    public String getBuyerLogo() {
        return buyerLogo;
    }

    public void setBuyerLogo(String buyerLogo) {
        this.buyerLogo = buyerLogo;
    }

    public int getCloseUserType() {
        return closeUserType;
    }

    public void setCloseUserType(int closeUserType) {
        this.closeUserType = closeUserType;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public String getSampleOrderNum() {
        return sampleOrderNum;
    }

    public void setSampleOrderNum(String sampleOrderNum) {
        this.sampleOrderNum = sampleOrderNum;
    }

    /**
     * Accepts any List; a call whose argument is statically typed as ArrayList picks the ArrayList
     * overload further down instead, though both store the same reference.
     */
    public void setA4Info(List<String> a4Info) {
        this.a4Info = a4Info;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerCompanyPhone() {
        return buyerCompanyPhone;
    }

    public void setBuyerCompanyPhone(String buyerCompanyPhone) {
        this.buyerCompanyPhone = buyerCompanyPhone;
    }

    public String getBuyerDetailAddress() {
        return buyerDetailAddress;
    }

    public void setBuyerDetailAddress(String buyerDetailAddress) {
        this.buyerDetailAddress = buyerDetailAddress;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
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

    /**
     * Returns the stored list itself, or null if neither setter has run.
     */
    public List<String> getA4Info() {
        return a4Info;
    }

    /**
     * Overload for ArrayList arguments; Java chooses it over the List version whenever the
     * argument's static type is ArrayList, and it writes the same field.
     */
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

    public String getBuyerDeliveryName() {
        return buyerDeliveryName;
    }

    public void setBuyerDeliveryName(String buyerDeliveryName) {
        this.buyerDeliveryName = buyerDeliveryName;
    }

    public String getBuyerDeliveryPhone() {
        return buyerDeliveryPhone;
    }

    public void setBuyerDeliveryPhone(String buyerDeliveryPhone) {
        this.buyerDeliveryPhone = buyerDeliveryPhone;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
