/*
 * Adds current and previous BigDecimal prices, a colour-card image string and a user level/auth
 * object to the product fields of PPProductBaseInfo. Parceling appends the price, the old price
 * and the image string after the parent block, and the constructor reads them back in that order.
 */
package com.dalderel.m.pige.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;

import java.math.BigDecimal;

public class PPProductMarketListModel extends PPProductBaseInfo implements Parcelable {
    private BigDecimal price;
    private BigDecimal oldPrice;
    private String colorCardImg;
    private UserLevelAndAuthInfo userLevelAndAuthInfo;

    public String getColorCardImg() {
        return colorCardImg;
    }

    public void setColorCardImg(String colorCardImg) {
        this.colorCardImg = colorCardImg;
    }

    public UserLevelAndAuthInfo getUserLevelAndAuthInfo() {
        return userLevelAndAuthInfo;
    }

    public void setUserLevelAndAuthInfo(UserLevelAndAuthInfo userLevelAndAuthInfo) {
        this.userLevelAndAuthInfo = userLevelAndAuthInfo;
    }

    public BigDecimal getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(BigDecimal oldPrice) {
        this.oldPrice = oldPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each price is written through Java serialization; writing a null BigDecimal is allowed
        // and reads back as null.
        dest.writeSerializable(this.price);
        dest.writeSerializable(this.oldPrice);
        dest.writeString(this.colorCardImg);
    }

    public PPProductMarketListModel() {
    }

    /**
     * Reads price, old price, then the image string after the parent block, the same order
     * writeToParcel uses. Swapping the two price reads would silently exchange the two values.
     */
    protected PPProductMarketListModel(Parcel in) {
        super(in);
        this.price = (BigDecimal) in.readSerializable();
        this.oldPrice = (BigDecimal) in.readSerializable();
        this.colorCardImg = in.readString();
    }

    /**
     * Restores this subtype, with its price fields, from a Parcel.
     */
    public static final Parcelable.Creator<PPProductMarketListModel> CREATOR = new Parcelable.Creator<PPProductMarketListModel>() {
        @Override
        public PPProductMarketListModel createFromParcel(Parcel source) {
            return new PPProductMarketListModel(source);
        }

        @Override
        public PPProductMarketListModel[] newArray(int size) {
            return new PPProductMarketListModel[size];
        }
    };

}
