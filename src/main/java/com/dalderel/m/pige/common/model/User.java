/*
 * Holds one account's profile data and a set of order, sample and review counters, and carries
 * them between Android components through Parcel. writeToParcel writes a fixed sequence of values,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same sequence, so
 * the two methods must be edited together. Plain getters and setters expose the fields. Two
 * methods derive values: canBaojia compares the level id with a CodeBook constant, and
 * getUserShopNotHandleCount adds up nine seller-side counters. A few fields are never written to
 * the Parcel, so a rebuilt copy holds their Java defaults.
 */
package com.dalderel.m.pige.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.CodeBook;

/**
 * Implements Parcelable by hand, with no reflection. The field order used by writeToParcel and
 * User(Parcel) is the wire format, so adding a field means adding a write and a read at the same
 * position in both methods.
 */
public class User implements Parcelable {

    /**
     * This is the first int in the Parcel stream, and User(Parcel) reads it first as well.
     */
    private int keys;
    private String userLgPwd;
    private int areaId;
    private String telephone;
    private String email;
    private int userLevelId;
    private int isStatus;
    private String userName;
    private String company;
    private String address;
    private String taxImg;
    private int taxStatus;
    private String organizationImg;
    private int organizationStatus;
    private String logoUrl;
    private int attentionCount;
    private int beAttentionCount;
    private String wxLoginId;

    private int invoiceType;//发票类型 普通发票1, 增值税发票 2
    private int isCash;//是否支持货到付款 0否   1是

    /**
     * The buy-side order counters are parceled but are not part of getUserShopNotHandleCount.
     */
    private int buyWfPayCount;
    private int buyWfSendCount;
    private int buyWfReceiveCount;
    private int buyServiceCount;
    private int buyAlreadyReceiveCount;
    private int buyAlreadyCloseCount;
    /**
     * Of the six sell-side counters, four are summed by getUserShopNotHandleCount:
     * sellWfBuyerPayCount, sellWfSendCount, sellSendedCount and sellServiceCount.
     * sellAlreadyReceiveCount and sellAlreadyCloseCount are left out.
     */
    private int sellWfBuyerPayCount;
    private int sellWfSendCount;
    private int sellSendedCount;
    private int sellServiceCount;
    private int sellAlreadyReceiveCount;
    private int sellAlreadyCloseCount;
    private int buySampleWfSendCount;//买家待寄出样品申请数
    private int buySampleWfReceiveCount;//买家待收样品数
    private int buySampleClosedCount;//买家已退回(手动关闭)样品数
    private int buySampleCompleteCount;//买家样品——已完成
    /**
     * Only sellerSampleWfSendCount and sellerSampleWfSendedCount among the sample counters feed
     * getUserShopNotHandleCount.
     */
    private int sellerSampleWfSendCount;//卖家待寄出样品数
    private int sellerSampleWfSendedCount;//卖家待确认已寄出
    private int sellerSampleClosedCount;//卖家已关闭样品
    private int sellerSampleCompleteCount;//卖家已完成样品

    /**
     * The buy and sell counters for future orders are carried through the Parcel, but no method
     * here reads them beyond their getters.
     */
    private int buyFutureWfTakeCount;
    private int buyFutureWfSendCount;
    private int buyFutureWfReceiveCount;
    private int buyFutureServiceCount;

    private int sellFutureWfTakeCount;
    private int sellFutureWfSendCount;
    private int sellFutureSendedCount;
    private int sellFutureServiceCount;

    /**
     * This nested Parcelable is written with writeParcelable and read with readParcelable, so it
     * may be null and still round-trip as null.
     */
    private DeviceInfo deviceInfo;
    private int attentionStatus;
    private int settlementType;
    private int userNotReadMessageCount;

    private int shopCarCount;
    private String legalPerson;
    private String buyUseIds;
    private String introduction;
    private String companyWebSite;
    private String fixedTelephone;
    private int authType;
    private int authStatus;      //认证状态  0 未认证 1 已认证 2 审核中 5持续审核 6审核失败
    private String mainProductIds;
    private int personCompanyType; //个人 还是公司 ;1 个人  0 公司

