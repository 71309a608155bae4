/*
 * Publishing limit record: maximum and published counts, a tips flag, and authentication status
 * and type, read only through getters and passed as a Parcelable.
 */
package com.dalderel.m.pige.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发布上限
 */
public class PublishCountBean implements Parcelable {
    private int maxCount;
    private int publishedCount;
    private boolean showMaxCountTips;
    private int authStatus;
    private int authType;

    public int getMaxCount() {
        return maxCount;
    }

    public int getPublishedCount() {
        return publishedCount;
    }

    public boolean isShowMaxCountTips() {
        return showMaxCountTips;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public int getAuthType() {
        return authType;
    }

    // Parcelling part
    public PublishCountBean() {
    }

    /**
     * Field order must match writeToParcel: int, int, byte, int, int.
     */
    protected PublishCountBean(Parcel in) {
        this.maxCount = in.readInt();
        this.publishedCount = in.readInt();
        // The flag travels as a byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        this.showMaxCountTips = in.readByte() != 0;
        this.authStatus = in.readInt();
        this.authType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.maxCount);
        dest.writeInt(this.publishedCount);
        dest.writeByte(this.showMaxCountTips ? (byte) 1 : (byte) 0);
        dest.writeInt(this.authStatus);
        dest.writeInt(this.authType);
    }

    public static final Parcelable.Creator<PublishCountBean> CREATOR = new Parcelable.Creator<PublishCountBean>() {
        @Override
        public PublishCountBean createFromParcel(Parcel source) {
            return new PublishCountBean(source);
        }

        @Override
        public PublishCountBean[] newArray(int size) {
            return new PublishCountBean[size];
        }
    };
}
