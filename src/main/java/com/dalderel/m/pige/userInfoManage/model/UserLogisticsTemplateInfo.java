/*
 * A user's shipping-cost template: a name, a default fee and item count, an added fee and item
 * count, a nationwide free-shipping flag, and a list of per-area rules. It is Parcelable and nests
 * the area list with writeTypedList, so each element is written by its own writeToParcel and
 * rebuilt through UserLogisticsTemplateAreaInfo.CREATOR. Field order in writeToParcel and in the
 * Parcel constructor must match, with createDate last as milliseconds or -1.
 */
package com.dalderel.m.pige.userInfoManage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class UserLogisticsTemplateInfo implements Parcelable {
    private int keys;
    private String logisticsName;//名字
    private int areaId;//运费模板
    private BigDecimal defaultMoney;//默认运费
    private int defaultNum;//默认件数
    private BigDecimal addMoney;//增加的钱
    private int addNum;//增加的件数
    /**
     * A plain int flag that defaults to 0; no code here checks or enforces the documented 0/1
     * values.
     */
    private int isFreight;//是否是全国包邮 0 不包邮 1包邮
    private int userId;
    /**
     * May be null. writeTypedList then writes a -1 length, and createTypedArrayList returns null
     * for it, so null survives the parcel.
     */
    private List<UserLogisticsTemplateAreaInfo> userLogisticsTemplateAreaInList;
    private Date createDate;

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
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

    public int getIsFreight() {
        return isFreight;
    }

    public void setIsFreight(int isFreight) {
        this.isFreight = isFreight;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public List<UserLogisticsTemplateAreaInfo> getUserLogisticsTemplateAreaInList() {
        return userLogisticsTemplateAreaInList;
    }

    public void setUserLogisticsTemplateAreaInList(List<UserLogisticsTemplateAreaInfo> userLogisticsTemplateAreaInList) {
        this.userLogisticsTemplateAreaInList = userLogisticsTemplateAreaInList;
    }

    /**
     * Leaves the area list null and createDate null, which are written as the -1 length and the -1
     * time respectively.
     */
    public UserLogisticsTemplateInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(keys);
        parcel.writeString(logisticsName);
        parcel.writeInt(areaId);
        parcel.writeSerializable(defaultMoney);
        parcel.writeInt(defaultNum);
        parcel.writeSerializable(addMoney);
        parcel.writeInt(addNum);
        parcel.writeInt(isFreight);
        parcel.writeInt(userId);
        // Writes the element count, then for each element its fields without a class name, so the
        // reader must use the matching CREATOR. Example: two areas write 2, then area one's eight
        // values, then area two's.
        parcel.writeTypedList(userLogisticsTemplateAreaInList);
        parcel.writeLong(createDate == null ? -1 : createDate.getTime());
    }

    public static final Creator<UserLogisticsTemplateInfo> CREATOR = new Creator<UserLogisticsTemplateInfo>() {
        @Override
        public UserLogisticsTemplateInfo createFromParcel(Parcel in) {
            return new UserLogisticsTemplateInfo(in);
        }

        @Override
        public UserLogisticsTemplateInfo[] newArray(int size) {
            return new UserLogisticsTemplateInfo[size];
        }
    };

    /**
     * Follows the write order: ints and fees, the typed list, then the date long.
     */
    protected UserLogisticsTemplateInfo(Parcel in) {
        keys = in.readInt();
        logisticsName = in.readString();
        areaId = in.readInt();
        defaultMoney = (BigDecimal) in.readSerializable();
        defaultNum = in.readInt();
        addMoney = (BigDecimal) in.readSerializable();
        addNum = in.readInt();
        isFreight = in.readInt();
        userId = in.readInt();
        // Rebuilds each element with UserLogisticsTemplateAreaInfo.CREATOR and returns a new
        // ArrayList, or null if a null list was written.
        userLogisticsTemplateAreaInList = in.createTypedArrayList(UserLogisticsTemplateAreaInfo.CREATOR);
        long tmpCd = in.readLong();
        // -1 maps back to a null date.
        createDate = tmpCd == -1 ? null : new Date(tmpCd);
    }
}
