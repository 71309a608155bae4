/*
 * Describes one quote on a purchase request and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel in a fixed order, and the protected
 * Parcel constructor reads them back in exactly that order. CREATOR is the static factory the
 * framework looks up to call that constructor and to build arrays. Outside of parceling it is a
 * plain bean filled through its setters.
 */
package com.dalderel.m.pige.buyInfoDetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 报价列表
 */
public class PPBaoJiaListModel implements Parcelable{
    private int keys;
    private int cgId;
    /**
     * May be null; it travels through the Parcel as a Serializable rather than as a primitive.
     */
    private BigDecimal price;
    private int priceUnit;
    private int priceType;
    private String description;
    /**
     * Image strings for the quote. A null list survives parceling as null, while a non-null one
     * comes back as a new ArrayList.
     */
    private List<String> textureImages;
    private Date createDate;
    private int productInfoKey;
    private int status;
    private int baojiaUserLevelId;

    private String baojiaUserTelephone;
    private String baojiaUserCompany;
    private String baojiaUserAddress;
    private String baojiaUserLogoUrl;
    private int baojiaUserKey;
    private int cgUserId;   //用于判断采购信息的发布者是否已经达成该条报价

    private int priceFromType;  //报价时的状态类型

    private String cgTitle;

    private UserLevelAndAuthInfo userLevelAndAuthInfo;

    private String cgImgUrl;



    public int getCgUserId() {
        return cgUserId;
    }

    public void setCgUserId(int cgUserId) {
        this.cgUserId = cgUserId;
    }

    public int getPriceFromType() {
        return priceFromType;
    }

    public void setPriceFromType(int priceFromType) {
        this.priceFromType = priceFromType;
    }

    public String getCgTitle() {
        return cgTitle;
    }

    public void setCgTitle(String cgTitle) {
        this.cgTitle = cgTitle;
    }

    public UserLevelAndAuthInfo getUserLevelAndAuthInfo() {
        return userLevelAndAuthInfo;
    }

    public void setUserLevelAndAuthInfo(UserLevelAndAuthInfo userLevelAndAuthInfo) {
        this.userLevelAndAuthInfo = userLevelAndAuthInfo;
    }

    public int getBaojiaUserLevelId() {
        return baojiaUserLevelId;
    }

    public void setBaojiaUserLevelId(int baojiaUserLevelId) {
        this.baojiaUserLevelId = baojiaUserLevelId;
    }

    public String getCgImgUrl() {
        return cgImgUrl;
    }

    public void setCgImgUrl(String cgImgUrl) {
        this.cgImgUrl = cgImgUrl;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getCgId() {
        return cgId;
    }

    public void setCgId(int cgId) {
        this.cgId = cgId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getTextureImages() {
        return textureImages;
    }

    public void setTextureImages(List<String> textureImages) {
        this.textureImages = textureImages;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public int getProductInfoKey() {
        return productInfoKey;
    }

    public void setProductInfoKey(int productInfoKey) {
        this.productInfoKey = productInfoKey;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBaojiaUserTelephone() {
        return baojiaUserTelephone;
    }

    public void setBaojiaUserTelephone(String baojiaUserTelephone) {
        this.baojiaUserTelephone = baojiaUserTelephone;
    }

    public String getBaojiaUserCompany() {
        return baojiaUserCompany;
    }

    public void setBaojiaUserCompany(String baojiaUserCompany) {
        this.baojiaUserCompany = baojiaUserCompany;
    }

    public String getBaojiaUserAddress() {
        return baojiaUserAddress;
    }

    public void setBaojiaUserAddress(String baojiaUserAddress) {
        this.baojiaUserAddress = baojiaUserAddress;
    }

    public String getBaojiaUserLogoUrl() {
        return baojiaUserLogoUrl;
    }

    public void setBaojiaUserLogoUrl(String baojiaUserLogoUrl) {
        this.baojiaUserLogoUrl = baojiaUserLogoUrl;
    }

    public int getBaojiaUserKey() {
        return baojiaUserKey;
    }

    public void setBaojiaUserKey(int baojiaUserKey) {
        this.baojiaUserKey = baojiaUserKey;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order below is the wire format. Each value must be read at the same position in
     * the Parcel constructor, so a field added, removed or moved here has to change there too, or
     * every later read gets the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.keys);
        dest.writeInt(this.cgId);
        // BigDecimal is Serializable, so the exact value and scale go through writeSerializable,
        // and null is allowed.
        dest.writeSerializable(this.price);
        dest.writeInt(this.priceUnit);
        dest.writeInt(this.priceType);
        dest.writeString(this.description);
        dest.writeStringList(this.textureImages);
        // A date with getTime() of 1500000000000 is written as that long; a null date is written
        // as -1.
        dest.writeLong(this.createDate != null ? this.createDate.getTime() : -1);
        dest.writeInt(this.productInfoKey);
        dest.writeInt(this.status);
        dest.writeString(this.baojiaUserTelephone);
        dest.writeString(this.baojiaUserCompany);
        dest.writeString(this.baojiaUserAddress);
        dest.writeString(this.baojiaUserLogoUrl);
        dest.writeInt(this.baojiaUserKey);
        dest.writeInt(this.baojiaUserLevelId);
        dest.writeString(this.cgTitle);
        dest.writeInt(this.cgUserId);
        dest.writeString(this.cgImgUrl);
        dest.writeInt(this.priceFromType);
        // Written last, with flags 0 rather than the incoming flags; a null value is recorded as
        // null and read back as null.
        dest.writeParcelable(this.userLevelAndAuthInfo, 0);
    }

    /**
     * Leaves every field at its default (0 or null) for callers that fill it through the setters.
     */
    public PPBaoJiaListModel() {
    }

    /**
     * Reads back in the same order writeToParcel used, so the ints, strings and long must match
     * position for position.
     */
    protected PPBaoJiaListModel(Parcel in) {
        this.keys = in.readInt();
        this.cgId = in.readInt();
        // The cast holds because only a BigDecimal or null was written at this slot.
        this.price = (BigDecimal) in.readSerializable();
        this.priceUnit = in.readInt();
        this.priceType = in.readInt();
        this.description = in.readString();
        this.textureImages = in.createStringArrayList();
        long tmpCreateDate = in.readLong();
        // The -1 sentinel maps back to null, so a Date whose getTime() is exactly -1 would also
        // come back as null.
        this.createDate = tmpCreateDate == -1 ? null : new Date(tmpCreateDate);
        this.productInfoKey = in.readInt();
        this.status = in.readInt();
        this.baojiaUserTelephone = in.readString();
        this.baojiaUserCompany = in.readString();
        this.baojiaUserAddress = in.readString();
        this.baojiaUserLogoUrl = in.readString();
        this.baojiaUserKey = in.readInt();
        this.baojiaUserLevelId = in.readInt();
        this.cgTitle = in.readString();
        this.cgUserId = in.readInt();
        this.cgImgUrl = in.readString();
        this.priceFromType = in.readInt();
        // The class loader of UserLevelAndAuthInfo lets the Parcel instantiate the nested object.
        // It is read last to match its position in writeToParcel.
        this.userLevelAndAuthInfo = in.readParcelable(UserLevelAndAuthInfo.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this exact name. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array whose slots are all null.
     */
    public static final Creator<PPBaoJiaListModel> CREATOR = new Creator<PPBaoJiaListModel>() {
        @Override
        public PPBaoJiaListModel createFromParcel(Parcel source) {
            return new PPBaoJiaListModel(source);
        }

        @Override
        public PPBaoJiaListModel[] newArray(int size) {
            return new PPBaoJiaListModel[size];
        }
    };
}
