/*
 * Parcelable summary record that holds a sales figure kept as text, a pmbh string, a property
 * count and two float quantities. getSalesValue turns the sales text into a number for arithmetic.
 * writeToParcel and the Parcel constructor carry the five fields across Android parcels in one
 * fixed order, and CREATOR is the hook the Parcel framework uses to rebuild instances and arrays.
 */
package com.dalderel.m.pige.cgSample.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class DCOrderStsSales implements Parcelable {
    private String sales;
    private String pmbh;
    private int propertyCount;
    private float amount;
    private float sendAmount;

    public Float getSalesValue() {
        // Null or empty text gives 0, and so does text that still fails to parse after commas are
        // removed; for example, "1,234.5" becomes 1234.5.
        if (TextUtils.isEmpty(sales)) {
            return 0f;
        } else {
            try {
                return Float.parseFloat(sales.replaceAll(",", ""));
            } catch (NumberFormatException e) {
                return 0f;
            }
        }
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getPmbh() {
        return pmbh;
    }

    public void setPmbh(String pmbh) {
        this.pmbh = pmbh;
    }

    public int getPropertyCount() {
        return propertyCount;
    }

    public void setPropertyCount(int propertyCount) {
        this.propertyCount = propertyCount;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(float sendAmount) {
        this.sendAmount = sendAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format: the constructor below must read the same types in
        // the same order, or values shift into the wrong fields.
        dest.writeString(this.sales);
        dest.writeString(this.pmbh);
        dest.writeInt(this.propertyCount);
        dest.writeFloat(this.amount);
        dest.writeFloat(this.sendAmount);
    }

    protected DCOrderStsSales(Parcel in) {
        this.sales = in.readString();
        this.pmbh = in.readString();
        this.propertyCount = in.readInt();
        this.amount = in.readFloat();
        this.sendAmount = in.readFloat();
    }

    public static final Parcelable.Creator<DCOrderStsSales> CREATOR = new Parcelable.Creator<DCOrderStsSales>() {
        @Override
        public DCOrderStsSales createFromParcel(Parcel source) {
            return new DCOrderStsSales(source);
        }

        @Override
        public DCOrderStsSales[] newArray(int size) {
            return new DCOrderStsSales[size];
        }
    };
}
