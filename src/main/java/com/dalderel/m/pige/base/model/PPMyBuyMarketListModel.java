/*
 * Extends the buy-list record with quote text, quote and selection times, a supplier logo and
 * name, a supplier price and price unit, and a close-reason code. All of these are parceled after
 * everything PPBuyMarketListModel writes. Its only constructor reads from a Parcel, so instances
 * come from CREATOR or from subclasses or package code that pass a Parcel.
 */
package com.dalderel.m.pige.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 买家报价列表继承PPBuyMarketListModel
 */
public class PPMyBuyMarketListModel extends PPBuyMarketListModel implements Parcelable {

    /**
     * baojiaContent, acceptOfferLogo and acceptOfferName are replaced by whatever the
     * parcel holds, which may be null.
     */
    private String baojiaContent = "";//报价内容
    private int quoteTime;//报价时间
    private int selectTime;//被选中时间
    private String acceptOfferLogo = "";//供应商logo
    private String acceptOfferName = "";//该买需成交的供应商
    private BigDecimal offerPrice;//供应商报价
    private int offerPriceUnit;//供应商报价单位
    private int sysCloseReasonCode;//供应商关闭原因


    /**
     * super(in) consumes the whole parent block first, so the reads here start exactly where the
     * parent's writeToParcel stopped.
     */
    protected PPMyBuyMarketListModel(Parcel in) {
        super(in);
        this.baojiaContent = in.readString();
        this.quoteTime = in.readInt();
        this.selectTime = in.readInt();
        this.acceptOfferLogo = in.readString();
        this.acceptOfferName = in.readString();
        // A serialized BigDecimal is read back and cast; an offer price that was null when written
        // comes back as null.
        this.offerPrice = (BigDecimal) in.readSerializable();
        this.offerPriceUnit = in.readInt();
        this.sysCloseReasonCode = in.readInt();
    }

    public String getBaojiaContent() {
        return baojiaContent;
    }

    public void setBaojiaContent(String baojiaContent) {
        this.baojiaContent = baojiaContent;
    }

    public int getQuoteTime() {
        return quoteTime;
    }

    public void setQuoteTime(int quoteTime) {
        this.quoteTime = quoteTime;
    }

    public int getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(int selectTime) {
        this.selectTime = selectTime;
    }

    public String getAcceptOfferLogo() {
        return acceptOfferLogo;
    }

    public void setAcceptOfferLogo(String acceptOfferLogo) {
        this.acceptOfferLogo = acceptOfferLogo;
    }

    public String getAcceptOfferName() {
        return acceptOfferName;
    }

    public void setAcceptOfferName(String acceptOfferName) {
        this.acceptOfferName = acceptOfferName;
    }

    public BigDecimal getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(BigDecimal offerPrice) {
        this.offerPrice = offerPrice;
    }

    public int getOfferPriceUnit() {
        return offerPriceUnit;
    }

    public void setOfferPriceUnit(int offerPriceUnit) {
        this.offerPriceUnit = offerPriceUnit;
    }

    public int getSysCloseReasonCode() {
        return sysCloseReasonCode;
    }

    public void setSysCloseReasonCode(int sysCloseReasonCode) {
        this.sysCloseReasonCode = sysCloseReasonCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first, then this class's fields in the same order the constructor reads
        // them. Adding new fields at the end on both sides leaves the parent block untouched.
        super.writeToParcel(dest, flags);
        dest.writeString(this.baojiaContent);
        dest.writeInt(this.quoteTime);
        dest.writeInt(this.selectTime);
        dest.writeString(this.acceptOfferLogo);
        dest.writeString(this.acceptOfferName);
        // Java serialization keeps the exact scale of the price, so 12.50 stays 12.50 rather than
        // becoming 12.5.
        dest.writeSerializable(this.offerPrice);
        dest.writeInt(this.offerPriceUnit);
        dest.writeInt(this.sysCloseReasonCode);
    }

    /**
     * Needed so a parcel written by this subtype is rebuilt with its extra fields instead of only
     * the parent's.
     */
    public static final Parcelable.Creator<PPMyBuyMarketListModel> CREATOR = new Parcelable.Creator<PPMyBuyMarketListModel>() {
        @Override
        public PPMyBuyMarketListModel createFromParcel(Parcel source) {
            return new PPMyBuyMarketListModel(source);
        }

        @Override
        public PPMyBuyMarketListModel[] newArray(int size) {
            return new PPMyBuyMarketListModel[size];
        }
    };
}
