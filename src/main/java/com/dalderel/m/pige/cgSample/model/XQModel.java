/*
 * Holds one demand record: its id, status code, customer, image list, remark and closing reason,
 * plus who created and last updated it and when. Only getters are shown, so nothing here changes
 * these values; the object fields stay null and the ints stay 0 unless filled. The status is a raw
 * int, and this class gives no meaning for its values.
 */
package com.dalderel.m.pige.cgSample.model;

import java.util.Date;
import java.util.List;

/**
 * 需求 (demand) record of the list; getCategories() comes from XQBaseModel.
 */
public class XQModel extends XQBaseModel {
    private int id;
    private int status;
    private String customerName;
    private List<String> imageList;
    private String remark;
    private String creator;
    private Date createdTime;
    private String updater;
    private Date updatedTime;
    private String closedReason;    //关闭理由

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getCustomerName() {
        return customerName;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreator() {
        return creator;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public String getUpdater() {
        return updater;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    public String getClosedReason() {
        return closedReason;
    }
}
