/*
 * Holds everything shown for one purchase request detail in a single Serializable bean: the
 * request itself, its list of quotes, the publisher's display fields, a set of counters and flags,
 * and a UserLevelAndAuthInfo. There is no logic or validation. Each setter stores its argument as
 * given and each getter returns the stored field, so callers can fill and read the object in any
 * order. Fields that are never set keep their Java defaults: null for objects, 0 for ints and
 * false for the boolean.
 */
package com.dalderel.m.pige.buyInfoDetail.model;

import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.publishBuy.model.PubBuyInfoMdl;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 购买信息详情包含：购买信息详情，报价列表、发布该购买信息者的信息（如果未登陆则不显示手机，logo,公司信息）；当前用户达成的交易个数，发布的采购信息的个数，收藏个数
 */
public class PPBDetailInfoModel implements Serializable {
    /**
     * The request being shown; it stays null until setPubBuyInfoMdl is called.
     */
    private PubBuyInfoMdl pubBuyInfoMdl;

    /**
     * Quote entries for the request; this is null when none were set, so readers should check it
     * before iterating.
     */
    private List<PPBaoJiaListModel> baoJiaListModelList;

    private String publisherName;
    /**
     * An int key, so 0 is read back when it was never set.
     */
    private int publisherKey;
    private String publisherIconURL;
    private String publisherLocation;
    private String publisherPhone;

    private int buyInfoStatus;   //0-进行中，1-截单， 2-达成，3-取消
    /**
     * Null when no countdown start was supplied. The getter returns this same Date instance, so
     * changing it through the returned reference also changes this model.
     */
    private Date countDownStartDate; //截单倒计时的起始时间

    private int userCollectId;  //如果有id就说明收藏过，没有就是0
    private int publishBuyCount;
    private int sellerSuccessTradeCount;    //供应商的交易总数
    private int sellerBaojiaCount;    //供应商的报价总数
    private int buyReceiveBaojiaCount;    //购买者已经接收过的报价次数
    private int buySuccessTradeCount;
    private int sellerScanCount;        //供应商的浏览量
    private boolean acceptBaojiaFlag;   //true表示接受报价， false表示不接受报价

    /**
     * Read and written only through getKeys and setKeys; nothing here gives it a range or meaning.
     */
    private int keys;
    private int attentionStatus;

    private UserLevelAndAuthInfo userLevelAndAuthInfo;



    public UserLevelAndAuthInfo getUserLevelAndAuthInfo() {
        return userLevelAndAuthInfo;
    }

    public void setUserLevelAndAuthInfo(UserLevelAndAuthInfo userLevelAndAuthInfo) {
        this.userLevelAndAuthInfo = userLevelAndAuthInfo;
    }

    public int getSellerScanCount() {
        return sellerScanCount;
    }

    public void setSellerScanCount(int sellerScanCount) {
        this.sellerScanCount = sellerScanCount;
    }

    public int getBuySuccessTradeCount() {
        return buySuccessTradeCount;
    }

    public void setBuySuccessTradeCount(int buySuccessTradeCount) {
        this.buySuccessTradeCount = buySuccessTradeCount;
    }

    public int getBuyReceiveBaojiaCount() {
        return buyReceiveBaojiaCount;
    }

    public void setBuyReceiveBaojiaCount(int buyReceiveBaojiaCount) {
        this.buyReceiveBaojiaCount = buyReceiveBaojiaCount;
    }

    public int getSellerBaojiaCount() {
        return sellerBaojiaCount;
    }

    public void setSellerBaojiaCount(int sellerBaojiaCount) {
        this.sellerBaojiaCount = sellerBaojiaCount;
    }

    public int getSellerSuccessTradeCount() {
        return sellerSuccessTradeCount;
    }

    public void setSellerSuccessTradeCount(int sellerSuccessTradeCount) {
        this.sellerSuccessTradeCount = sellerSuccessTradeCount;
    }

    public int getPublishBuyCount() {
        return publishBuyCount;
    }

    public void setPublishBuyCount(int publishBuyCount) {
        this.publishBuyCount = publishBuyCount;
    }


    public int getUserCollectId() {
        return userCollectId;
    }

    public void setUserCollectId(int userCollectId) {
        this.userCollectId = userCollectId;
    }

    /**
     * Uses the is-prefix form of a boolean getter; it returns false until
     * setAcceptBaojiaFlag(true) is called.
     */
    public boolean isAcceptBaojiaFlag() {
        return acceptBaojiaFlag;
    }

    public void setAcceptBaojiaFlag(boolean acceptBaojiaFlag) {
        this.acceptBaojiaFlag = acceptBaojiaFlag;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public PubBuyInfoMdl getPubBuyInfoMdl() {
        return pubBuyInfoMdl;
    }

    public void setPubBuyInfoMdl(PubBuyInfoMdl pubBuyInfoMdl) {
        this.pubBuyInfoMdl = pubBuyInfoMdl;
    }

    public String getPublisherPhone() {
        return publisherPhone;
    }

    public void setPublisherPhone(String publisherPhone) {
        this.publisherPhone = publisherPhone;
    }

    public int getBuyInfoStatus() {
        return buyInfoStatus;
    }

    /**
     * Stores any int without checking it against the codes listed on the field, so an out-of-range
     * value such as 7 is kept as it is.
     */
    public void setBuyInfoStatus(int buyInfoStatus) {
        this.buyInfoStatus = buyInfoStatus;
    }

    public Date getCountDownStartDate() {
        return countDownStartDate;
    }

    public void setCountDownStartDate(Date countDownStartDate) {
        this.countDownStartDate = countDownStartDate;
    }

    public String getPublisherLocation() {
        return publisherLocation;
    }

    public void setPublisherLocation(String publisherLocation) {
        this.publisherLocation = publisherLocation;
    }

    public List<PPBaoJiaListModel> getBaoJiaListModelList() {
        return baoJiaListModelList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later additions to that list show
     * up through getBaoJiaListModelList.
     */
    public void setBaoJiaListModelList(List<PPBaoJiaListModel> baoJiaListModelList) {
        this.baoJiaListModelList = baoJiaListModelList;
    }

    public int getPublisherKey() {
        return publisherKey;
    }

    public void setPublisherKey(int publisherKey) {
        this.publisherKey = publisherKey;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublisherIconURL() {
        return publisherIconURL;
    }

    public void setPublisherIconURL(String publisherIconURL) {
        this.publisherIconURL = publisherIconURL;
    }
}