    /**
     * The three checkFalid counters are added into getUserShopNotHandleCount, while
     * checkOKVendorCount and checkOKTextureCount are only parceled and exposed.
     */
    private int checkFalidVendorCount;
    private int checkFalidStockCount;
    private int checkFalidTextureCount;
    private int checkOKVendorCount;
    private int checkOKTextureCount;
    /**
     * writeToParcel does not write shopSort, isModify, isLimit, payAccountState or
     * personCompanyType. A User rebuilt from a Parcel therefore holds 0 for the int fields and
     * null for payAccountState, whatever the sender had.
     */
    private int shopSort;//1为没有品牌新手商家 0为有品牌商家
    private int isModify;//isModify //用户是否可以修改 参数为空或者是1表示可以修改 0表示不能修改
    private int isLimit;//isLimit 1限制 0不限制 //账号是否被限制
    private String payAccountState;//腾讯云通道商户是否可用 enum('NOENABLE','WAITENABLE','ENABLED','CANCELED','FROZEN','UNSUBMITCHECK','LIMITSELLANDBUY','LIMITSELL','LIMITBUY','INCOMPLETE')

    /**
     * Stored as a boolean but parceled as an int: 1 for true and 0 for false.
     */
    private boolean isNeedSupplementForBbsUser;//是否需要补充信息---这里指的是bbs 用户注册在补充信息或者品牌信息之前的状态
    private boolean shouldShowFunctionTips;

    public boolean isShouldShowFunctionTips() {
        return shouldShowFunctionTips;
    }
    /**
     * This flag is written as the last value in the Parcel, after shouldShowFunctionTips.
     */
    private boolean freeUploadProduct = false;

    /**
     * Every field other than freeUploadProduct keeps its Java default: 0 for ints, false for
     * booleans and null for references.
     */
    public User(){
        freeUploadProduct = false;
    }

    /**
     * Rebuilds a User by reading values in exactly the order writeToParcel wrote them. Parcel
     * values are untyped positions, so a read that is out of step shifts every later field and can
     * mix ints and strings. freeUploadProduct is first reset to false and then overwritten by the
     * final read.
     */
    protected User(Parcel in) {
        freeUploadProduct = false;
        keys = in.readInt();
        userLgPwd = in.readString();
        userName = in.readString();
        company = in.readString();
        telephone = in.readString();
        areaId = in.readInt();
        email = in.readString();
        userLevelId = in.readInt();
        isStatus = in.readInt();
        address = in.readString();
        taxImg = in.readString();
        taxStatus = in.readInt();
        organizationImg = in.readString();
        organizationStatus = in.readInt();
        logoUrl = in.readString();
        attentionCount = in.readInt();
        beAttentionCount = in.readInt();
        wxLoginId = in.readString();
        invoiceType = in.readInt();
        isCash = in.readInt();
        buyWfPayCount = in.readInt();
        buyWfSendCount = in.readInt();
        buyWfReceiveCount = in.readInt();
        buyServiceCount = in.readInt();
        buyAlreadyReceiveCount = in.readInt();
        buyAlreadyCloseCount = in.readInt();
        sellWfBuyerPayCount = in.readInt();
        sellWfSendCount = in.readInt();
        sellSendedCount = in.readInt();
        sellServiceCount = in.readInt();
        sellAlreadyReceiveCount = in.readInt();
        sellAlreadyCloseCount = in.readInt();
        buySampleWfSendCount = in.readInt();
        buySampleWfReceiveCount = in.readInt();
        buySampleClosedCount = in.readInt();
        buySampleCompleteCount = in.readInt();
        sellerSampleWfSendCount = in.readInt();
        sellerSampleWfSendedCount = in.readInt();
        sellerSampleClosedCount = in.readInt();
        sellerSampleCompleteCount = in.readInt();
        buyFutureWfTakeCount = in.readInt();
        buyFutureWfSendCount = in.readInt();
        buyFutureWfReceiveCount = in.readInt();
        buyFutureServiceCount = in.readInt();
        sellFutureWfTakeCount = in.readInt();
        sellFutureWfSendCount = in.readInt();
        sellFutureSendedCount = in.readInt();
        sellFutureServiceCount = in.readInt();
        // The DeviceInfo class loader is passed so the nested Parcelable can be resolved. It sits
        // between sellFutureServiceCount and attentionStatus, matching writeParcelable in
        // writeToParcel.
        deviceInfo = in.readParcelable(DeviceInfo.class.getClassLoader());
        attentionStatus = in.readInt();
        settlementType = in.readInt();
        userNotReadMessageCount = in.readInt();
        shopCarCount = in.readInt();
        legalPerson = in.readString();
        buyUseIds = in.readString();
        introduction = in.readString();
        companyWebSite = in.readString();
        fixedTelephone = in.readString();
        authType = in.readInt();
        authStatus = in.readInt();
        mainProductIds = in.readString();
        checkFalidVendorCount = in.readInt();
        checkFalidStockCount = in.readInt();
        checkFalidTextureCount = in.readInt();
        checkOKVendorCount = in.readInt();
        checkOKTextureCount = in.readInt();
        // The booleans come back by comparing with 1, so a stored 1 gives true and any other int,
        // such as 0, gives false.
        isNeedSupplementForBbsUser = in.readInt() == 1;
        shouldShowFunctionTips = in.readInt() == 1;
        freeUploadProduct = in.readInt() == 1;

    }

