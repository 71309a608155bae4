/*
 * Describes one product in a shop-cart order: its name, title, image, code and deal price, plus
 * the colour cards bought under it. It carries all of this through an Android Parcel.
 * writeToParcel and the Parcel constructor form a pair that walks the fields in one fixed order,
 * and that order differs from the declaration order. A field added to one must be added at the
 * same position in the other. Nested cards go through OrderShopCarCardInfo.CREATOR.
 */
package com.dalderel.m.pige.shopCart.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ShopCarProductInfo implements Parcelable {

    private int keys;
    /**
     * Card entries that belong to this product. The list may be null, and the typed-list parcel
     * calls carry a null list through as null.
     */
    private ArrayList<OrderShopCarCardInfo> orderShopCarInfo;
    private int productId;
    private String proName;
    private String title;
    private String showImg;
    private int clientType;
    private int proType;
    private int proUnit;

    private String codeNum;

    /**
     * Kept as a BigDecimal for exact decimal money values. Parcel has no BigDecimal method, so
     * this field is parcelled as a Serializable.
     */
    private BigDecimal dealPrice;

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getCodeNum() {
        return codeNum;
    }

    public void setCodeNum(String codeNum) {
        this.codeNum = codeNum;
    }

    public BigDecimal getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(BigDecimal dealPrice) {
        this.dealPrice = dealPrice;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public ArrayList<OrderShopCarCardInfo> getOrderShopCarInfo() {
        return orderShopCarInfo;
    }

    public void setOrderShopCarInfo(ArrayList<OrderShopCarCardInfo> orderShopCarInfo) {
        this.orderShopCarInfo = orderShopCarInfo;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public int getProUnit() {
        return proUnit;
    }

    public void setProUnit(int proUnit) {
        this.proUnit = proUnit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is keys, proType, productId, the four strings, proUnit, clientType, the
        // card list and then dealPrice. The constructor must read in exactly this sequence, or
        // every later field is misread.
        dest.writeInt(this.keys);
        dest.writeInt(this.proType);
        dest.writeInt(this.productId);
        dest.writeString(this.title);
        dest.writeString(this.proName);
        dest.writeString(this.codeNum);
        dest.writeString(this.showImg);
        dest.writeInt(this.proUnit);
        dest.writeInt(this.clientType);
        dest.writeTypedList(this.orderShopCarInfo);
        dest.writeSerializable(dealPrice);
    }

    public ShopCarProductInfo() {
    }

    protected ShopCarProductInfo(Parcel in) {
        this.keys = in.readInt();
        this.proType = in.readInt();
        this.productId = in.readInt();
        this.title = in.readString();
        this.proName = in.readString();
        this.codeNum = in.readString();
        this.showImg = in.readString();
        this.proUnit = in.readInt();
        this.clientType = in.readInt();
        // Uses the subclass CREATOR, so the list elements are rebuilt as OrderShopCarCardInfo.
        this.orderShopCarInfo = in.createTypedArrayList(OrderShopCarCardInfo.CREATOR);
        // The cast holds because this slot is only ever written with a BigDecimal or null.
        this.dealPrice = (BigDecimal) in.readSerializable();
    }

    public static final Parcelable.Creator<ShopCarProductInfo> CREATOR = new Parcelable.Creator<ShopCarProductInfo>() {
        @Override
        public ShopCarProductInfo createFromParcel(Parcel source) {
            return new ShopCarProductInfo(source);
        }

        @Override
        public ShopCarProductInfo[] newArray(int size) {
            return new ShopCarProductInfo[size];
        }
    };
}
