/*
 * Bundles a User with the list of shop-cart products they are ordering so the pair can be passed
 * through an Android Parcel. writeToParcel and the Parcel constructor must handle the two fields
 * in the same order, user first and list second, and CREATOR routes unparcelling to that
 * constructor.
 */
package com.dalderel.m.pige.shopCart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.model.User;

import java.util.ArrayList;

public class CompanyOrderShopCarInfo implements Parcelable {

    private User user;

    private ArrayList<ShopCarProductInfo> shopCarProductInfoList;

    public ArrayList<ShopCarProductInfo> getShopCarProductInfoList() {
        return shopCarProductInfoList;
    }

    public void setShopCarProductInfoList(ArrayList<ShopCarProductInfo> shopCarProductInfoList) {
        this.shopCarProductInfoList = shopCarProductInfoList;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, 0);
        // The matching read uses ShopCarProductInfo.CREATOR, so the list's element type must stay
        // ShopCarProductInfo; a null list is written as a marker and comes back as null.
        dest.writeTypedList(shopCarProductInfoList);
    }

    public CompanyOrderShopCarInfo() {
    }

    protected CompanyOrderShopCarInfo(Parcel in) {
        // The read order mirrors writeToParcel, and User's class loader is passed so
        // readParcelable can resolve the User class.
        this.user = (User) in.readParcelable(User.class.getClassLoader());
        this.shopCarProductInfoList = in.createTypedArrayList(ShopCarProductInfo.CREATOR);
    }

    public static final Parcelable.Creator<CompanyOrderShopCarInfo> CREATOR = new Parcelable.Creator<CompanyOrderShopCarInfo>() {
        @Override
        public CompanyOrderShopCarInfo createFromParcel(Parcel source) {
            return new CompanyOrderShopCarInfo(source);
        }

        @Override
        public CompanyOrderShopCarInfo[] newArray(int size) {
            return new CompanyOrderShopCarInfo[size];
        }
    };
}