    /**
     * Android's Parcel machinery locates this static CREATOR to rebuild Users. createFromParcel
     * hands the whole stream to the protected constructor.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getPayAccountState() {
        return payAccountState;
    }

    public void setPayAccountState(String payAccountState) {
        this.payAccountState = payAccountState;
    }

    /**
     * Returns the raw int with no interpretation. A User that came from a Parcel always reports 0
     * here, because isModify is not parceled.
     */
    public int getIsModify() {
        return isModify;
    }

    public void setIsModify(int isModify) {
        this.isModify = isModify;
    }

    /**
     * This is also a raw int, and it is likewise 0 after a Parcel round trip because writeToParcel
     * skips it.
     */
    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    /**
     * This counter is parceled but is not counted in getUserShopNotHandleCount.
     */
    public int getCheckOKTextureCount() {

        return checkOKTextureCount;
    }

    public void setCheckOKTextureCount(int checkOKTextureCount) {

        this.checkOKTextureCount = checkOKTextureCount;
    }

    /**
     * shopSort is not parceled, so a copy built from a Parcel returns 0.
     */
    public int getShopSort() {
        return shopSort;
    }

    public void setShopSort(int shopSort) {
        this.shopSort = shopSort;
    }

    /**
     * The value set here is sent through the Parcel as 1 or 0 and is read back by
     * isShouldShowFunctionTips.
     */
    public void setShouldShowFunctionTips(boolean shouldShowFunctionTips) {
        this.shouldShowFunctionTips = shouldShowFunctionTips;
    }

    /**
     * The getter shares the field's name, isNeedSupplementForBbsUser, so it reads like a field
     * access. It returns the boolean decoded from the Parcel or set through
     * setNeedSupplementForBbsUser.
     */
    public boolean isNeedSupplementForBbsUser() {

        return isNeedSupplementForBbsUser;
    }

    public boolean isFreeUploadProduct() {
		return freeUploadProduct;
	}

	public void setFreeUploadProduct(boolean freeUploadProduct) {
		this.freeUploadProduct = freeUploadProduct;
	}

	/**
	 * The parameter name differs from the field name, so no this-qualification clash applies. It
	 * is the only writer of isNeedSupplementForBbsUser apart from the Parcel constructor.
	 */
	public void setNeedSupplementForBbsUser(boolean needSupplement) {
        this.isNeedSupplementForBbsUser = needSupplement;
    }

    /**
     * This is one of the three failed-check counters added into getUserShopNotHandleCount.
     * Changing it changes that total directly.
     */
    public int getCheckFalidVendorCount() {
        return checkFalidVendorCount;
    }

    public void setCheckFalidVendorCount(int checkFalidVendorCount) {
        this.checkFalidVendorCount = checkFalidVendorCount;
    }

