/*
 * One area rule inside a shipping-cost template: a default fee with its item count and an added
 * fee with its item count, linked to a template by logisticsTemplateId. It is Parcelable and
 * travels as an element of UserLogisticsTemplateInfo's typed list. The two fee fields go through
 * writeSerializable so that exact values and null both survive, and createDate uses -1 for null.
 */
package com.dalderel.m.pige.userInfoManage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

public class UserLogisticsTemplateAreaInfo implements Parcelable {
    private int keys;
    private int logisticsTemplateId;
    /**
     * Held as a String, unlike the int ids, and written to and read from the parcel as text
     * without conversion.
     */
    private String appAreaId;
    /**
     * BigDecimal keeps the fee exact; it stays null until set, and the same applies to addMoney.
     */
    private BigDecimal defaultMoney;//默认运费
    private int defaultNum;//默认件数
    private BigDecimal addMoney;//增加的钱
    private int addNum;//增加的件数
    private Date createDate;

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getLogisticsTemplateId() {
        return logisticsTemplateId;
    }

    public void setLogisticsTemplateId(int logisticsTemplateId) {
        this.logisticsTemplateId = logisticsTemplateId;
    }

    public String getAppAreaId() {
        return appAreaId;
    }

    public void setAppAreaId(String appAreaId) {
        this.appAreaId = appAreaId;
    }

    public BigDecimal getDefaultMoney() {
        return defaultMoney;
    }

    public void setDefaultMoney(BigDecimal defaultMoney) {
        this.defaultMoney = defaultMoney;
    }

    public int getDefaultNum() {
        return defaultNum;
    }

    public void setDefaultNum(int defaultNum) {
        this.defaultNum = defaultNum;
    }

    public BigDecimal getAddMoney() {
        return addMoney;
    }

    public void setAddMoney(BigDecimal addMoney) {
        this.addMoney = addMoney;
    }

    public int getAddNum() {
        return addNum;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * The order written here must match the Parcel constructor, because this class is also read
     * back element by element inside UserLogisticsTemplateInfo's list.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(keys);
        parcel.writeInt(logisticsTemplateId);
        parcel.writeString(appAreaId);
        // writeSerializable keeps the BigDecimal's exact digits and scale and accepts null,
        // neither of which a double slot could hold.
        parcel.writeSerializable(defaultMoney);
        parcel.writeInt(defaultNum);
        parcel.writeSerializable(addMoney);
        parcel.writeInt(addNum);
        // Example: a null date writes -1, and a date at 2000 ms writes 2000.
        parcel.writeLong(createDate == null ? -1 : createDate.getTime());
    }

    public UserLogisticsTemplateAreaInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserLogisticsTemplateAreaInfo> CREATOR = new Creator<UserLogisticsTemplateAreaInfo>() {
        @Override
        public UserLogisticsTemplateAreaInfo createFromParcel(Parcel in) {
            return new UserLogisticsTemplateAreaInfo(in);
        }

        @Override
        public UserLogisticsTemplateAreaInfo[] newArray(int size) {
            return new UserLogisticsTemplateAreaInfo[size];
        }
    };

    /**
     * Called through CREATOR, including once for each list element when UserLogisticsTemplateInfo
     * calls createTypedArrayList.
     */
    protected UserLogisticsTemplateAreaInfo(Parcel in) {
        keys = in.readInt();
        logisticsTemplateId = in.readInt();
        appAreaId = in.readString();
        // The cast brings back the same BigDecimal value, or null if null was written.
        defaultMoney = (BigDecimal) in.readSerializable();
        defaultNum = in.readInt();
        addMoney = (BigDecimal) in.readSerializable();
        addNum = in.readInt();
        long tmpCd = in.readLong();
        // -1 maps back to a null date.
        createDate = tmpCd == -1 ? null : new Date(tmpCd);
    }
}
