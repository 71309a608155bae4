/*
 * Bundles a User and a PPProductDetailTypeInfo so that both travel together in one Parcel.
 * writeToParcel delegates to each object's own parceling through writeParcelable. The Parcel
 * constructor reads them back in the same order, passing each class's class loader.
 */
package com.dalderel.m.pige.userInfoManage.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.publishVendor.model.PPProductDetailTypeInfo;

public class UserSupplementinfoModel implements Parcelable {
    private User userInfo;
    private PPProductDetailTypeInfo pPProductDetailTypeInfo;

    /**
     * The accessor names keep the field's lowercase leading p, as in getpPProductDetailTypeInfo.
     */
    public PPProductDetailTypeInfo getpPProductDetailTypeInfo() {
        return pPProductDetailTypeInfo;
    }

    public void setpPProductDetailTypeInfo(PPProductDetailTypeInfo pPProductDetailTypeInfo) {
        this.pPProductDetailTypeInfo = pPProductDetailTypeInfo;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public UserSupplementinfoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here, user first and then product detail type, must match the two reads in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the object's class name before its data and writes a null marker
        // for a null field, so either field may be null.
        parcel.writeParcelable(userInfo, i);
        parcel.writeParcelable(pPProductDetailTypeInfo, i);
    }

    public static final Creator<UserSupplementinfoModel> CREATOR = new Creator<UserSupplementinfoModel>() {
        @Override
        public UserSupplementinfoModel createFromParcel(Parcel in) {
            return new UserSupplementinfoModel(in);
        }

        @Override
        public UserSupplementinfoModel[] newArray(int size) {
            return new UserSupplementinfoModel[size];
        }
    };

    protected UserSupplementinfoModel(Parcel in) {
        // The class loader lets the platform resolve the class name stored in the parcel; reading
        // the two fields in the reverse order would hand each class the other's data.
        userInfo = in.readParcelable(User.class.getClassLoader());
        pPProductDetailTypeInfo = in.readParcelable(PPProductDetailTypeInfo.class.getClassLoader());
    }
}
