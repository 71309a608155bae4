/*
 * A category entry that holds a key, several name forms, a value, parent id, display type,
 * ordering, creation date and color card number. It can be passed around as Serializable or as
 * Parcelable. toString returns categoryName, so views that render items through toString, such as
 * an ArrayAdapter, show the name. The parcel form is one fixed field sequence: writeToParcel
 * writes it and the Parcel constructor, called through CREATOR, reads it back in the same order.
 */
package com.dalderel.m.pige.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CategoryInfo implements Serializable, Parcelable {
    private int keys;                       //主键id
    private String categoryName;            //标题
    private String categoryNameInput;       //原始名
    private String categoryNameFiltering;   //原标题
    private String categoryNameFiltered;    //替换1
    private BigDecimal categoryValue;
    private int parentId;                   //父id
    private int showType;                   //显示类型
    private String remarks;                 //补充 （备注）
    private int orderNo;                    //排序
    private Date createDate;                //创建日期

    /**
     * Not written to the parcel, so a copy rebuilt from a parcel always starts with this false.
     */
    private boolean isSelect = false;

    private String colorCardNo;             //色卡编号

    public String getColorCardNo() {
        return colorCardNo;
    }

    public void setColorCardNo(String colorCardNo) {
        this.colorCardNo = colorCardNo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean select) {
        isSelect = select;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryNameInput() {
        return categoryNameInput;
    }

    public void setCategoryNameInput(String categoryNameInput) {
        this.categoryNameInput = categoryNameInput;
    }

    public String getCategoryNameFiltering() {
        return categoryNameFiltering;
    }

    public void setCategoryNameFiltering(String categoryNameFiltering) {
        this.categoryNameFiltering = categoryNameFiltering;
    }

    public String getCategoryNameFiltered() {
        return categoryNameFiltered;
    }

    public void setCategoryNameFiltered(String categoryNameFiltered) {
        this.categoryNameFiltered = categoryNameFiltered;
    }

    public BigDecimal getCategoryValue() {
        return categoryValue;
    }

    public void setCategoryValue(BigDecimal categoryValue) {
        this.categoryValue = categoryValue;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public String toString() {
        // Returns null when categoryName has not been set.
        return categoryName;
    }


    // Parcelling part
    public CategoryInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must go at the same
     * position on both sides, or every later value lands in the wrong field.
     */
    protected CategoryInfo(Parcel in) {
        this.keys = in.readInt();
        this.categoryName = in.readString();
        this.categoryNameInput = in.readString();
        this.categoryNameFiltering = in.readString();
        this.categoryNameFiltered = in.readString();
        // Parcel has no BigDecimal type, so the value goes through Serializable; null round-trips
        // as null.
        this.categoryValue = (BigDecimal) in.readSerializable();
        this.parentId = in.readInt();
        this.showType = in.readInt();
        this.remarks = in.readString();
        this.orderNo = in.readInt();
        long tmpCreateDate = in.readLong();
        // -1 marks a missing date, matching the write side.
        this.createDate = tmpCreateDate == -1 ? null : new Date(tmpCreateDate);
        this.colorCardNo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.keys);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryNameInput);
        dest.writeString(this.categoryNameFiltering);
        dest.writeString(this.categoryNameFiltered);
        dest.writeSerializable(this.categoryValue);
        dest.writeInt(this.parentId);
        dest.writeInt(this.showType);
        dest.writeString(this.remarks);
        dest.writeInt(this.orderNo);
        // Null is written as -1 so the reader can restore null; otherwise epoch milliseconds are
        // stored, e.g. getTime() 1000 reads back as new Date(1000).
        dest.writeLong(this.createDate != null ? this.createDate.getTime() : -1);
        dest.writeString(this.colorCardNo);
    }

    /**
     * Android finds this static field to rebuild instances; FilterModel uses it directly for its
     * list, and readParcelable calls in other models find it through the class loader.
     */
    public static final Parcelable.Creator<CategoryInfo> CREATOR = new Parcelable.Creator<CategoryInfo>() {
        @Override
        public CategoryInfo createFromParcel(Parcel source) {
            return new CategoryInfo(source);
        }

        @Override
        public CategoryInfo[] newArray(int size) {
            return new CategoryInfo[size];
        }
    };
}
