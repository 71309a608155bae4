/*
 * Carries two int codes, an authentication status and a user level id, between Android components.
 * It supports both Java serialization and Parcelable: writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and CREATOR is how the platform rebuilds instances.
 */
package com.dalderel.m.pige.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserLevelAndAuthInfo implements Serializable, Parcelable {

    private int authStatus;
    private int userLevelId;

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getUserLevelId() {
        return userLevelId;
    }

    public void setUserLevelId(int userLevelId) {
        this.userLevelId = userLevelId;
    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor reads authStatus first, then
        // userLevelId, so adding a field means appending it in both places.
        dest.writeInt(this.authStatus);
        dest.writeInt(this.userLevelId);
    }

    public UserLevelAndAuthInfo() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote: swapping these lines would silently
     * swap the two values.
     */
    protected UserLevelAndAuthInfo(Parcel in) {
        this.authStatus = in.readInt();
        this.userLevelId = in.readInt();
    }

    /**
     * Parcelable requires this public static field; the platform calls createFromParcel to rebuild
     * instances and newArray to size typed arrays.
     */
    public static final Parcelable.Creator<UserLevelAndAuthInfo> CREATOR = new Parcelable.Creator<UserLevelAndAuthInfo>() {
        @Override
        public UserLevelAndAuthInfo createFromParcel(Parcel source) {
            return new UserLevelAndAuthInfo(source);
        }

        @Override
        public UserLevelAndAuthInfo[] newArray(int size) {
            return new UserLevelAndAuthInfo[size];
        }
    };
}
