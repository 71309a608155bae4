/*
 * Plain data holder for one row of the factory YD list, the type DCFYDController.ydList passes to
 * NetUtil.postDC for the reply. It has no logic: each setter stores the value and each getter
 * returns it unchanged. The field names follow the keys in the sample in the class comment.
 */
package com.dalderel.m.pige.factoryDC.model;

import java.util.Date;
import java.util.List;

public class YDListItemModel {
    /**
     * keys : 0
     * companyName : string
     * salesclerkTelephone : string
     * salesclerkName : string
     * cgSampleNewTrace : string
     * cgSampleNewTraceDate : date
     * cardInfos : ["string"]
     * cgSampleFrameStatus : 0
     * showImgs : ["string"]
     */

    private int keys;
    private String companyName;
    private String salesclerkTelephone;
    private String salesclerkName;
    private String cgSampleNewTrace;
    /**
     * cgSampleNewTrace and cgSampleNewTraceDate are separate fields, and nothing here keeps them
     * in step.
     */
    private Date cgSampleNewTraceDate;
    /**
     * Primitive int, like keys, so it reads 0 until set and can never be null.
     */
    private int cgSampleFrameStatus;
    /**
     * Both lists are returned as stored, so a caller that changes a returned list changes this
     * row. A list that was never set reads null.
     */
    private List<String> showImgs;
    private List<String> cardInfos;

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

    public List<String> getShowImgs() {
        return showImgs;
    }

    public void setShowImgs(List<String> showImgs) {
        this.showImgs = showImgs;
    }
}
