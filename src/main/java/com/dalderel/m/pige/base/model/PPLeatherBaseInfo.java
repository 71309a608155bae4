/*
 * Holds fields shared by its subclasses: an int key, an image string, create and update dates, a
 * publisher id, name and address id, and a recommend-id string. It writes them to a Parcel as the
 * first block of every subclass's parcel. Subclass writeToParcel methods call this one first, and
 * subclass Parcel constructors call the protected constructor first. This field order therefore
 * fixes where subclass data begins.
 */
package com.dalderel.m.pige.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PPLeatherBaseInfo implements Parcelable {
    private int keys;
    private String showImg;
    private Date updateDate;
    private Date createDate;
    private int publishUserId;
    private String recommendIds;
    private String publishUserName;
    //用户所在地
    private int publishUserAddressId;

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public int getPublishUserId() {
        return publishUserId;
    }

    public void setPublishUserId(int publishUserId) {
        this.publishUserId = publishUserId;
    }

    public String getRecommendIds() {
        return recommendIds;
    }

    public void setRecommendIds(String recommendIds) {
        this.recommendIds = recommendIds;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

    public int getPublishUserAddressId() {
        return publishUserAddressId;
    }

    public void setPublishUserAddressId(int publishUserAddressId) {
        this.publishUserAddressId = publishUserAddressId;
    }

    public PPLeatherBaseInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.keys);
        dest.writeString(this.showImg);
        // Dates are sent as epoch milliseconds, with -1 standing for null. For example, a Date of
        // 1,000 ms is written as 1000 and rebuilt as new Date(1000), while a null date is written
        // as -1.
        dest.writeLong(this.updateDate != null ? this.updateDate.getTime() : -1);
        dest.writeLong(this.createDate != null ? this.createDate.getTime() : -1);
        dest.writeInt(this.publishUserId);
        dest.writeString(this.recommendIds);
        dest.writeString(this.publishUserName);
        dest.writeInt(this.publishUserAddressId);
    }

    /**
     * Protected so subclasses can chain through super(in); other callers rebuild instances through
     * CREATOR.
     */
    protected PPLeatherBaseInfo(Parcel in) {
        this.keys = in.readInt();
        this.showImg = in.readString();
        long tmpUpdateDate = in.readLong();
        // The -1 marker is turned back into null here, mirroring the write side.
        this.updateDate = tmpUpdateDate == -1 ? null : new Date(tmpUpdateDate);
        long tmpCreateDate = in.readLong();
        this.createDate = tmpCreateDate == -1 ? null : new Date(tmpCreateDate);
        this.publishUserId = in.readInt();
        this.recommendIds = in.readString();
        this.publishUserName = in.readString();
        this.publishUserAddressId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads only the fields above, so a parcel written by a subclass must be read back with that
     * subclass's CREATOR.
     */
    public static final Parcelable.Creator<PPLeatherBaseInfo> CREATOR = new Parcelable.Creator<PPLeatherBaseInfo>() {
        @Override
        public PPLeatherBaseInfo createFromParcel(Parcel source) {
            return new PPLeatherBaseInfo(source);
        }

        @Override
        public PPLeatherBaseInfo[] newArray(int size) {
            return new PPLeatherBaseInfo[size];
        }
    };

}
