/*
 * Parcelable description of one product line in an order: its ids, display text and image, a flag
 * for showing color details, and its OrderCardInfo color cards. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them. getPinMingAndCode combines proName and
 * codeNum into one display string.
 */
package com.dalderel.m.pige.order.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class OrderProductInfo implements Parcelable {

    private int keys;
    private int orderId;
    private int productId;
    private int proType;
    private int proUnit;
    private String title;
    private String showImg;//图片
    /**
     * Starts false and is parceled as one byte, 1 for true and 0 for false.
     */
    private boolean isShowColorInfo = false;
    private ArrayList<OrderCardInfo> orderCardInfoList;
    private String proName;
    private String codeNum;

    public OrderProductInfo() {}

    /**
     * Reads in the order writeToParcel writes: five ints, title, showImg, the typed card list,
     * proName, codeNum, then the flag byte. Reordering one side without the other misaligns every
     * later field.
     */
    protected OrderProductInfo(Parcel in) {
        keys = in.readInt();
        orderId = in.readInt();
        productId = in.readInt();
        proType = in.readInt();
        proUnit = in.readInt();
        title = in.readString();
        showImg = in.readString();
        // Rebuilds each card through OrderCardInfo.CREATOR. A list written as null comes back
        // null, not empty.
        orderCardInfoList = in.createTypedArrayList(OrderCardInfo.CREATOR);
        proName = in.readString();
        codeNum = in.readString();
        isShowColorInfo = in.readByte() != 0;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public boolean isShowColorInfo() {
        return isShowColorInfo;
    }

    public void setIsShowColorInfo(boolean isShowColorInfo) {
        this.isShowColorInfo = isShowColorInfo;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getCodeNum() {
        return codeNum;
    }

    public void setCodeNum(String codeNum) {
        this.codeNum = codeNum;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public ArrayList<OrderCardInfo> getOrderCardInfoList() {
        return orderCardInfoList;
    }

    public void setOrderCardInfoList(ArrayList<OrderCardInfo> orderCardInfoList) {
        this.orderCardInfoList = orderCardInfoList;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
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

    public static final Creator<OrderProductInfo> CREATOR = new Creator<OrderProductInfo>() {
        @Override
        public OrderProductInfo createFromParcel(Parcel in) {
            return new OrderProductInfo(in);
        }

        @Override
        public OrderProductInfo[] newArray(int size) {
            return new OrderProductInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(keys);
        dest.writeInt(orderId);
        dest.writeInt(productId);
        dest.writeInt(proType);
        dest.writeInt(proUnit);
        dest.writeString(title);
        dest.writeString(showImg);
        // Each card writes itself through OrderCardInfo.writeToParcel, which delegates to its
        // parent.
        dest.writeTypedList(orderCardInfoList);
        dest.writeString(proName);
        dest.writeString(codeNum);
        dest.writeByte((byte) (isShowColorInfo ? 1 : 0));
    }

    /**
     * Adds the slash only when both parts are non-empty, and TextUtils.isEmpty treats null the
     * same as an empty string. For example, proName "A" with codeNum "7" gives "A/7", and a null
     * proName with codeNum "7" gives "7". Both empty gives "".
     */
    public String getPinMingAndCode() {
        String result = "";
        if (!TextUtils.isEmpty(proName)) {
            result = proName;
        }
        if (!TextUtils.isEmpty(codeNum)) {
            if (!TextUtils.isEmpty(result)) {
                result = result + "/";
            }
            result = result + codeNum;
        }
        return result;
    }
}
