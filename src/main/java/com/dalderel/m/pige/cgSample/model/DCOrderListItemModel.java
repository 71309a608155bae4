/*
 * Carries one row of the order list returned by OrderController.orderList: ids, factory,
 * latest-history title and time, yw contact, status, image addresses, colorCardList lines, re-sign
 * flag, delivery count and customer confirmation time. All of these fields also appear in
 * DCOrderDetailModel. The class has no logic beyond getters and setters.
 */
package com.dalderel.m.pige.cgSample.model;

import java.util.Date;
import java.util.List;

public class DCOrderListItemModel {
    private int id;
    private int customerId;
    private String factoryName;
    private String historyTitle;
    private Date historyTitleTime;
    private String ywName;
    private String ywPhone;
    private int status;
    /**
     * Typed as List rather than ArrayList, so passing it to CgSampleCommonUtils.showImgs needs an
     * ArrayList copy, or a cast that only works if the stored list really is an ArrayList.
     */
    private List<String> showImgs;
    private List<DCOrderProperty> colorCardList;
    // 客户是否需要重新签名
    private int needResign;
    private int deliverCount;
    // 客户确认时间
    private Date customerConfirmDate;

    public int getDeliverCount() {
        return deliverCount;
    }

    public void setDeliverCount(int deliverCount) {
        this.deliverCount = deliverCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * Returns the stored list itself, so any change made through it changes this row.
     */
    public List<String> getShowImgs() {
        return showImgs;
    }

    public void setShowImgs(List<String> showImgs) {
        this.showImgs = showImgs;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getHistoryTitle() {
        return historyTitle;
    }

    public void setHistoryTitle(String historyTitle) {
        this.historyTitle = historyTitle;
    }

    public Date getHistoryTitleTime() {
        return historyTitleTime;
    }

    public void setHistoryTitleTime(Date historyTitleTime) {
        this.historyTitleTime = historyTitleTime;
    }

    public String getYwName() {
        return ywName;
    }

    public void setYwName(String ywName) {
        this.ywName = ywName;
    }

    public String getYwPhone() {
        return ywPhone;
    }

    public void setYwPhone(String ywPhone) {
        this.ywPhone = ywPhone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DCOrderProperty> getColorCardList() {
        return colorCardList;
    }

    public void setColorCardList(List<DCOrderProperty> colorCardList) {
        this.colorCardList = colorCardList;
    }

    /**
     * needResign is an int here, so an absent value reads as 0, whereas DCOrderDetailModel keeps
     * it as a nullable Integer.
     */
    public int getNeedResign() {
        return needResign;
    }

    public void setNeedResign(int needResign) {
        this.needResign = needResign;
    }

    public Date getCustomerConfirmDate() {
        return customerConfirmDate;
    }

    public void setCustomerConfirmDate(Date customerConfirmDate) {
        this.customerConfirmDate = customerConfirmDate;
    }
}
