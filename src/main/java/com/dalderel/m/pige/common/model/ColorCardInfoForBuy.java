/*
 * Holds one product line of a purchase order: ids, creation type, quantity, price, order money,
 * three color choices as CategoryInfo, amount, color card number and a floating fee. It travels as
 * a Parcelable. writeToParcel and the Parcel constructor share one field order, and each
 * CategoryInfo member is nested with writeParcelable and readParcelable, so it uses its own parcel
 * form.
 */
package com.dalderel.m.pige.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 一次购买下单，商品级参数
 */
public class ColorCardInfoForBuy implements Parcelable {

    private int keys;
    private int orderProductId;
    private int cardId;
    private int createType;
    /**
     * Boxed, but parcelled as a primitive double, so it must be set before writeToParcel runs.
     */
    private Double buyCount;
    private BigDecimal productPrice;
    private BigDecimal orderMoney;
    private CategoryInfo color;
    private CategoryInfo bottomColor;
    private float amount;
    private String colorCardNo;
    private CategoryInfo colorProperty;
    private BigDecimal priceFluctuation;//浮动费用

    public BigDecimal getPriceFluctuation() {
        return priceFluctuation;
    }

    public void setPriceFluctuation(BigDecimal priceFluctuation) {
        this.priceFluctuation = priceFluctuation;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public CategoryInfo getBottomColor() {
        return bottomColor;
    }

    public void setBottomColor(CategoryInfo bottomColor) {
        this.bottomColor = bottomColor;
    }

    public Double getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Double buyCount) {
        this.buyCount = buyCount;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public CategoryInfo getColor() {
        return color;
    }

    public void setColor(CategoryInfo color) {
        this.color = color;
    }

    public String getColorCardNo() {
        return colorCardNo;
    }

    public void setColorCardNo(String colorCardNo) {
        this.colorCardNo = colorCardNo;
    }

    public CategoryInfo getColorProperty() {
        return colorProperty;
    }

    public void setColorProperty(CategoryInfo colorProperty) {
        this.colorProperty = colorProperty;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public BigDecimal getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(BigDecimal orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getOrderProductId() {
        return orderProductId;
    }

    public void setOrderProductId(int orderProductId) {
        this.orderProductId = orderProductId;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(BigDecimal productPrice) {
        this.productPrice = productPrice;
    }

    public int getCreateType() {
        return createType;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    // Parcelling part
    public ColorCardInfoForBuy() {
    }

    /**
     * Mirrors writeToParcel field for field. Each readParcelable passes CategoryInfo's class
     * loader so the nested CREATOR can be found.
     */
    protected ColorCardInfoForBuy(Parcel in) {
        this.keys = in.readInt();
        this.orderProductId = in.readInt();
        this.cardId = in.readInt();
        this.createType = in.readInt();
        // readDouble always yields a value, so after unparcelling buyCount is non-null, e.g. 0.0
        // rather than null.
        this.buyCount = in.readDouble();
        this.productPrice = (BigDecimal) in.readSerializable();
        this.orderMoney = (BigDecimal) in.readSerializable();
        this.color = in.readParcelable(CategoryInfo.class.getClassLoader());
        this.bottomColor = in.readParcelable(CategoryInfo.class.getClassLoader());
        this.amount = in.readFloat();
        this.colorCardNo = in.readString();
        this.colorProperty = in.readParcelable(CategoryInfo.class.getClassLoader());
        // Last on both sides; new fields must be appended to both methods together.
        this.priceFluctuation = (BigDecimal) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.keys);
        dest.writeInt(this.orderProductId);
        dest.writeInt(this.cardId);
        dest.writeInt(this.createType);
        dest.writeDouble(this.buyCount);
        dest.writeSerializable(this.productPrice);
        dest.writeSerializable(this.orderMoney);
        // writeParcelable records the class name before the content, so a null color is written as
        // null and reads back as null; flag 0 requests no special write behavior.
        dest.writeParcelable(this.color, 0);
        dest.writeParcelable(this.bottomColor, 0);
        dest.writeFloat(this.amount);
        dest.writeString(this.colorCardNo);
        dest.writeParcelable(this.colorProperty, 0);
        dest.writeSerializable(this.priceFluctuation);
    }

    public static final Parcelable.Creator<ColorCardInfoForBuy> CREATOR = new Parcelable.Creator<ColorCardInfoForBuy>() {
        @Override
        public ColorCardInfoForBuy createFromParcel(Parcel source) {
            return new ColorCardInfoForBuy(source);
        }

        @Override
        public ColorCardInfoForBuy[] newArray(int size) {
            return new ColorCardInfoForBuy[size];
        }
    };
}
