/*
 * Holds one quote together with the purchase listing it answers, the quoting vendor and product,
 * and the publishing buyer, so the whole record can travel between Android components as a
 * Parcelable. Callers fill it through the setters or the no-argument constructor; writeToParcel
 * then flattens a fixed list of fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order. Dates cross the parcel as epoch
 * milliseconds, with -1 standing for null. Money amounts are BigDecimal and travel as serialized
 * objects, while units, types, statuses and counts stay plain ints.
 */
package com.dalderel.m.pige.buyInfoDetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class PPBaoJiaModel implements Parcelable {
    private int keys;//报价编号
    private BigDecimal price;//报价产品金额
    private int priceUnit;//报价产品金额单位
    private int priceType;//报价类别
    private String description;//报价描述
    private List<String> textureImages;//报价产品图片
    private int buyInfoKey;//采购公布编号
    private String buyInfoTitle;//采购公布信息标题
    private String textureImageCaigou;//采购公布信息图片
    /**
     * Kept as a float, so it crosses the parcel with writeFloat and readFloat and is never null;
     * an unset length reads as 0.0.
     */
    private float caigouLength;//采购公布信息涉及多少米
    private BigDecimal buyExpectPrice;//采购公布期望价格
    private int buyInfoStatus;//采购公布信息状态
    private Date createDate;//报价发布时间
    /**
     * Held as a String rather than a boolean, so it can also be null. writeString and readString
     * carry null through unchanged.
     */
    private String isSelect;//是否被选中
    private int vendorKey;//供应商编号
    private String vendorLogoUrl;//供应商Logo URL
    private String vendorCompany;//供应商公司名称
    private String vendorTelephone;//供应商电话
    private int productInfoKey;//供应商商品编号
    private BigDecimal productInfoPrice;//供应商商品价格
    private String productInfoShowImgUrl;//供应商商品图片
    private int productInfoUnit;//供应商商品单位
    private String publishBuyerCompanyName;//公布采购信息的采购商名称
    private String publishBuyerUserName;//公布采购信息的采购商名称负责人
    private Date buyCreateDate;//公布采购信息的采购商名称发布信息时间
    private int quoteTime;//当前报价距离当前时间
    private int selectTime;//被选中的时间
    private String buyerAddress;//采购商收货地址
    private String publishBuyerTelephone;//公布采购信息的采购商名称联系方式
    private int baojiaClickedCount;//被点击量
    private int validBaojiaCount;//有效报价数量
    private Date baojiaUpdateDate;//报价更新时间
    /**
     * This is the last field both written and read. Any field added to the parcel layout must be
     * written and read at the same relative position in writeToParcel and in the Parcel
     * constructor.
     */
    private int buyInfoPriceUnit;//公布信息货币单位

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * tags, imageCaigouAcount, buyUpdateDate, buyUserKey and userLevelAndAuthInfo are not written
     * to the Parcel. A copy rebuilt through CREATOR therefore holds null or 0 for them, whatever
     * the sender had set.
     */
    private String tags;
    private int imageCaigouAcount;
    public int getImageCaigouAcount() {
        return imageCaigouAcount;
    }

    public void setImageCaigouAcount(int imageCaigouAcount) {
        this.imageCaigouAcount = imageCaigouAcount;
    }

    public Date getBuyUpdateDate() {
        return buyUpdateDate;
    }

    public void setBuyUpdateDate(Date buyUpdateDate) {
        this.buyUpdateDate = buyUpdateDate;
    }
    private Date buyUpdateDate;

    public int getBuyUserKey() {
        return buyUserKey;
    }

    public void setBuyUserKey(int buyUserKey) {
        this.buyUserKey = buyUserKey;
    }

    private int buyUserKey;

    public UserLevelAndAuthInfo getUserLevelAndAuthInfo() {
        return userLevelAndAuthInfo;
    }

    public void setUserLevelAndAuthInfo(UserLevelAndAuthInfo userLevelAndAuthInfo) {
        this.userLevelAndAuthInfo = userLevelAndAuthInfo;
    }

    private UserLevelAndAuthInfo userLevelAndAuthInfo;

    public int getBuyInfoPriceUnit() {
        return buyInfoPriceUnit;
    }

    public void setBuyInfoPriceUnit(int buyInfoPriceUnit) {
        this.buyInfoPriceUnit = buyInfoPriceUnit;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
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

    /**
     * Returns the stored list itself, so a caller that changes it also changes this model and
     * whatever is parcelled later.
     */
    public List<String> getTextureImages() {
        return textureImages;
    }

    /**
     * Keeps the caller's list reference as is; a null list is allowed and survives a parcel round
     * trip as null.
     */
    public void setTextureImages(List<String> textureImages) {
        this.textureImages = textureImages;
    }

    public int getBuyInfoKey() {
        return buyInfoKey;
    }

    public void setBuyInfoKey(int buyInfoKey) {
        this.buyInfoKey = buyInfoKey;
    }

    public String getBuyInfoTitle() {
        return buyInfoTitle;
    }

    public void setBuyInfoTitle(String buyInfoTitle) {
        this.buyInfoTitle = buyInfoTitle;
    }

    public String getTextureImageCaigou() {
        return textureImageCaigou;
    }

    public void setTextureImageCaigou(String textureImageCaigou) {
        this.textureImageCaigou = textureImageCaigou;
    }

    public float getCaigouLength() {
        return caigouLength;
    }

    public void setCaigouLength(float caigouLength) {
        this.caigouLength = caigouLength;
    }

    public BigDecimal getBuyExpectPrice() {
        return buyExpectPrice;
    }

    public void setBuyExpectPrice(BigDecimal buyExpectPrice) {
        this.buyExpectPrice = buyExpectPrice;
    }

    public int getBuyInfoStatus() {
        return buyInfoStatus;
    }

    public void setBuyInfoStatus(int buyInfoStatus) {
        this.buyInfoStatus = buyInfoStatus;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public int getVendorKey() {
        return vendorKey;
    }

    public void setVendorKey(int vendorKey) {
        this.vendorKey = vendorKey;
    }

    public String getVendorLogoUrl() {
        return vendorLogoUrl;
    }

    public void setVendorLogoUrl(String vendorLogoUrl) {
        this.vendorLogoUrl = vendorLogoUrl;
    }

    public int getProductInfoKey() {
        return productInfoKey;
    }

    public void setProductInfoKey(int productInfoKey) {
        this.productInfoKey = productInfoKey;
    }

    public BigDecimal getProductInfoPrice() {
        return productInfoPrice;
    }

    public void setProductInfoPrice(BigDecimal productInfoPrice) {
        this.productInfoPrice = productInfoPrice;
    }

    public String getProductInfoShowImgUrl() {
        return productInfoShowImgUrl;
    }

    public void setProductInfoShowImgUrl(String productInfoShowImgUrl) {
        this.productInfoShowImgUrl = productInfoShowImgUrl;
    }

    public int getProductInfoUnit() {
        return productInfoUnit;
    }

    public void setProductInfoUnit(int productInfoUnit) {
        this.productInfoUnit = productInfoUnit;
    }

    public String getVendorCompany() {
        return vendorCompany;
    }

    public void setVendorCompany(String vendorCompany) {
        this.vendorCompany = vendorCompany;
    }

    public String getVendorTelephone() {
        return vendorTelephone;
    }

    public void setVendorTelephone(String vendorTelephone) {
        this.vendorTelephone = vendorTelephone;
    }

    public String getPublishBuyerCompanyName() {
        return publishBuyerCompanyName;
    }

    public void setPublishBuyerCompanyName(String publishBuyerCompanyName) {
        this.publishBuyerCompanyName = publishBuyerCompanyName;
    }

    public String getPublishBuyerUserName() {
        return publishBuyerUserName;
    }

    public void setPublishBuyerUserName(String publishBuyerUserName) {
        this.publishBuyerUserName = publishBuyerUserName;
    }

    public Date getBuyCreateDate() {
        return buyCreateDate;
    }

    public void setBuyCreateDate(Date buyCreateDate) {
        this.buyCreateDate = buyCreateDate;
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

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public String getPublishBuyerTelephone() {
        return publishBuyerTelephone;
    }

    public void setPublishBuyerTelephone(String publishBuyerTelephone) {
        this.publishBuyerTelephone = publishBuyerTelephone;
    }

    public int getBaojiaClickedCount() {
        return baojiaClickedCount;
    }

    public void setBaojiaClickedCount(int baojiaClickedCount) {
        this.baojiaClickedCount = baojiaClickedCount;
    }

    public int getValidBaojiaCount() {
        return validBaojiaCount;
    }

    public void setValidBaojiaCount(int validBaojiaCount) {
        this.validBaojiaCount = validBaojiaCount;
    }

    public Date getBaojiaUpdateDate() {
        return baojiaUpdateDate;
    }

    public void setBaojiaUpdateDate(Date baojiaUpdateDate) {
        this.baojiaUpdateDate = baojiaUpdateDate;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only special content this flag would
     * report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them. Parcel data has no field
     * names, so moving, adding or dropping one write without the matching read shifts every later
     * value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.keys);
        // BigDecimal has no dedicated Parcel method, so it goes through Java serialization. A null
        // price is written as a null marker and comes back as null.
        dest.writeSerializable(this.price);
        dest.writeInt(this.priceUnit);
        dest.writeInt(this.priceType);
        dest.writeString(this.description);
        // A null list is recorded as a null marker, and an empty list as a count of zero, so the
        // reader can tell the two apart.
        dest.writeStringList(this.textureImages);
        dest.writeInt(this.buyInfoKey);
        dest.writeString(this.buyInfoTitle);
        dest.writeString(this.textureImageCaigou);
        dest.writeFloat(this.caigouLength);
        dest.writeSerializable(this.buyExpectPrice);
        dest.writeInt(this.buyInfoStatus);
        // A Date becomes its epoch milliseconds, and a null Date becomes -1. The reader maps -1
        // back to null, so a Date whose time is exactly -1 ms also comes back as null.
        dest.writeLong(this.createDate != null ? this.createDate.getTime() : -1);
        dest.writeString(this.isSelect);
        dest.writeInt(this.vendorKey);
        dest.writeString(this.vendorLogoUrl);
        dest.writeInt(this.productInfoKey);
        dest.writeSerializable(this.productInfoPrice);
        dest.writeString(this.productInfoShowImgUrl);
        dest.writeInt(this.productInfoUnit);
        dest.writeString(this.vendorCompany);
        dest.writeString(this.vendorTelephone);
        dest.writeString(this.publishBuyerCompanyName);
        dest.writeString(this.publishBuyerUserName);
        // Uses the same -1 encoding for null as createDate.
        dest.writeLong(this.buyCreateDate != null ? this.buyCreateDate.getTime() : -1);
        dest.writeInt(this.quoteTime);
        dest.writeInt(this.selectTime);
        dest.writeString(this.buyerAddress);
        dest.writeString(this.publishBuyerTelephone);
        dest.writeInt(this.baojiaClickedCount);
        dest.writeInt(this.validBaojiaCount);
        // Uses the same -1 encoding for null as the other two dates.
        dest.writeLong(this.baojiaUpdateDate != null ? this.baojiaUpdateDate.getTime() : -1);
        dest.writeInt(this.buyInfoPriceUnit);
    }

    /**
     * Leaves every field at its Java default (null, 0 or 0.0f), to be filled through the setters.
     */
    public PPBaoJiaModel() {
    }

    /**
     * Rebuilds a model from a Parcel written by writeToParcel, reading each value with the
     * matching type in the same sequence. It is protected, so outside code normally reaches it
     * through CREATOR.
     */
    protected PPBaoJiaModel(Parcel in) {
        this.keys = in.readInt();
        // readSerializable returns Object, so the cast assumes the slot holds what writeToParcel
        // put there, a BigDecimal or null. A mismatched layout fails here with a
        // ClassCastException.
        this.price = (BigDecimal) in.readSerializable();
        this.priceUnit = in.readInt();
        this.priceType = in.readInt();
        this.description = in.readString();
        // Produces a new ArrayList from the stored count and strings, or null if a null list was
        // written.
        this.textureImages = in.createStringArrayList();
        this.buyInfoKey = in.readInt();
        this.buyInfoTitle = in.readString();
        this.textureImageCaigou = in.readString();
        this.caigouLength = in.readFloat();
        this.buyExpectPrice = (BigDecimal) in.readSerializable();
        this.buyInfoStatus = in.readInt();
        // Reads the raw milliseconds before deciding between null and a Date. For example, 0
        // becomes the epoch Date, while -1 becomes null.
        long tmpCreateDate = in.readLong();
        this.createDate = tmpCreateDate == -1 ? null : new Date(tmpCreateDate);
        this.isSelect = in.readString();
        this.vendorKey = in.readInt();
        this.vendorLogoUrl = in.readString();
        this.productInfoKey = in.readInt();
        // This is the third BigDecimal slot. Like price and buyExpectPrice, it is read back by
        // deserialization.
        this.productInfoPrice = (BigDecimal) in.readSerializable();
        this.productInfoShowImgUrl = in.readString();
        this.productInfoUnit = in.readInt();
        this.vendorCompany = in.readString();
        this.vendorTelephone = in.readString();
        this.publishBuyerCompanyName = in.readString();
        this.publishBuyerUserName = in.readString();
        // Decodes buyCreateDate with the same -1-means-null rule as createDate.
        long tmpBuyCreateDate = in.readLong();
        this.buyCreateDate = tmpBuyCreateDate == -1 ? null : new Date(tmpBuyCreateDate);
        this.quoteTime = in.readInt();
        this.selectTime = in.readInt();
        this.buyerAddress = in.readString();
        this.publishBuyerTelephone = in.readString();
        this.baojiaClickedCount = in.readInt();
        this.validBaojiaCount = in.readInt();
        // Decodes baojiaUpdateDate with the same -1-means-null rule as the other dates.
        long tmpBaojiaUpdateDate = in.readLong();
        this.baojiaUpdateDate = tmpBaojiaUpdateDate == -1 ? null : new Date(tmpBaojiaUpdateDate);
        this.buyInfoPriceUnit = in.readInt();
    }

    /**
     * Android looks up this public static field by its exact name CREATOR to unparcel the class,
     * for example from an Intent extra or a Bundle. Renaming it or making it non-static breaks
     * that lookup at runtime.
     */
    public static final Creator<PPBaoJiaModel> CREATOR = new Creator<PPBaoJiaModel>() {
        @Override
        public PPBaoJiaModel createFromParcel(Parcel source) {
            // Passes the whole Parcel to the protected constructor, which consumes exactly the
            // values one writeToParcel call produced.
            return new PPBaoJiaModel(source);
        }

        @Override
        public PPBaoJiaModel[] newArray(int size) {
            return new PPBaoJiaModel[size];
        }
    };
}
