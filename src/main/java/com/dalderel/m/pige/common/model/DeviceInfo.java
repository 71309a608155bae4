/*
 * Device record with user key, OS type, OS version and a push registration id, passed between
 * components as a Parcelable; only channelId can be read back through a getter.
 */
package com.dalderel.m.pige.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceInfo implements Parcelable {
    private int userKey;
    private int osType;
    private String osVersion;
    private String channelId;    //推送注册id

    public void setUserKey(int userKey) {
        this.userKey = userKey;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    // Parcelling part
    public DeviceInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, two ints and then two strings;
     * changing one order without the other shifts every later value.
     */
    protected DeviceInfo(Parcel in) {
        this.userKey = in.readInt();
        this.osType = in.readInt();
        this.osVersion = in.readString();
        this.channelId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userKey);
        dest.writeInt(this.osType);
        dest.writeString(this.osVersion);
        dest.writeString(this.channelId);
    }

    public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            return new DeviceInfo(source);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
}
