/*
 * Shop detail record that Android can pass between components as a Parcelable. Callers fill it
 * through setters after the no-arg constructor. writeToParcel flattens the fields into a Parcel,
 * and CREATOR rebuilds an instance through the protected Parcel constructor. Both methods depend
 * on one shared field order. The nested level and auth object is parcelled inside it, and the open
 * time travels as epoch milliseconds with -1 meaning null.
 */
package com.dalderel.m.pige.shopManage.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;

import java.util.Date;

public class PPShopDetailInfo implements Parcelable {

    private int userKey; //用户ID
    private String shopName; //商铺名称
    private String shopAddress; //商铺地址
    private String shopImg; //商铺图片
    private String userName; //联系人
    private String telephone; //电话
    /**
     * Parcelled last as epoch milliseconds, with -1 standing for null.
     */
    private Date shopOpenTime; //开业时间
    private String shopIntro; //商铺简介
    private int beAttentionCount;//被关注
    private String mainProduct;//主营产品
    private String marketIds;//经营板块
    private int clickNum;//商铺浏览量
    private int attentionStatus;//被关注状态
    private int userType;//用户类型

    private int pubVendorCount;//供应信息数量
    private int pubStockCount;//现货信息数量
    private int pubTextureCount;//纹理信息数量
    /**
     * With no access modifier, classes in the same package can read and write this field directly
     * without the setter; it is still parcelled like the other counts.
     */
    int pubReleasePaperCount;//离型纸信息数量

    public int getPubVendorCount() {
        return pubVendorCount;
    }

    public void setPubVendorCount(int pubVendorCount) {
        this.pubVendorCount = pubVendorCount;
    }

    public int getPubStockCount() {
        return pubStockCount;
    }

    public void setPubStockCount(int pubStockCount) {
        this.pubStockCount = pubStockCount;
    }

    public int getPubTextureCount() {
        return pubTextureCount;
    }

    public void setPubTextureCount(int pubTextureCount) {
        this.pubTextureCount = pubTextureCount;
    }

    public int getPubReleasePaperCount() {
        return pubReleasePaperCount;
    }

    public void setPubReleasePaperCount(int pubReleasePaperCount) {
        this.pubReleasePaperCount = pubReleasePaperCount;
    }

    //等级/认证信息
    private UserLevelAndAuthInfo userLevelAndAuthInfo;
    public UserLevelAndAuthInfo getUserLevelAndAuthInfo() {
        return userLevelAndAuthInfo;
    }

    public void setUserLevelAndAuthInfo(UserLevelAndAuthInfo userLevelAndAuthInfo) {
        this.userLevelAndAuthInfo = userLevelAndAuthInfo;
    }

    /**
     * Used when building an instance by hand and filling it through setters; the Parcel
     * constructor below is separate.
     */
    public PPShopDetailInfo(){
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public int getUserKey() {
        return userKey;
    }

    public void setUserKey(int userKey) {
        this.userKey = userKey;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Date getShopOpenTime() {
        return shopOpenTime;
    }

    public void setShopOpenTime(Date shopOpenTime) {
        this.shopOpenTime = shopOpenTime;
    }

    public String getShopIntro() {
        return shopIntro;
    }

    public void setShopIntro(String shopIntro) {
        this.shopIntro = shopIntro;
    }

    public int getBeAttentionCount() {
        return beAttentionCount;
    }

    public void setBeAttentionCount(int beAttentionCount) {
        this.beAttentionCount = beAttentionCount;
    }

    public String getMarketIds() {
        return marketIds;
    }

    public void setMarketIds(String marketIds) {
        this.marketIds = marketIds;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; Parcel values carry no names,
     * so any reorder, addition or removal must be mirrored in both methods or every later field
     * receives the wrong value.
     */
    protected PPShopDetailInfo(Parcel in) {
        userKey = in.readInt();
        shopName = in.readString();
        shopAddress = in.readString();
        shopImg = in.readString();
        userName = in.readString();
        telephone = in.readString();
        attentionStatus = in.readInt();
        shopIntro = in.readString();
        beAttentionCount = in.readInt();
        mainProduct = in.readString();
        marketIds = in.readString();
        clickNum = in.readInt();
        userType = in.readInt();
        pubVendorCount = in.readInt();
        pubStockCount = in.readInt();
        pubTextureCount = in.readInt();
        pubReleasePaperCount = in.readInt();
        // The class loader of the nested type lets its CREATOR be found during unparcelling; a
        // null written by writeParcelable comes back as null.
        userLevelAndAuthInfo = in.readParcelable(UserLevelAndAuthInfo.class.getClassLoader());
        long tmpShopOpenTime = in.readLong();
        // -1 is the marker writeToParcel uses for a missing date, so 0 gives the epoch Date while
        // -1 gives null; a real date one millisecond before the epoch would also read back as
        // null.
        shopOpenTime = tmpShopOpenTime == -1 ? null : new Date(tmpShopOpenTime);
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays; each
     * instance comes from the protected Parcel constructor.
     */
    public static final Creator<PPShopDetailInfo> CREATOR = new Creator<PPShopDetailInfo>() {
        @Override
        public PPShopDetailInfo createFromParcel(Parcel source) {
            return new PPShopDetailInfo(source);
        }

        @Override
        public PPShopDetailInfo[] newArray(int size) {
            return new PPShopDetailInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcelled content carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userKey);
        dest.writeString(shopName);
        dest.writeString(shopAddress);
        dest.writeString(shopImg);
        dest.writeString(userName);
        dest.writeString(telephone);
        dest.writeInt(attentionStatus);
        dest.writeString(shopIntro);
        dest.writeInt(beAttentionCount);
        dest.writeString(mainProduct);
        dest.writeString(marketIds);
        dest.writeInt(clickNum);
        dest.writeInt(userType);
        dest.writeInt(pubVendorCount);
        dest.writeInt(pubStockCount);
        dest.writeInt(pubTextureCount);
        dest.writeInt(pubReleasePaperCount);
        // The flags are handed on to the nested object's own writeToParcel.
        dest.writeParcelable(userLevelAndAuthInfo, flags);
        // Written last to match the read order, with a null date turned into -1.
        dest.writeLong(shopOpenTime != null ? shopOpenTime.getTime() : -1);

    }
}
