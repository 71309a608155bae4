/*
 * Record of one vendor listing: ids, texts, image fields, material and unit codes, price,
 * location, status, a check-failure reason and creation date. Of all its fields only keys and
 * shopStatus have setters.
 */
package com.dalderel.m.pige.main.Model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 供应
 */
public class PPVendorInfo implements Serializable {
    private int keys;
    private int userId;
    private String title;
    private String proName;
    private String showImg;
    private String colorCardImg;
    private int materialId;
    private String useIds;
    private int proUnit;
    /**
     * Every field type here (int, String, BigDecimal, Date) is itself serializable, so a whole
     * listing goes through Java serialization.
     */
    private BigDecimal price;
    private String publisherLocation;
    private int shopStatus;
    private String checkFailedReason;    //审核未通过原因
    private Date createDate;

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getProName() {
        return proName;
    }

    public String getShowImg() {
        return showImg;
    }

    public String getColorCardImg() {
        return colorCardImg;
    }

    public int getMaterialId() {
        return materialId;
    }

    public String getUseIds() {
        return useIds;
    }

    public int getProUnit() {
        return proUnit;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getPublisherLocation() {
        return publisherLocation;
    }

    /**
     * shopStatus can be written through this setter but has no getter in this class.
     */
    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public String getCheckFailedReason() {
        return checkFailedReason;
    }

    public Date getCreateDate() {
        return createDate;
    }
}
