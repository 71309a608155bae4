/*
 * Extends the vendor listing model with three stock-only fields, deal price, original price and
 * stock id, and carries them through Parcel so the model can travel in an Intent extra.
 * writeToParcel appends these fields after the parent's data. The Parcel constructor reads them
 * back in that same order, so the two methods must always change together.
 */
package com.dalderel.m.pige.publishStock.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.publishVendor.model.PubVendorInfoMdl;

import java.math.BigDecimal;

public class PubStockInfoMdl extends PubVendorInfoMdl {

    private BigDecimal dealPrice;

    private BigDecimal originalPrice;

    //尾货主键
    private int stockId;
    public BigDecimal getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(BigDecimal dealPrice) {
        this.dealPrice = dealPrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getStockId() {
        return stockId;
    }

    public void setStockId(int stockId) {
        this.stockId = stockId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel has no BigDecimal writer, so prices go through Java serialization; a null price
        // comes back as null.
        dest.writeSerializable(this.dealPrice);
        dest.writeSerializable(this.originalPrice);
        dest.writeInt(this.stockId);
    }

    public PubStockInfoMdl() {
    }

    protected PubStockInfoMdl(Parcel in) {
        super(in);
        this.dealPrice = (BigDecimal) in.readSerializable();
        this.originalPrice = (BigDecimal) in.readSerializable();
        this.stockId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required so getParcelableExtra rebuilds this subclass rather than the parent type.
     */
    public static final Parcelable.Creator<PubStockInfoMdl> CREATOR = new Parcelable.Creator<PubStockInfoMdl>() {
        @Override
        public PubStockInfoMdl createFromParcel(Parcel source) {
            return new PubStockInfoMdl(source);
        }

        @Override
        public PubStockInfoMdl[] newArray(int size) {
            return new PubStockInfoMdl[size];
        }
    };
}
