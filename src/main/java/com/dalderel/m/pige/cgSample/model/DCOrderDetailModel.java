/*
 * Carries the full detail of one customer order as returned by OrderController.orderDetail. Its
 * fields cover customer and contact data, the factory, a latest-history title with its time, the
 * yw contact, status, image addresses, delivery count and colorCardList lines. Further fields hold
 * an address and contact, material attributes, the processing unit, the roll length and several
 * dates. It has no logic beyond getters and setters; the per-line pricing lives in the
 * DCOrderProperty entries of colorCardList.
 */
package com.dalderel.m.pige.cgSample.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DCOrderDetailModel {
    /**
     * The primitive int fields read as 0 when never set, while the boxed needResign and rollLength
     * stay null, so code that reads them must handle each case differently.
     */
    private int id;
    private int customerId;
    private String customerName;
    private String customerContactName;
    private String customerContactPhone;
    private String factoryName;
    /**
     * historyTitle and historyTitleTime have separate setters, so either one can be present
     * without the other.
     */
    private String historyTitle;
    private Date historyTitleTime;
    private String ywName;
    private String ywPhone;
    private int status;
    /**
     * This is declared as an ArrayList, so it can be passed straight to
     * CgSampleCommonUtils.showImgs, which takes an ArrayList<String>; a null or empty list makes
     * that call open nothing.
     */
    private ArrayList<String> showImgs;

    /**
     * The value is 0 both when the reported count is zero and when it was never filled, so the two
     * cases cannot be told apart here.
     */
    private int deliverCount;
    /**
     * Each DCOrderProperty computes its own money and price text; no order total is stored in this
     * model.
     */
    private List<DCOrderProperty> colorCardList;

    private String address;
    private String userName;
    private String phone;
    private String material;
    private String usage;
    private String texture;
    private String backer;
    private String thickness;
    private String remarks;
    // 加工单位
    private int proUnit;
    // 匹长
    private Double rollLength;

    // 最近一次完成日期
    private Date lastCompletedDate;
    // 客户是否需要重新签名
    private Integer needResign;
    private Date customerConfirmDate;
    private Date createdTime;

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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerContactName() {
        return customerContactName;
    }

    public void setCustomerContactName(String customerContactName) {
        this.customerContactName = customerContactName;
    }

    public String getCustomerContactPhone() {
        return customerContactPhone;
    }

    public void setCustomerContactPhone(String customerContactPhone) {
        this.customerContactPhone = customerContactPhone;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change made through it changes
     * this model.
     */
    public ArrayList<String> getShowImgs() {
        return showImgs;
    }

    public void setShowImgs(ArrayList<String> showImgs) {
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

    /**
     * Also returns the live list, and a null value comes back unchanged.
     */
    public List<DCOrderProperty> getColorCardList() {
        return colorCardList;
    }

    public void setColorCardList(List<DCOrderProperty> colorCardList) {
        this.colorCardList = colorCardList;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public String getBacker() {
        return backer;
    }

    public void setBacker(String backer) {
        this.backer = backer;
    }

    public String getThickness() {
        return thickness;
    }

    public void setThickness(String thickness) {
        this.thickness = thickness;
    }

    public int getProUnit() {
        return proUnit;
    }

    public void setProUnit(int proUnit) {
        this.proUnit = proUnit;
    }

    /**
     * The value is boxed, so a missing roll length stays null, and unboxing it to a double without
     * a check throws NullPointerException.
     */
    public Double getRollLength() {
        return rollLength;
    }

    public void setRollLength(Double rollLength) {
        this.rollLength = rollLength;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Date getLastCompletedDate() {
        return lastCompletedDate;
    }

    public void setLastCompletedDate(Date lastCompletedDate) {
        this.lastCompletedDate = lastCompletedDate;
    }

    /**
     * needResign is a boxed Integer here, unlike the int in DCOrderListItemModel, so an unset
     * value comes back null, and unboxing it into an int then throws NullPointerException.
     */
    public Integer getNeedResign() {
        return needResign;
    }

    public void setNeedResign(Integer needResign) {
        this.needResign = needResign;
    }

    public Date getCustomerConfirmDate() {
        return customerConfirmDate;
    }

    public void setCustomerConfirmDate(Date customerConfirmDate) {
        this.customerConfirmDate = customerConfirmDate;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }
}