    public int getCheckFalidStockCount() {
        return checkFalidStockCount;
    }

    public void setCheckFalidStockCount(int checkFalidStockCount) {
        this.checkFalidStockCount = checkFalidStockCount;
    }

    public int getCheckFalidTextureCount() {
        return checkFalidTextureCount;
    }

    public void setCheckFalidTextureCount(int checkFalidTextureCount) {
        this.checkFalidTextureCount = checkFalidTextureCount;
    }

    /**
     * personCompanyType is never written to the Parcel, so on a rebuilt User this returns 0
     * regardless of what the sender had.
     */
    public int getPersonCompanyType() {
        return personCompanyType;
    }

    public void setPersonCompanyType(int personCompanyType) {
        this.personCompanyType = personCompanyType;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getBuyUseIds() {
        return buyUseIds;
    }

    public void setBuyUseIds(String buyUseIds) {
        this.buyUseIds = buyUseIds;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCompanyWebSite() {
        return companyWebSite;
    }

    public void setCompanyWebSite(String companyWebSite) {
        this.companyWebSite = companyWebSite;
    }

    public String getFixedTelephone() {
        return fixedTelephone;
    }

    public void setFixedTelephone(String fixedTelephone) {
        this.fixedTelephone = fixedTelephone;
    }

    /**
     * shopCarCount is parceled as a plain int right after userNotReadMessageCount.
     */
    public int getShopCarCount() {
        return shopCarCount;
    }

    public void setShopCarCount(int shopCarCount) {
        this.shopCarCount = shopCarCount;
    }


    /**
     * The buy and sell AlreadyReceive and AlreadyClose counters are parceled but are not included
     * in getUserShopNotHandleCount.
     */
    public int getBuyAlreadyReceiveCount() {
        return buyAlreadyReceiveCount;
    }

    public void setBuyAlreadyReceiveCount(int buyAlreadyReceiveCount) {
        this.buyAlreadyReceiveCount = buyAlreadyReceiveCount;
    }

    public int getBuyAlreadyCloseCount() {
        return buyAlreadyCloseCount;
    }

    public void setBuyAlreadyCloseCount(int buyAlreadyCloseCount) {
        this.buyAlreadyCloseCount = buyAlreadyCloseCount;
    }

    public int getSellAlreadyReceiveCount() {
        return sellAlreadyReceiveCount;
    }

    public void setSellAlreadyReceiveCount(int sellAlreadyReceiveCount) {
        this.sellAlreadyReceiveCount = sellAlreadyReceiveCount;
    }

    public int getSellAlreadyCloseCount() {
        return sellAlreadyCloseCount;
    }

    public void setSellAlreadyCloseCount(int sellAlreadyCloseCount) {
        this.sellAlreadyCloseCount = sellAlreadyCloseCount;
    }

    public int getBuySampleWfSendCount() {
        return buySampleWfSendCount;
    }

    public void setBuySampleWfSendCount(int buySampleWfSendCount) {
        this.buySampleWfSendCount = buySampleWfSendCount;
    }

    public int getBuySampleWfReceiveCount() {
        return buySampleWfReceiveCount;
    }

    public void setBuySampleWfReceiveCount(int buySampleWfReceiveCount) {
        this.buySampleWfReceiveCount = buySampleWfReceiveCount;
    }

    public int getBuySampleClosedCount() {
        return buySampleClosedCount;
    }

    public void setBuySampleClosedCount(int buySampleClosedCount) {
        this.buySampleClosedCount = buySampleClosedCount;
    }

    public int getBuySampleCompleteCount() {
        return buySampleCompleteCount;
    }

    public void setBuySampleCompleteCount(int buySampleCompleteCount) {
        this.buySampleCompleteCount = buySampleCompleteCount;
    }

    /**
     * This getter is called by getUserShopNotHandleCount.
     */
    public int getSellerSampleWfSendCount() {
        return sellerSampleWfSendCount;
    }

    public void setSellerSampleWfSendCount(int sellerSampleWfSendCount) {
        this.sellerSampleWfSendCount = sellerSampleWfSendCount;
    }

    /**
     * getUserShopNotHandleCount also reads this counter, alongside sellerSampleWfSendCount.
     */
    public int getSellerSampleWfSendedCount() {
        return sellerSampleWfSendedCount;
    }

    public void setSellerSampleWfSendedCount(int sellerSampleWfSendedCount) {
        this.sellerSampleWfSendedCount = sellerSampleWfSendedCount;
    }

    public int getSellerSampleClosedCount() {
        return sellerSampleClosedCount;
    }

    public void setSellerSampleClosedCount(int sellerSampleClosedCount) {
        this.sellerSampleClosedCount = sellerSampleClosedCount;
    }

    public int getSellerSampleCompleteCount() {
        return sellerSampleCompleteCount;
    }

    public void setSellerSampleCompleteCount(int sellerSampleCompleteCount) {
        this.sellerSampleCompleteCount = sellerSampleCompleteCount;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned DeviceInfo are seen
     * through this User too.
     */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Returns the raw int; the field comment gives its meaning for 0 and 1.
     */
    public int getIsCash() {
        return isCash;
    }

    public void setIsCash(int isCash) {
        this.isCash = isCash;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getWxLoginId() {
        return wxLoginId;
    }

    public void setWxLoginId(String wxLoginId) {
        this.wxLoginId = wxLoginId;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getBeAttentionCount() {
        return beAttentionCount;
    }

    public void setBeAttentionCount(int beAttentionCount) {
        this.beAttentionCount = beAttentionCount;
    }

    public int getUserNotReadMessageCount() {
        return userNotReadMessageCount;
    }

    public void setUserNotReadMessageCount(int userNotReadMessageCount) {
        this.userNotReadMessageCount = userNotReadMessageCount;
    }

    public int getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTaxImg() {
        return taxImg;
    }

    public void setTaxImg(String taxImg) {
        this.taxImg = taxImg;
    }

    public int getTaxStatus() {
        return taxStatus;
    }

    public void setTaxStatus(int taxStatus) {
        this.taxStatus = taxStatus;
    }

    public String getOrganizationImg() {
        return organizationImg;
    }

    public void setOrganizationImg(String organizationImg) {
        this.organizationImg = organizationImg;
    }

    public int getOrganizationStatus() {
        return organizationStatus;
    }

    public void setOrganizationStatus(int organizationStatus) {
        this.organizationStatus = organizationStatus;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * keys is parceled as the first int.
     */
    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public String getUserLgPwd() {
        return userLgPwd;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setUserLgPwd(String userLgPwd) {
        this.userLgPwd = userLgPwd;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getUserLevelId() {
        return userLevelId;
    }

    public void setUserLevelId(int userLevelId) {
        this.userLevelId = userLevelId;
    }

    public int getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(int isStatus) {
        this.isStatus = isStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Returns true for every level id except the one equal to CodeBook.UserType.Buyer. For
     * example, when userLevelId equals that constant the result is false, and any other value,
     * including the default 0 unless it matches the constant, gives true.
     */
    public boolean canBaojia() {
        return getUserLevelId() != CodeBook.UserType.Buyer;
    }

    /**
     * Adds nine counters through their getters: three failed-check counts, four sell-side order
     * counts and two seller sample counts. For example, checkFalidVendorCount 1, sellWfSendCount 2
     * and sellerSampleWfSendCount 3, with the rest 0, gives 6. Buy-side, future, closed and
     * completed counters are not part of the sum.
     */
    public int getUserShopNotHandleCount(){
        return getCheckFalidVendorCount()
                + getCheckFalidStockCount()
                + getCheckFalidTextureCount()
                + getSellWfBuyerPayCount()
                + getSellWfSendCount()
                + getSellSendedCount()
                + getSellServiceCount()
                + getSellerSampleWfSendCount()
                + getSellerSampleWfSendedCount();
    }

    /**
     * buyServiceCount is parceled but does not feed getUserShopNotHandleCount.
     */
    public int getBuyServiceCount() {
        return buyServiceCount;
    }

    public void setBuyServiceCount(int buyServiceCount) {
        this.buyServiceCount = buyServiceCount;
    }

    public int getBuyWfPayCount() {
        return buyWfPayCount;
    }

    public void setBuyWfPayCount(int buyWfPayCount) {
        this.buyWfPayCount = buyWfPayCount;
    }

    public int getBuyWfReceiveCount() {
        return buyWfReceiveCount;
    }

    public void setBuyWfReceiveCount(int buyWfReceiveCount) {
        this.buyWfReceiveCount = buyWfReceiveCount;
    }

    public int getBuyFutureWfTakeCount() {
        return buyFutureWfTakeCount;
    }

    public void setBuyFutureWfTakeCount(int buyFutureWfTakeCount) {
        this.buyFutureWfTakeCount = buyFutureWfTakeCount;
    }

    public int getBuyFutureWfSendCount() {
        return buyFutureWfSendCount;
    }

    public void setBuyFutureWfSendCount(int buyFutureWfSendCount) {
        this.buyFutureWfSendCount = buyFutureWfSendCount;
    }

    public int getBuyFutureWfReceiveCount() {
        return buyFutureWfReceiveCount;
    }

    public void setBuyFutureWfReceiveCount(int buyFutureWfReceiveCount) {
        this.buyFutureWfReceiveCount = buyFutureWfReceiveCount;
    }

    public int getBuyFutureServiceCount() {
        return buyFutureServiceCount;
    }

    public void setBuyFutureServiceCount(int buyFutureServiceCount) {
        this.buyFutureServiceCount = buyFutureServiceCount;
    }

    /**
     * The sell future counters are excluded from getUserShopNotHandleCount even though the sell
     * order counters are included.
     */
    public int getSellFutureWfTakeCount() {
        return sellFutureWfTakeCount;
    }

    public void setSellFutureWfTakeCount(int sellFutureWfTakeCount) {
        this.sellFutureWfTakeCount = sellFutureWfTakeCount;
    }

    public int getSellFutureWfSendCount() {
        return sellFutureWfSendCount;
    }

    public void setSellFutureWfSendCount(int sellFutureWfSendCount) {
        this.sellFutureWfSendCount = sellFutureWfSendCount;
    }

    public int getSellFutureSendedCount() {
        return sellFutureSendedCount;
    }

    public void setSellFutureSendedCount(int sellFutureSendedCount) {
        this.sellFutureSendedCount = sellFutureSendedCount;
    }

    public int getSellFutureServiceCount() {
        return sellFutureServiceCount;
    }

    public void setSellFutureServiceCount(int sellFutureServiceCount) {
        this.sellFutureServiceCount = sellFutureServiceCount;
    }

    public int getBuyWfSendCount() {
        return buyWfSendCount;
    }

    public void setBuyWfSendCount(int buyWfSendCount) {
        this.buyWfSendCount = buyWfSendCount;
    }

    /**
     * This is one of the four sell order counters summed by getUserShopNotHandleCount.
     */
    public int getSellSendedCount() {
        return sellSendedCount;
    }

    public void setSellSendedCount(int sellSendedCount) {
        this.sellSendedCount = sellSendedCount;
    }

    public int getSellServiceCount() {
        return sellServiceCount;
    }

    public void setSellServiceCount(int sellServiceCount) {
        this.sellServiceCount = sellServiceCount;
    }

    /**
     * getUserShopNotHandleCount also reads this counter.
     */
    public int getSellWfBuyerPayCount() {
        return sellWfBuyerPayCount;
    }

    public void setSellWfBuyerPayCount(int sellWfBuyerPayCount) {
        this.sellWfBuyerPayCount = sellWfBuyerPayCount;
    }

    public int getSellWfSendCount() {
        return sellWfSendCount;
    }

    public void setSellWfSendCount(int sellWfSendCount) {
        this.sellWfSendCount = sellWfSendCount;
    }

    public String getMainProductIds() {
        return mainProductIds;
    }

    public void setMainProductIds(String mainProductIds) {
        this.mainProductIds = mainProductIds;
    }

    public int getCheckOKVendorCount() {
        return checkOKVendorCount;
    }

    public void setCheckOKVendorCount(int checkOKVendorCount) {
        this.checkOKVendorCount = checkOKVendorCount;
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the wire format that User(Parcel) reads back value by value in the same order. Ints
     * go through writeInt, strings through writeString, which accepts null, and booleans as 1 or
     * 0. Fields with no write here, such as payAccountState and isLimit, are dropped from the
     * copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(keys);
        dest.writeString(userLgPwd);
        dest.writeString(userName);
        dest.writeString(company);
        dest.writeString(telephone);
        dest.writeInt(areaId);
        dest.writeString(email);
        dest.writeInt(userLevelId);
        dest.writeInt(isStatus);
        dest.writeString(address);
        dest.writeString(taxImg);
        dest.writeInt(taxStatus);
        dest.writeString(organizationImg);
        dest.writeInt(organizationStatus);
        dest.writeString(logoUrl);
        dest.writeInt(attentionCount);
        dest.writeInt(beAttentionCount);
        dest.writeString(wxLoginId);
        dest.writeInt(invoiceType);
        dest.writeInt(isCash);
        dest.writeInt(buyWfPayCount);
        dest.writeInt(buyWfSendCount);
        dest.writeInt(buyWfReceiveCount);
        dest.writeInt(buyServiceCount);
        dest.writeInt(buyAlreadyReceiveCount);
        dest.writeInt(buyAlreadyCloseCount);
        dest.writeInt(sellWfBuyerPayCount);
        dest.writeInt(sellWfSendCount);
        dest.writeInt(sellSendedCount);
        dest.writeInt(sellServiceCount);
        dest.writeInt(sellAlreadyReceiveCount);
        dest.writeInt(sellAlreadyCloseCount);
        dest.writeInt(buySampleWfSendCount);
        dest.writeInt(buySampleWfReceiveCount);
        dest.writeInt(buySampleClosedCount);
        dest.writeInt(buySampleCompleteCount);
        dest.writeInt(sellerSampleWfSendCount);
        dest.writeInt(sellerSampleWfSendedCount);
        dest.writeInt(sellerSampleClosedCount);
        dest.writeInt(sellerSampleCompleteCount);
        dest.writeInt(buyFutureWfTakeCount);
        dest.writeInt(buyFutureWfSendCount);
        dest.writeInt(buyFutureWfReceiveCount);
        dest.writeInt(buyFutureServiceCount);
        dest.writeInt(sellFutureWfTakeCount);
        dest.writeInt(sellFutureWfSendCount);
        dest.writeInt(sellFutureSendedCount);
        dest.writeInt(sellFutureServiceCount);
        // The caller's flags are forwarded so DeviceInfo writes itself under the same Parcel
        // flags. A null deviceInfo is written as null and read back as null.
        dest.writeParcelable(deviceInfo, flags);
        dest.writeInt(attentionStatus);
        dest.writeInt(settlementType);
        dest.writeInt(userNotReadMessageCount);
        dest.writeInt(shopCarCount);
        dest.writeString(legalPerson);
        dest.writeString(buyUseIds);
        dest.writeString(introduction);
        dest.writeString(companyWebSite);
        dest.writeString(fixedTelephone);
        dest.writeInt(authType);
        dest.writeInt(authStatus);
        // mainProductIds is a String written between authStatus and the five check counters,
        // matching the read order in the constructor.
        dest.writeString(mainProductIds);
        dest.writeInt(checkFalidVendorCount);
        dest.writeInt(checkFalidStockCount);
        dest.writeInt(checkFalidTextureCount);
        dest.writeInt(checkOKVendorCount);
        dest.writeInt(checkOKTextureCount);
        // The three booleans close the stream in the order isNeedSupplementForBbsUser,
        // shouldShowFunctionTips, freeUploadProduct, and the constructor decodes them in that same
        // order.
        dest.writeInt(isNeedSupplementForBbsUser ? 1 : 0);
        dest.writeInt(shouldShowFunctionTips ? 1 : 0);
        dest.writeInt(freeUploadProduct ? 1 : 0);
    }
}
