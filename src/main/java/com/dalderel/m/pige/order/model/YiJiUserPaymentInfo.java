/*
 * Holds one payment record as a plain mutable bean: the order it belongs to (number and numeric
 * id), the trade serial number, the amount, the buyer and seller ids with their codes, two status
 * flags, a source value and a creation time. Each property is only stored and returned by its own
 * getter and setter, with no checks or conversions. Any rule on the values therefore lies with the
 * code that fills and reads the record.
 */
package com.dalderel.m.pige.order.model;

import java.util.Date;

public class YiJiUserPaymentInfo {
    /**
     * Boxed Integer, so unlike the int fields it stays null until set, and unboxing it into an int
     * while null throws a NullPointerException.
     */
    private Integer keys;
    private String orderNo;                         //订单No
    private int ppgOrderId;                         //订单Id
    private String tradeNo;                         //交易流水号
    /**
     * Kept as text, so no arithmetic or rounding happens here; callers must parse it to compute
     * with it.
     */
    private String money;                           //交易金额
    private int userId;                             //买家id
    private String userYiJiId;                      //买家一级推荐码
    private int shopUserId;                         //卖家Id
    private String shopUserYiJiId;                  //卖家一级推荐码
    /**
     * Like the other int flags here, reads 0 on a new instance until its setter is called.
     */
    private int isStatus;                           //是否支付
    private int isClearStatus;                      //是否清算
    private int mobilePcDivision;                   //来源
    private Date createDate;                        //生成时间

    public Integer getKeys() {
        return keys;
    }

    public void setKeys(Integer keys) {
        this.keys = keys;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPpgOrderId() {
        return ppgOrderId;
    }

    public void setPpgOrderId(int ppgOrderId) {
        this.ppgOrderId = ppgOrderId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserYiJiId() {
        return userYiJiId;
    }

    public void setUserYiJiId(String userYiJiId) {
        this.userYiJiId = userYiJiId;
    }

    public int getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(int shopUserId) {
        this.shopUserId = shopUserId;
    }

    public String getShopUserYiJiId() {
        return shopUserYiJiId;
    }

    public void setShopUserYiJiId(String shopUserYiJiId) {
        this.shopUserYiJiId = shopUserYiJiId;
    }

    public int getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(int isStatus) {
        this.isStatus = isStatus;
    }

    public int getIsClearStatus() {
        return isClearStatus;
    }

    public void setIsClearStatus(int isClearStatus) {
        this.isClearStatus = isClearStatus;
    }

    public int getMobilePcDivision() {
        return mobilePcDivision;
    }

    public void setMobilePcDivision(int mobilePcDivision) {
        this.mobilePcDivision = mobilePcDivision;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Stores the given Date reference as is, and the getter returns that same object, so mutating
     * it afterwards changes this record too.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
