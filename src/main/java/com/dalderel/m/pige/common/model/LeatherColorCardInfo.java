/*
 * Colour card entry holding a card number, three CategoryInfo values, an amount, a price
 * fluctuation and a select type, with Parcelable support. keys and priceFluctuation have no
 * setters, so they keep whatever filled the object or arrive through the parcel constructor.
 */
package com.dalderel.m.pige.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 色卡
 */
public class LeatherColorCardInfo implements Parcelable {
    private int keys;
    private String colorCardNo;
    private CategoryInfo color;
    private CategoryInfo bottomColor;
    private CategoryInfo colorProperty;
    private float amount;
    private BigDecimal priceFluctuation;    //浮动费用
    private int selectType;

    public int getKeys() {
        return keys;
    }

    public String getColorCardNo() {
        return colorCardNo;
    }

    public void setColorCardNo(String colorCardNo) {
        this.colorCardNo = colorCardNo;
    }

    public CategoryInfo getColor() {
        return color;
    }

    public void setColor(CategoryInfo color) {
        this.color = color;
    }

    public CategoryInfo getBottomColor() {
        return bottomColor;
    }

    public void setBottomColor(CategoryInfo bottomColor) {
        this.bottomColor = bottomColor;
    }

    public CategoryInfo getColorProperty() {
        return colorProperty;
    }

    public void setColorProperty(CategoryInfo colorProperty) {
        this.colorProperty = colorProperty;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public BigDecimal getPriceFluctuation() {
        return priceFluctuation;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    // Parcelling part
    public LeatherColorCardInfo() {
    }

    /**
     * The order must mirror writeToParcel: int, string, three parcelables, float, serializable,
     * int.
     */
    protected LeatherColorCardInfo(Parcel in) {
        this.keys = in.readInt();
        this.colorCardNo = in.readString();
        // CategoryInfo's class loader lets readParcelable find the CREATOR of the class name that
        // writeParcelable recorded.
        this.color = in.readParcelable(CategoryInfo.class.getClassLoader());
        this.bottomColor = in.readParcelable(CategoryInfo.class.getClassLoader());
        this.colorProperty = in.readParcelable(CategoryInfo.class.getClassLoader());
        this.amount = in.readFloat();
        // BigDecimal travels through Java serialization since Parcel has no BigDecimal writer; the
        // cast restores the type.
        this.priceFluctuation = (BigDecimal) in.readSerializable();
        this.selectType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.keys);
        dest.writeString(this.colorCardNo);
        // writeParcelable writes a null marker for a missing CategoryInfo, which readParcelable
        // turns back into null.
        dest.writeParcelable(this.color, flags);
        dest.writeParcelable(this.bottomColor, flags);
        dest.writeParcelable(this.colorProperty, flags);
        dest.writeFloat(this.amount);
        dest.writeSerializable(this.priceFluctuation);
        dest.writeInt(this.selectType);
    }

    public static final Parcelable.Creator<LeatherColorCardInfo> CREATOR = new Parcelable.Creator<LeatherColorCardInfo>() {
        @Override
        public LeatherColorCardInfo createFromParcel(Parcel source) {
            return new LeatherColorCardInfo(source);
        }

        @Override
        public LeatherColorCardInfo[] newArray(int size) {
            return new LeatherColorCardInfo[size];
        }
    };
}
