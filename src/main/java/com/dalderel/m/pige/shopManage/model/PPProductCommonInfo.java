/*
 * Plain mutable data holder for a product's shared attributes: a key, material, type and unit
 * codes, a string of use IDs, a title, a display image, an update time and a price. It has no
 * behavior beyond getters and setters, which store and return values as given with no checks, so
 * int fields read 0 and object fields read null until set.
 */
package com.dalderel.m.pige.shopManage.model;

import java.math.BigDecimal;
import java.util.Date;

public class PPProductCommonInfo {
    private int keys;
    private int materialId; //材质ID
    private String useIds; //用途
    private Date updateDate;//更新时间
    private int proUnit;//产品单位
    private int proType;//产品种类
    private String title; //标题
    private String showImg; //展示图片
    /**
     * BigDecimal keeps decimal prices exact, unlike float or double; it stays null until setPrice
     * is called.
     */
    private BigDecimal price;//价格

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public String getUseIds() {
        return useIds;
    }

    public void setUseIds(String useIds) {
        this.useIds = useIds;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    /**
     * Stores the caller's own Date object, so later changes to that object show through
     * getUpdateDate.
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public int getProUnit() {
        return proUnit;
    }

    public void setProUnit(int proUnit) {
        this.proUnit = proUnit;
    }


    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
