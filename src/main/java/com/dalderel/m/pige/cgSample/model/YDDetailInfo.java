/*
 * Holds the detail of one sample order: order id and frame status, the company, the salesclerk's
 * name and phone, the newest trace text with its date, material, usage, texture, thickness and
 * backer as text, remarks, display images and a YDProperty card list. Only getters are present, so
 * nothing in this class changes these values; object fields stay null unless filled.
 */
package com.dalderel.m.pige.cgSample.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Detail of a sample (样单).
 */
public class YDDetailInfo {
    private int orderId;
    /**
     * A raw int status; this class gives no meaning for its values, and it is 0 when unset.
     */
    private int cgSampleFrameStatus;
    private String companyName;
    private String salesclerkName;
    private String salesclerkTelephone;
    private String cgSampleNewTrace;
    private Date cgSampleNewTraceDate;
    private String material;
    private String usage;
    private String texture;
    private String thickness;
    private String backer;
    private String remarks;
    /**
     * Declared as ArrayList rather than List, so getShowImgs gives callers the concrete ArrayList
     * type without a cast; the stored list itself is returned.
     */
    private ArrayList<String> showImgs;
    private List<YDProperty> cardInfos;

    public int getOrderId() {
        return orderId;
    }

    public int getCgSampleFrameStatus() {
        return cgSampleFrameStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSalesclerkName() {
        return salesclerkName;
    }

    public String getSalesclerkTelephone() {
        return salesclerkTelephone;
    }

    public String getCgSampleNewTrace() {
        return cgSampleNewTrace;
    }

    public Date getCgSampleNewTraceDate() {
        return cgSampleNewTraceDate;
    }

    public String getMaterial() {
        return material;
    }

    public String getUsage() {
        return usage;
    }

    public String getTexture() {
        return texture;
    }

    public String getThickness() {
        return thickness;
    }

    public String getBacker() {
        return backer;
    }

    public String getRemarks() {
        return remarks;
    }

    public ArrayList<String> getShowImgs() {
        return showImgs;
    }

    public List<YDProperty> getCardInfos() {
        return cardInfos;
    }
}
