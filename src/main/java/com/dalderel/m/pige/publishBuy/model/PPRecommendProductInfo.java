/*
 * Product record that Android components pass between each other as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the same ten fields in the same order, because a Parcel
 * is read back by position, not by name. CREATOR is the hook Android calls to rebuild an instance
 * or an array from a parcel.
 */
package com.dalderel.m.pige.publishBuy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 推荐产品
 */
public class PPRecommendProductInfo implements Parcelable {
    private int keys;
    private String title;
    private String proName;
    private String showImg;
    private BigDecimal price;
    private int proUnit;
    private int materialId;
    private String useIds;
    private int backerId;
    private int heightId;

    public int getKeys() {
        return keys;
    }

    public String getTitle() {
        return title;
    }

    public String getProName() {
        return proName;
    }

    public String getShowImg() {
        return showImg;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getProUnit() {
        return proUnit;
    }

    public int getMaterialId() {
        return materialId;
    }

    public String getUseIds() {
        return useIds;
    }

    public int getBackerId() {
        return backerId;
    }

    public int getHeightId() {
        return heightId;
    }

    // Parcelling part
    public PPRecommendProductInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A new field must be added at
     * the same position in both methods, or every later field is misread.
     */
    protected PPRecommendProductInfo(Parcel in) {
        this.keys = in.readInt();
        this.title = in.readString();
        this.proName = in.readString();
        this.showImg = in.readString();
        // Parcel has no BigDecimal method, so price goes through Serializable. The cast holds
        // because the same slot was written from a BigDecimal, and a null price comes back as
        // null.
        this.price = (BigDecimal) in.readSerializable();
        this.proUnit = in.readInt();
        this.materialId = in.readInt();
        this.useIds = in.readString();
        this.backerId = in.readInt();
        this.heightId = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.keys);
        dest.writeString(this.title);
        dest.writeString(this.proName);
        dest.writeString(this.showImg);
        // Must stay in the same slot as readSerializable in the Parcel constructor.
        dest.writeSerializable(this.price);
        dest.writeInt(this.proUnit);
        dest.writeInt(this.materialId);
        dest.writeString(this.useIds);
        dest.writeInt(this.backerId);
        dest.writeInt(this.heightId);
    }

    /**
     * Android unparcels this class through a public static field that must be named exactly
     * CREATOR.
     */
    public static final Parcelable.Creator<PPRecommendProductInfo> CREATOR = new Parcelable.Creator<PPRecommendProductInfo>() {
        @Override
        public PPRecommendProductInfo createFromParcel(Parcel source) {
            return new PPRecommendProductInfo(source);
        }

        @Override
        public PPRecommendProductInfo[] newArray(int size) {
            // Used when unparcelling arrays of this type.
            return new PPRecommendProductInfo[size];
        }
    };
}
