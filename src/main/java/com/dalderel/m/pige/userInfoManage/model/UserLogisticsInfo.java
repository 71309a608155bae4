/*
 * Describes one delivery company linked to a user, with a preferred flag, a sort position and a
 * free-text price rule, and makes it Parcelable. writeToParcel and the Parcel constructor handle
 * the fields in the same order, and CREATOR connects the constructor to the platform. createDate
 * is sent as epoch milliseconds, with -1 standing for null.
 */
package com.dalderel.m.pige.userInfoManage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class UserLogisticsInfo implements Parcelable {
    private int keys;
    private int logisticsId;
    private int userId;
    /**
     * A plain int, so an unset record reads 0 and counts as not preferred.
     */
    private int isDefault;  //是否是首选，0 不是首选 1首选
    /**
     * Also defaults to 0; this class does no sorting by it.
     */
    private int order;  //顺序
    private Date createDate;
    /**
     * Display text only; no code here parses it into amounts or counts.
     */
    private String priceStandard;//价格标准 5件内（含5件）10元，后续1件3元
    private String companyName;//配送公司名

    public String getPriceStandard() {
        return priceStandard;
    }

    public void setPriceStandard(String priceStandard) {
        this.priceStandard = priceStandard;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getLogisticsId() {
        return logisticsId;
    }

    public void setLogisticsId(int logisticsId) {
        this.logisticsId = logisticsId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public UserLogisticsInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(keys);
        parcel.writeInt(logisticsId);
        parcel.writeInt(userId);
        parcel.writeInt(isDefault);
        parcel.writeInt(order);
        // A null date is encoded as -1 so the long slot is always present.
        parcel.writeLong(createDate == null ? -1 : createDate.getTime());
        parcel.writeString(priceStandard);
        parcel.writeString(companyName);
    }

    public static final Creator<UserLogisticsInfo> CREATOR = new Creator<UserLogisticsInfo>() {
        @Override
        public UserLogisticsInfo createFromParcel(Parcel in) {
            return new UserLogisticsInfo(in);
        }

        @Override
        public UserLogisticsInfo[] newArray(int size) {
            return new UserLogisticsInfo[size];
        }
    };

    /**
     * Must read the same ordered sequence that writeToParcel produced: five ints, the date long,
     * then two strings.
     */
    protected UserLogisticsInfo(Parcel in) {
        keys = in.readInt();
        logisticsId = in.readInt();
        userId = in.readInt();
        isDefault = in.readInt();
        order = in.readInt();
        long tmpCd = in.readLong();
        // -1 maps back to null; any other value becomes a Date at that many milliseconds.
        createDate = tmpCd == -1 ? null : new Date(tmpCd);
        priceStandard = in.readString();
        companyName = in.readString();
    }
}
