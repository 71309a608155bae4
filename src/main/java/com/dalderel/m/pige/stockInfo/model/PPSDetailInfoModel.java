/*
 * Holds what the stock detail screen shows for one stock: a PubStockInfoMdl, trade amount, rating
 * and comment count, the publisher with their level and auth info, the selectedLeatherList of
 * ColorCardInfoForBuy entries and the user's collection key. The controller receives it from the
 * detail request and later rewrites userCollectId as the item is collected or removed. It can
 * travel in a Parcel, so writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, which here differs from declaration order.
 */
package com.dalderel.m.pige.stockInfo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.base.model.PPBaseModel;
import com.dalderel.m.pige.common.model.ColorCardInfoForBuy;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.publishStock.model.PubStockInfoMdl;

import java.util.ArrayList;

public class PPSDetailInfoModel extends PPBaseModel implements Parcelable {

    private PubStockInfoMdl stockInfoMdl;
    private String tradeAmount;// 交易额
    private String userRating;// 用户评分
    private int commentCount; // 评论数量
    private String publisherPhone;

    /**
     * Starts as an empty list so the Parcel constructor can fill it in place; the setter can still
     * replace it with null.
     */
    private ArrayList<ColorCardInfoForBuy> selectedLeatherList = new ArrayList<>();

    /**
     * Holds the key set by the controller after a successful add and reset to 0 after a successful
     * delete.
     */
    private int userCollectId;

    private User publisher;
    private int attentionStatus;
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

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public User getPublisher() {
        return publisher;
    }

    public void setPublisher(User publisher) {
        this.publisher = publisher;
    }

    public PubStockInfoMdl getStockInfoMdl() {
        return stockInfoMdl;
    }

    public void setStockInfoMdl(PubStockInfoMdl stockInfoMdl) {
        this.stockInfoMdl = stockInfoMdl;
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

    public ArrayList<ColorCardInfoForBuy> getSelectedLeatherList() {
        return selectedLeatherList;
    }

    public void setSelectedLeatherList(ArrayList<ColorCardInfoForBuy> selectedLeatherList) {
        this.selectedLeatherList = selectedLeatherList;
    }

    public String getPublisherPhone() {
        return publisherPhone;
    }

    public void setPublisherPhone(String publisherPhone) {
        this.publisherPhone = publisherPhone;
    }

    /**
     * Leaves every field at its default: nulls, zeros and an empty leather list.
     */
    public PPSDetailInfoModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read onto the wrong bytes.
     */
    protected PPSDetailInfoModel(Parcel in) {
        stockInfoMdl = in.readParcelable(PubStockInfoMdl.class.getClassLoader());
        tradeAmount = in.readString();
        userRating = in.readString();
        commentCount = in.readInt();
        publisherPhone = in.readString();
        // readList appends to the existing list rather than replacing it, which is why the field
        // is initialised at its declaration.
        in.readList(selectedLeatherList, ColorCardInfoForBuy.class.getClassLoader());
        publisher = in.readParcelable(User.class.getClassLoader());
        attentionStatus = in.readInt();
        userCollectId = in.readInt();
        shopStatus = in.readInt();
        isStatus = in.readInt();
        userLevelAndAuthInfo = in.readParcelable(UserLevelAndAuthInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(stockInfoMdl, flags);
        dest.writeString(tradeAmount);
        dest.writeString(userRating);
        dest.writeInt(commentCount);
        dest.writeString(publisherPhone);
        // Each element goes through Parcel's generic value writer, so entries must be of a type
        // Parcel can write or this call throws.
        dest.writeList(this.selectedLeatherList);
        dest.writeParcelable(publisher, 0);
        dest.writeInt(attentionStatus);
        dest.writeInt(userCollectId);
        dest.writeInt(shopStatus);
        dest.writeInt(isStatus);
        dest.writeParcelable(userLevelAndAuthInfo, 0);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried in the parcel.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances, for example when
     * readParcelable or an Intent extra is unmarshalled.
     */
    public static final Creator<PPSDetailInfoModel> CREATOR = new Creator<PPSDetailInfoModel>() {
        @Override
        public PPSDetailInfoModel createFromParcel(Parcel source) {
            return new PPSDetailInfoModel(source);
        }

        @Override
        public PPSDetailInfoModel[] newArray(int size) {
            return new PPSDetailInfoModel[size];
        }
    };
}
