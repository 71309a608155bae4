/*
 * Carries extra content attached to a sent chat message: a custom message type plus a key, type,
 * image, title and detail. Per the field notes, these describe a product, goods or an order. Only
 * the Parcelable form exists. The Parcel constructor reads the six fields in the order
 * writeToParcel writes them.
 */
package com.dalderel.m.pige.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 扩展要发送的message内容
 */

public class IMChatInfo implements Parcelable {
    private String customizeMessageType;    //自定义类型
    /**
     * Primitive, so it reads as 0 when never set and parcels as 0.
     */
    private int productKey;           //（可以是主键ID 商品ID or 订单ID）
    private int productType;          //产品类型
    private String productImage;      //产品图片
    private String productTitle;      //（可以是产品商品标题or名称 or 供应商）
    private String productDetail;     //（可以是商品类型+色卡 or 商品个数+总价格）

    public IMChatInfo() {
    }

    /**
     * Reads string, int, int, string, string, string, matching the writes; swapping any pair on
     * one side shifts every later field.
     */
    protected IMChatInfo(Parcel in) {
        this.customizeMessageType = in.readString();
        this.productKey = in.readInt();
        this.productType = in.readInt();
        this.productImage = in.readString();
        this.productTitle = in.readString();
        this.productDetail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customizeMessageType);
        dest.writeInt(this.productKey);
        dest.writeInt(this.productType);
        dest.writeString(this.productImage);
        dest.writeString(this.productTitle);
        dest.writeString(this.productDetail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used when a Bundle or Intent holding an IMChatInfo is unparcelled.
     */
    public static final Parcelable.Creator<IMChatInfo> CREATOR = new Parcelable.Creator<IMChatInfo>() {
        @Override
        public IMChatInfo createFromParcel(Parcel source) {
            return new IMChatInfo(source);
        }

        @Override
        public IMChatInfo[] newArray(int size) {
            return new IMChatInfo[size];
        }
    };

    public String getCustomizeMessageType() {
        return customizeMessageType;
    }

    public void setCustomizeMessageType(String customizeMessageType) {
        this.customizeMessageType = customizeMessageType;
    }

    public int getProductKey() {
        return productKey;
    }

    public void setProductKey(int productKey) {
        this.productKey = productKey;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }
}
