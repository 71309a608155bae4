/*
 * Plain data holder for one row of the factory order list, the type OrderController.orderList
 * passes to NetUtil.postDC for the reply. It has no logic: each setter stores the value as given
 * and each getter returns it. The field names match the keys in the sample in the class comment.
 * Getters hand back the stored list and Date objects themselves, so changes made through them
 * alter this item.
 */
package com.dalderel.m.pige.factoryDC.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DCOrderListItemModel {
    /**
     * id : 0
     * customerId : 0
     * customerName : string
     * showImgs : []
     * historyTitle : string
     * historyTitleTime : date
     * ywName : string
     * ywPhone : string
     * status : 0
     * colorCardList : [{"id":0,"pmbh":"string","color":"string","unit":0,"amount":0,"sellPrice":0,"buyPrice":0}]
     * sendCount : 0
     */

    private int id;
    private int customerId;
    private String customerName;
    /**
     * Declared as ArrayList rather than List, so setShowImgs accepts only an ArrayList.
     */
    private ArrayList<String> showImgs;
    private String historyTitle;
    private Date historyTitleTime;
    private String ywName;
    private String ywPhone;
    /**
     * Primitive int fields such as this one, id, customerId and sendCount read 0 until set and can
     * never be null.
     */
    private int status;
    /**
     * Each entry is a DCOrderProperty, whose getMoney prices the line as buyPrice times amount.
     */
    private List<DCOrderProperty> colorCardList;
    private int sendCount;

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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public ArrayList<String> getShowImgs() {
        return showImgs;
    }

    public void setShowImgs(ArrayList<String> showImgs) {
        this.showImgs = showImgs;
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

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

}
