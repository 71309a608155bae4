/*
 * Carries a quantity, unit, title, company, quote count, expected price, location and logo
 * strings, an image list, scan count, status, tags and a user level/auth object, on top of the
 * shared fields from PPLeatherBaseInfo. It flattens all of this into an Android Parcel and back.
 * writeToParcel and the Parcel constructor each let the parent handle its fields first, then
 * handle this class's fields in one fixed order. A subclass appends its own fields after that.
 */
package com.dalderel.m.pige.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;

import java.math.BigDecimal;
import java.util.List;

public class PPBuyMarketListModel extends PPLeatherBaseInfo implements Parcelable{
    private float buyCount;
    private int proUnit;
    private String title;
    /**
     * 发布人所在公司的名称
     */
    private String company;
    private int baojiaCount;
    private BigDecimal expectPrice;
    private String publisherLocation;
    private String publisherLogo;
    private List<String> productImages;
    private int sellerScanCount;
    private int buyInfoStatus;
    private String tags;
    private UserLevelAndAuthInfo userLevelAndAuthInfo;

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public UserLevelAndAuthInfo getUserLevelAndAuthInfo() {
        return userLevelAndAuthInfo;
    }

    public void setUserLevelAndAuthInfo(UserLevelAndAuthInfo userLevelAndAuthInfo) {
        this.userLevelAndAuthInfo = userLevelAndAuthInfo;
    }

    public int getBuyInfoStatus() {
        return buyInfoStatus;
    }

    public void setBuyInfoStatus(int buyInfoStatus) {
        this.buyInfoStatus = buyInfoStatus;
    }

    public float getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(float buyCount) {
        this.buyCount = buyCount;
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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getBaojiaCount() {
        return baojiaCount;
    }

    public void setBaojiaCount(int baojiaCount) {
        this.baojiaCount = baojiaCount;
    }

    public BigDecimal getExpectPrice() {
        return expectPrice;
    }

    public void setExpectPrice(BigDecimal expectPrice) {
        this.expectPrice = expectPrice;
    }

    public String getPublisherLocation() {
        return publisherLocation;
    }

    public void setPublisherLocation(String publisherLocation) {
        this.publisherLocation = publisherLocation;
    }

    public String getPublisherLogo() {
        return publisherLogo;
    }

    public void setPublisherLogo(String publisherLogo) {
        this.publisherLogo = publisherLogo;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<String> productImages) {
        this.productImages = productImages;
    }

    public int getSellerScanCount() {
        return sellerScanCount;
    }

    public void setSellerScanCount(int sellerScanCount) {
        this.sellerScanCount = sellerScanCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must be written first because the Parcel constructor calls super(in)
        // before reading anything of its own. The two sequences are matched item by item.
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.buyCount);
        dest.writeInt(this.proUnit);
        dest.writeString(this.title);
        dest.writeString(this.company);
        dest.writeInt(this.baojiaCount);
        // BigDecimal travels through Java serialization here; a null price is written as null and
        // reads back as null.
        dest.writeSerializable(this.expectPrice);
        dest.writeString(this.publisherLocation);
        dest.writeString(this.publisherLogo);
        // A null list is recorded as a length of -1, so createStringArrayList on the reading side
        // returns null rather than an empty list.
        dest.writeStringList(this.productImages);
        dest.writeInt(this.sellerScanCount);
        dest.writeInt(this.buyInfoStatus);
        dest.writeString(this.tags);
        // writeValue puts a type tag before the value, so the reader needs the matching readValue
        // with a class loader that can find UserLevelAndAuthInfo. A null value round-trips as
        // null.
        dest.writeValue(this.userLevelAndAuthInfo);
    }

    public PPBuyMarketListModel() {
    }

    /**
     * Reads in the exact write order. If, say, title and company were swapped on one side only,
     * each would receive the other's string and nothing would fail at run time.
     */
    protected PPBuyMarketListModel(Parcel in) {
        super(in);
        this.buyCount = in.readFloat();
        this.proUnit = in.readInt();
        this.title = in.readString();
        this.company = in.readString();
        this.baojiaCount = in.readInt();
        this.expectPrice = (BigDecimal) in.readSerializable();
        this.publisherLocation = in.readString();
        this.publisherLogo = in.readString();
        this.productImages = in.createStringArrayList();
        this.sellerScanCount = in.readInt();
        this.buyInfoStatus = in.readInt();
        this.tags = in.readString();
        // The class loader of UserLevelAndAuthInfo is passed so readValue can instantiate that
        // type when rebuilding it.
        this.userLevelAndAuthInfo = (UserLevelAndAuthInfo) in.readValue(UserLevelAndAuthInfo.class.getClassLoader());
    }

    /**
     * Rebuilds instances, and arrays of them, when this exact type is read back from a Parcel.
     */
    public static final Parcelable.Creator<PPBuyMarketListModel> CREATOR = new Parcelable.Creator<PPBuyMarketListModel>() {

        @Override
        public PPBuyMarketListModel createFromParcel(Parcel source) {
            return new PPBuyMarketListModel(source);
        }

        @Override
        public PPBuyMarketListModel[] newArray(int size) {
            return new PPBuyMarketListModel[size];
        }
    };
}
