/*
 * Bundles a PubVendorInfoMdl, a publisher User, a UserLevelAndAuthInfo and several string and int
 * values, and lets the whole bundle cross Android component boundaries as a Parcel. Writing goes
 * through writeToParcel and reading goes through CREATOR, which calls the Parcel constructor. The
 * two must visit the fields in the same order and with matching read and write kinds. Instances
 * can also be built empty and filled through setters.
 */
package com.dalderel.m.pige.vendorInfo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.base.model.PPBaseModel;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.publishVendor.model.PubVendorInfoMdl;

public class PPVDetailInfoModel extends PPBaseModel implements Parcelable {

    private PubVendorInfoMdl vendorInfoMdl;
    private String tradeAmount;
    private String userRating;
    private int commentCount;
    private String publisherPhone;
    private User publisher;
    private int userCollectId;
    private int shopStatus;
    private int isStatus;
    private UserLevelAndAuthInfo userLevelAndAuthInfo;

    public UserLevelAndAuthInfo getUserLevelAndAuthInfo() {
        return userLevelAndAuthInfo;
    }

    public void setUserLevelAndAuthInfo(UserLevelAndAuthInfo userLevelAndAuthInfo) {
        this.userLevelAndAuthInfo = userLevelAndAuthInfo;
    }

    public int getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(int isStatus) {
        this.isStatus = isStatus;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public int getUserCollectId() {
        return userCollectId;
    }

    public void setUserCollectId(int userCollectId) {
        this.userCollectId = userCollectId;
    }

    public User getPublisher() {
        return publisher;
    }

    public void setPublisher(User publisher) {
        this.publisher = publisher;
    }

    public PubVendorInfoMdl getVendorInfoMdl() {
        return vendorInfoMdl;
    }

    public void setVendorInfoMdl(PubVendorInfoMdl vendorInfoMdl) {
        this.vendorInfoMdl = vendorInfoMdl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getUserRating() {
        return userRating;
    }

    public void setUserRating(String userRating) {
        this.userRating = userRating;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getPublisherPhone() {
        return publisherPhone;
    }

    public void setPublisherPhone(String publisherPhone) {
        this.publisherPhone = publisherPhone;
    }

    /**
     * Leaves every object field null and every int 0, for callers that fill the instance through
     * setters.
     */
    public PPVDetailInfoModel() {
    }


    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field on
     * only one side shifts every later read and yields wrong values or a failure.
     */
    protected PPVDetailInfoModel(Parcel in) {
        // Each nested Parcelable is read with its own class's loader so that class can be found
        // when unmarshalling, and a null that was written comes back as null.
        vendorInfoMdl = in.readParcelable(PubVendorInfoMdl.class.getClassLoader());
        tradeAmount = in.readString();
        userRating = in.readString();
        commentCount = in.readInt();
        publisherPhone = in.readString();
        publisher = in.readParcelable(User.class.getClassLoader());
        userCollectId = in.readInt();
        shopStatus = in.readInt();
        isStatus = in.readInt();
        userLevelAndAuthInfo = in.readParcelable(UserLevelAndAuthInfo.class.getClassLoader());
    }

    /**
     * Android finds this field by name to rebuild instances, so it must stay public, static and
     * called CREATOR.
     */
    public static final Creator<PPVDetailInfoModel> CREATOR = new Creator<PPVDetailInfoModel>() {
        @Override
        public PPVDetailInfoModel createFromParcel(Parcel in) {
            return new PPVDetailInfoModel(in);
        }

        @Override
        public PPVDetailInfoModel[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new PPVDetailInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the flattened contents hold no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the ten fields declared in this class and calls no superclass method, so
        // nothing held by PPBaseModel is written here.
        dest.writeParcelable(vendorInfoMdl, 0);
        dest.writeString(tradeAmount);
        dest.writeString(userRating);
        dest.writeInt(commentCount);
        dest.writeString(publisherPhone);
        dest.writeParcelable(publisher, flags);
        dest.writeInt(userCollectId);
        dest.writeInt(shopStatus);
        dest.writeInt(isStatus);
        dest.writeParcelable(userLevelAndAuthInfo, 0);
    }
}
