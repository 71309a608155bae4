/*
 * Holds one purchase request as a plain Serializable bean: a title, category ids, expected price,
 * quantity, item details, publisher data and counters. Each is read and written through a matching
 * getter and setter with no validation or derived values. Primitive fields default to 0 or false,
 * so a value never set cannot be told apart from a real 0. The object fields (strings, the list,
 * dates, BigDecimal and the level info) stay null until set.
 */
package com.dalderel.m.pige.main.Model;

import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialized form's id is computed from the class shape;
 * adding or changing fields makes earlier serialized copies fail to deserialize. Each field's
 * runtime type, including UserLevelAndAuthInfo and the list implementation, must be Serializable,
 * or writing the object throws NotSerializableException.
 */
public class PPBuyInfo implements Serializable {

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object.
     */
    public List<String> getProductImages() {
        return productImages;
    }

    public int getQuoteTime() {
        return quoteTime;
    }

    public void setQuoteTime(int quoteTime) {
        this.quoteTime = quoteTime;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getUseIds() {
        return useIds;
    }

    public void setUseIds(String useIds) {
        this.useIds = useIds;
    }

    public UserLevelAndAuthInfo getUserLevelAndAuthInfo() {
        return userLevelAndAuthInfo;
    }

    public void setUserLevelAndAuthInfo(UserLevelAndAuthInfo userLevelAndAuthInfo) {
        this.userLevelAndAuthInfo = userLevelAndAuthInfo;
    }

    public String getPublisherLogo() {
        return publisherLogo;
    }

    public void setPublisherLogo(String publisherLogo) {
        this.publisherLogo = publisherLogo;
    }

    public void setProductImages(List<String> productImages) {
        this.productImages = productImages;
    }

    /**
     * The publish time is a raw long with no unit or conversion here, and it is kept separately
     * from the Date fields createDate and updateDate.
     */
    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getPublisherLocation() {
        return publisherLocation;
    }

    public void setPublisherLocation(String publisherLocation) {
        this.publisherLocation = publisherLocation;
    }

    private String publisherLogo;

    private int quoteTime;
    private String tags;
    /**
     * Like recommendIds, this id set is carried as one string; nothing in this class splits or
     * checks it.
     */
    private String useIds;

    /**
     * This field and productImages are the only fields whose types are not JDK value types, so
     * their runtime classes decide whether serialization succeeds.
     */
    private UserLevelAndAuthInfo userLevelAndAuthInfo;

    private List<String> productImages;
    private String contactName;  //联系人
    private String publisherLocation;  //发布人的公司位置
    private long publishTime;
    private String voicePath; //语音地址

    private String title;  //标题
    private int categoryId;  //一级目录ID
    private int threeCategoryId;  //三级目录ID
    private int keys;
    private String showImg;
    private String company;
    /**
     * BigDecimal keeps the price exact, unlike the float used for buyCount, and it is null, not
     * zero, when no price was set.
     */
    private BigDecimal expectPrice; //期望价格
    /**
     * A float allows fractional quantities but rounds them: 0.1f is stored as about 0.100000001.
     */
    private float buyCount; //采购数量
    private String code; //编号
    private String color; //颜色
    private String format; //规格
    private String content; //详情
    private int userId;
    private String ip;
    private String recommendIds;
    private int weekClick;
    private int click;
    private int isStatus;
    private Date updateDate;
    private Date createDate;
    /**
     * The boolean accessor is named isBaoJiaed rather than getBaoJiaed, which matters to any bean
     * or JSON tooling that maps accessors to property names.
     */
    private boolean baoJiaed; //是否已报价
    private int baojiaCount; //报价个数
    private int proUnit; //产品单位
    private int buyInfoStatus; //采购信息状态

    public int getBuyInfoStatus() {
        return buyInfoStatus;
    }

    public void setBuyInfoStatus(int buyInfoStatus) {
        this.buyInfoStatus = buyInfoStatus;
    }

    public int getProUnit() {
        return proUnit;
    }

    public void setProUnit(int proUnit) {
        this.proUnit = proUnit;
    }

    public int getBaojiaCount() {
        return baojiaCount;
    }

    public void setBaojiaCount(int baojiaCount) {
        this.baojiaCount = baojiaCount;
    }

    public boolean isBaoJiaed() {
        return baoJiaed;
    }

    public void setBaoJiaed(boolean baoJiaed) {
        this.baoJiaed = baoJiaed;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Date getters return the stored Date itself, which is mutable, so a caller that changes it
     * changes this object.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public int getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(int isStatus) {
        this.isStatus = isStatus;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getWeekClick() {
        return weekClick;
    }

    public void setWeekClick(int weekClick) {
        this.weekClick = weekClick;
    }

    public String getRecommendIds() {
        return recommendIds;
    }

    public void setRecommendIds(String recommendIds) {
        this.recommendIds = recommendIds;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public float getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(float buyCount) {
        this.buyCount = buyCount;
    }

    public BigDecimal getExpectPrice() {
        return expectPrice;
    }

    public void setExpectPrice(BigDecimal expectPrice) {
        this.expectPrice = expectPrice;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getThreeCategoryId() {
        return threeCategoryId;
    }

    public void setThreeCategoryId(int threeCategoryId) {
        this.threeCategoryId = threeCategoryId;
    }


    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

}
