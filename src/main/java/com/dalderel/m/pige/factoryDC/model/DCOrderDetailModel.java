/*
 * Read-only holder of one order's detail: customer, contacts, status, images, colour card lines,
 * address, material specs and processing data, exposed only through getters.
 */
package com.dalderel.m.pige.factoryDC.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Order detail, factory side: its lines are priced at the factory buy price.
 */
public class DCOrderDetailModel {
    /**
     * Primitive int fields read 0 when no value was ever assigned, since nothing in this class
     * sets them.
     */
    private int id;
    private String customerName;
    private String historyTitle;
    /**
     * Date and object fields stay null until assigned; nothing here gives them defaults.
     */
    private Date historyTitleTime;
    private String ywName;
    private String ywPhone;
    private int status;
    private ArrayList<String> showImgs;
    private List<DCOrderProperty> colorCardList;
    private String address;
    private String userName;
    private String phone;
    private String material;
    private String usage;
    private String backer;
    private String thickness;
    private String remarks;
    /**
     * Stored as an int, so a missing unit reads as 0.
     */
    private int proUnit;    //加工单位
    private Double rollLength;    //匹长
    private Date lastCompletedDate;    //最近一次完成日期

    public int getId() {
        return id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getHistoryTitle() {
        return historyTitle;
    }

    public Date getHistoryTitleTime() {
        return historyTitleTime;
    }

    public String getYwName() {
        return ywName;
    }

    public String getYwPhone() {
        return ywPhone;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The getters hand out the stored list itself, not a copy, so a caller's changes show in this
     * model.
     */
    public ArrayList<String> getShowImgs() {
        return showImgs;
    }

    public List<DCOrderProperty> getColorCardList() {
        return colorCardList;
    }

    public String getAddress() {
        return address;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getMaterial() {
        return material;
    }

    public String getUsage() {
        return usage;
    }

    public String getBacker() {
        return backer;
    }

    public String getThickness() {
        return thickness;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getProUnit() {
        return proUnit;
    }

    /**
     * A boxed Double, so unlike the int fields it can be null, and auto-unboxing a null value
     * throws NullPointerException.
     */
    public Double getRollLength() {
        return rollLength;
    }

    public Date getLastCompletedDate() {
        return lastCompletedDate;
    }
}
