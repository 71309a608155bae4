/*
 * Carries a user type string and a payment account id string, and moves them through an Android
 * Parcel. writeToParcel writes userType and then payAccountId, and the Parcel constructor reads
 * them in that order, so the two methods must change together.
 */
package com.dalderel.m.pige.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.base.model.PPBaseModel;

public class UserPayAcountInfo extends PPBaseModel implements Parcelable {
    private String userType;
    private String payAccountId;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPayAccountId() {
        return payAccountId;
    }

    public void setPayAccountId(String payAccountId) {
        this.payAccountId = payAccountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these two strings are written; this method puts nothing held by PPBaseModel into
        // the Parcel.
        dest.writeString(this.userType);
        dest.writeString(this.payAccountId);
    }

    public UserPayAcountInfo() {
    }

    protected UserPayAcountInfo(Parcel in) {
        this.userType = in.readString();
        this.payAccountId = in.readString();
    }

    /**
     * Looked up by name when unparcelling; newArray returns an array whose slots start null.
     */
    public static final Parcelable.Creator<UserPayAcountInfo> CREATOR = new Parcelable.Creator<UserPayAcountInfo>() {
        @Override
        public UserPayAcountInfo createFromParcel(Parcel source) {
            return new UserPayAcountInfo(source);
        }

        @Override
        public UserPayAcountInfo[] newArray(int size) {
            return new UserPayAcountInfo[size];
        }
    };
}
