/*
 * Parcelable record of one after-sales case on an order: buyer and seller ids, application and
 * appeal counts with their limits, a status, an amount, reasons, evidence lists and evidence ids.
 * Accessors only read or write their field and do not check anything, such as keeping a count
 * under its maximum. The Parcel constructor is the only constructor, and it reads fields in
 * exactly the order writeToParcel writes them, so the two must change together.
 */
package com.dalderel.m.pige.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class OrderServiceInfo implements Parcelable {

    private int keys;
    /**
     * orderId
     */
    private int orderId;
    /**
     * 买家id
     */
    private int buyUserId;
    /**
     * 卖家id
     */
    private int shopUserId;
    /**
     * 申请售后数
     */
    private int applyCount;
    /**
     * 最多允许申请售后数
     */
    private int applyMaxCount;
    /**
     * 订单售后状态
     */
    private int orderServiceStatus;
    /**
     * updateDate, createDate and returnMoney are not part of the parcel format, so an instance
     * rebuilt through CREATOR has all three null.
     */
    private Date updateDate;
    private Date createDate;
    /**
     * 退货金额
     */
    private BigDecimal returnMoney;
    /**
     * 退货原因
     */
    private String returnReason;
    /**
     * 退货证据，图片
     */
    private List<String> returnEvidence;
    /**
     * 供货商申诉原因
     */
    private String appealReason;
    /**
     * 供货商申述证据
     */
    List<String> appealEvidence;
    /**
     * 供货商申诉次数
     */
    private int appealCount;
    /**
     * 供货商申述最多次数
     */
    private int appealCountMax;
    /**
     * 退货申请状态
     */
    private String serviceStatusDescription;
    /**
     * 供货商拒绝理由
     */
    private String sellerRefuseReason;
    /**
     * 证据id
     */
    private int customerEvidenceId;
    /**
     * 补充证据id
     */
    private int appealEvidenceId;
    /**
     * 卖家剩余时间描述
     */
    private String sellerRemainderDateDes;

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(int buyUserId) {
        this.buyUserId = buyUserId;
    }

    public int getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(int shopUserId) {
        this.shopUserId = shopUserId;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public int getApplyMaxCount() {
        return applyMaxCount;
    }

    public void setApplyMaxCount(int applyMaxCount) {
        this.applyMaxCount = applyMaxCount;
    }

    public int getOrderServiceStatus() {
        return orderServiceStatus;
    }

    public void setOrderServiceStatus(int orderServiceStatus) {
        this.orderServiceStatus = orderServiceStatus;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns the BigDecimal as set. It is null if never set or if this object came from a parcel,
     * so code that formats the amount needs a null check.
     */
    public BigDecimal getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(BigDecimal returnMoney) {
        this.returnMoney = returnMoney;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public List<String> getReturnEvidence() {
        return returnEvidence;
    }

    public void setReturnEvidence(List<String> returnEvidence) {
        this.returnEvidence = returnEvidence;
    }

    public String getAppealReason() {
        return appealReason;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public List<String> getAppealEvidence() {
        return appealEvidence;
    }

    public void setAppealEvidence(List<String> appealEvidence) {
        this.appealEvidence = appealEvidence;
    }

    public int getAppealCount() {
        return appealCount;
    }

    public void setAppealCount(int appealCount) {
        this.appealCount = appealCount;
    }

    public int getAppealCountMax() {
        return appealCountMax;
    }

    public void setAppealCountMax(int appealCountMax) {
        this.appealCountMax = appealCountMax;
    }

    public String getServiceStatusDescription() {
        return serviceStatusDescription;
    }

    public void setServiceStatusDescription(String serviceStatusDescription) {
        this.serviceStatusDescription = serviceStatusDescription;
    }

    public String getSellerRefuseReason() {
        return sellerRefuseReason;
    }

    public void setSellerRefuseReason(String sellerRefuseReason) {
        this.sellerRefuseReason = sellerRefuseReason;
    }

    /**
     * customerEvidenceId and appealEvidenceId are plain ints, so an unset id reads as 0.
     */
    public int getCustomerEvidenceId() {
        return customerEvidenceId;
    }

    public void setCustomerEvidenceId(int customerEvidenceId) {
        this.customerEvidenceId = customerEvidenceId;
    }

    public int getAppealEvidenceId() {
        return appealEvidenceId;
    }

    public void setAppealEvidenceId(int appealEvidenceId) {
        this.appealEvidenceId = appealEvidenceId;
    }

    public String getSellerRemainderDateDes() {
        return sellerRemainderDateDes;
    }

    public void setSellerRemainderDateDes(String sellerRemainderDateDes) {
        this.sellerRemainderDateDes = sellerRemainderDateDes;
    }

    /**
     * Declaring this constructor removes the default no-argument one. Code in other packages can
     * therefore get an instance only through CREATOR or a subclass.
     */
    protected OrderServiceInfo(Parcel in) {
        keys = in.readInt();
        orderId = in.readInt();
        buyUserId = in.readInt();
        shopUserId = in.readInt();
        applyCount = in.readInt();
        applyMaxCount = in.readInt();
        orderServiceStatus = in.readInt();
        // After the seven ints, the layout alternates text and string lists. createStringArrayList
        // pairs with writeStringList, and a list written as null comes back null.
        returnReason = in.readString();
        returnEvidence = in.createStringArrayList();
        appealReason = in.readString();
        appealEvidence = in.createStringArrayList();
        // The appeal counts, two description strings and two evidence ids follow, ending with
        // sellerRemainderDateDes. Any new field must go at the same position on both sides.
        appealCount = in.readInt();
        appealCountMax = in.readInt();
        serviceStatusDescription = in.readString();
        sellerRefuseReason = in.readString();
        customerEvidenceId = in.readInt();
        appealEvidenceId = in.readInt();
        sellerRemainderDateDes = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<OrderServiceInfo> CREATOR = new Creator<OrderServiceInfo>() {
        @Override
        public OrderServiceInfo createFromParcel(Parcel in) {
            return new OrderServiceInfo(in);
        }

        @Override
        public OrderServiceInfo[] newArray(int size) {
            return new OrderServiceInfo[size];
        }
    };

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly the fields the Parcel constructor reads and leaves out updateDate, createDate
     * and returnMoney. A null string or list is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(keys);
        dest.writeInt(orderId);
        dest.writeInt(buyUserId);
        dest.writeInt(shopUserId);
        dest.writeInt(applyCount);
        dest.writeInt(applyMaxCount);
        dest.writeInt(orderServiceStatus);
        dest.writeString(returnReason);
        // writeStringList stores the count followed by each string, and createStringArrayList in
        // the constructor reads them back into a new ArrayList.
        dest.writeStringList(returnEvidence);
        dest.writeString(appealReason);
        dest.writeStringList(appealEvidence);
        dest.writeInt(appealCount);
        dest.writeInt(appealCountMax);
        dest.writeString(serviceStatusDescription);
        dest.writeString(sellerRefuseReason);
        dest.writeInt(customerEvidenceId);
        dest.writeInt(appealEvidenceId);
        dest.writeString(sellerRemainderDateDes);
    }
}
