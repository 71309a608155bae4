/*
 * Carries one order's data between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel emits every field in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. The two lists must
 * therefore be edited together: adding, removing or reordering a field on one side only shifts
 * every later read onto the wrong bytes. Dates travel as epoch milliseconds with -1 marking null,
 * the boolean as 1 or 0, the money amounts as Serializable objects, and the nested seller, product
 * list and service info through their own Parcelable code. The getters and setters only read and
 * replace fields, with no checks.
 */
package com.dalderel.m.pige.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.model.User;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class PPOrderInfoModel implements Parcelable {

    private int keys;
    private User sellUserInfo;
    /**
     * Product lines of the order; parcelled with writeTypedList and rebuilt through
     * OrderProductInfo.CREATOR, so a null list comes back as null rather than as an empty list.
     */
    private List<OrderProductInfo> orderProductInfo;
    /**
     * Amounts are kept as BigDecimal and cross the Parcel by Java serialization, so their exact
     * digits and scale survive the round trip.
     */
    private BigDecimal totalMoney;
    private BigDecimal paidMoney;
    private int payType;
    private String logisticsId;
    private int buyUserId;
    private int deliveryAddressId;
    private int logisticsCompanyId;
    private String logisticsCompanyName;
    private String userHaveLogistics;
    private String orderRemarks;
    private int orderFrameStatus;
    private int tradeStatus;
    private int isStatus;
    private int orderStatusCount;
    private int mobilePcDivision;
    private int evaluateStatus;
    private int payStatus;
    private int defaultTime;
    /**
     * The five dates below may be null; in the Parcel each becomes its millisecond value, or -1
     * when absent.
     */
    private Date createDate;
    private Date payDate;
    private Date sendDate;
    private Date receiveDate;
    private Date closedDate;
    private int orderCloseIdentity;
    private String closeReason;
    /**
     * Stored in the Parcel as an int, 1 for true and 0 for false.
     */
    private boolean hasAlreadyDelayTime;
    private int reviewKey;
    private int pipgePayStatus;
    /**
     * Nested Parcelable written with flags 0 and read back using its own class's loader.
     */
    private OrderServiceInfo orderServiceInfo;
    private int isCustomer;

    private String buyUserPhone;
    private String buyUserCompanyName;

    public int getReviewKey() {
        return reviewKey;
    }

    public void setReviewKey(int reviewKey) {
        this.reviewKey = reviewKey;
    }

    public OrderServiceInfo getOrderServiceInfo() {
        return orderServiceInfo;
    }

    public void setOrderServiceInfo(OrderServiceInfo orderServiceInfo) {
        this.orderServiceInfo = orderServiceInfo;
    }

    public int getPipgePayStatus() {
        return pipgePayStatus;
    }

    public void setPipgePayStatus(int pipgePayStatus) {
        this.pipgePayStatus = pipgePayStatus;
    }

    public boolean isHasAlreadyDelayTime() {
        return hasAlreadyDelayTime;
    }

    public void setHasAlreadyDelayTime(boolean hasAlreadyDelayTime) {
        this.hasAlreadyDelayTime = hasAlreadyDelayTime;
    }

    public Date getClosedDate() {
        return closedDate;
    }

    public void setClosedDate(Date closedDate) {
        this.closedDate = closedDate;
    }

    public Date getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }

    public int getDefaultTime() {
        return defaultTime;
    }

    public void setDefaultTime(int defaultTime) {
        this.defaultTime = defaultTime;
    }

    public String getBuyUserPhone() {
        return buyUserPhone;
    }

    public void setBuyUserPhone(String buyUserPhone) {
        this.buyUserPhone = buyUserPhone;
    }

    public String getBuyUserCompanyName() {
        return buyUserCompanyName;
    }

    public void setBuyUserCompanyName(String buyUserCompanyName) {
        this.buyUserCompanyName = buyUserCompanyName;
    }

    public int getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(int buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public int getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(int deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public int getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(int isStatus) {
        this.isStatus = isStatus;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getLogisticsCompanyId() {
        return logisticsCompanyId;
    }

    public void setLogisticsCompanyId(int logisticsCompanyId) {
        this.logisticsCompanyId = logisticsCompanyId;
    }

    public String getLogisticsCompanyName() {
        return logisticsCompanyName;
    }

    public void setLogisticsCompanyName(String logisticsCompanyName) {
        this.logisticsCompanyName = logisticsCompanyName;
    }

    public String getLogisticsId() {
        return logisticsId;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public int getMobilePcDivision() {
        return mobilePcDivision;
    }

    public void setMobilePcDivision(int mobilePcDivision) {
        this.mobilePcDivision = mobilePcDivision;
    }

    public int getOrderCloseIdentity() {
        return orderCloseIdentity;
    }

    public void setOrderCloseIdentity(int orderCloseIdentity) {
        this.orderCloseIdentity = orderCloseIdentity;
    }

    public int getOrderFrameStatus() {
        return orderFrameStatus;
    }

    public void setOrderFrameStatus(int orderFrameStatus) {
        this.orderFrameStatus = orderFrameStatus;
    }

    public List<OrderProductInfo> getOrderProductInfo() {
        return orderProductInfo;
    }

    public void setOrderProductInfo(List<OrderProductInfo> orderProductInfo) {
        this.orderProductInfo = orderProductInfo;
    }

    public String getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    public int getOrderStatusCount() {
        return orderStatusCount;
    }

    public void setOrderStatusCount(int orderStatusCount) {
        this.orderStatusCount = orderStatusCount;
    }

    public BigDecimal getPaidMoney() {
        return paidMoney;
    }

    public void setPaidMoney(BigDecimal paidMoney) {
        this.paidMoney = paidMoney;
    }

    public Date getPayDate() {
        return payDate;
    }

    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public User getSellUserInfo() {
        return sellUserInfo;
    }

    public void setSellUserInfo(User sellUserInfo) {
        this.sellUserInfo = sellUserInfo;
    }

    public Date getSendDate() {
        return sendDate;
    }

    public void setSendDate(Date sendDate) {
        this.sendDate = sendDate;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getUserHaveLogistics() {
        return userHaveLogistics;
    }

    public void setUserHaveLogistics(String userHaveLogistics) {
        this.userHaveLogistics = userHaveLogistics;
    }

    public int getIsCustomer() {
        return isCustomer;
    }

    public void setIsCustomer(int isCustomer) {
        this.isCustomer = isCustomer;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors or other special objects are inside this
        // Parcelable.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor reads the same fields in the same
        // sequence, and the Parcel carries no field names that could catch a mismatch.
        dest.writeInt(this.keys);
        // Written with flags 0 rather than passing the caller's flags through; a null seller is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.sellUserInfo, 0);
        dest.writeTypedList(this.orderProductInfo);
        // writeSerializable uses Java serialization for the BigDecimal, which costs more than the
        // primitive writes but keeps the value exact; null round-trips as null.
        dest.writeSerializable(this.totalMoney);
        dest.writeSerializable(this.paidMoney);
        dest.writeInt(this.payType);
        dest.writeString(this.logisticsId);
        dest.writeInt(this.buyUserId);
        dest.writeInt(this.deliveryAddressId);
        dest.writeInt(this.logisticsCompanyId);
        dest.writeString(this.logisticsCompanyName);
        dest.writeString(this.userHaveLogistics);
        dest.writeString(this.orderRemarks);
        dest.writeInt(this.orderFrameStatus);
        dest.writeInt(this.tradeStatus);
        dest.writeInt(this.isStatus);
        dest.writeInt(this.orderStatusCount);
        dest.writeInt(this.mobilePcDivision);
        dest.writeInt(this.evaluateStatus);
        dest.writeInt(this.payStatus);
        dest.writeInt(this.defaultTime);
        // A null date is encoded as -1 and any other date as its getTime() millisecond count; for
        // example, a createDate 1000 ms after the epoch is written as 1000.
        dest.writeLong(this.createDate != null ? this.createDate.getTime() : -1);
        dest.writeLong(this.payDate != null ? this.payDate.getTime() : -1);
        dest.writeLong(this.sendDate != null ? this.sendDate.getTime() : -1);
        dest.writeLong(this.receiveDate != null ? this.receiveDate.getTime() : -1);
        dest.writeLong(this.closedDate != null ? this.closedDate.getTime() : -1);
        dest.writeInt(this.orderCloseIdentity);
        dest.writeString(this.closeReason);
        // True becomes 1 and false becomes 0; the reader maps only 1 back to true.
        dest.writeInt(this.hasAlreadyDelayTime ? 1 : 0);
        dest.writeInt(this.reviewKey);
        dest.writeInt(this.pipgePayStatus);
        dest.writeParcelable(this.orderServiceInfo, 0);
        dest.writeString(this.buyUserPhone);
        dest.writeString(this.buyUserCompanyName);
        // Last item written; new fields must be appended after it here and read after isCustomer
        // in the constructor so that both sides stay aligned.
        dest.writeInt(isCustomer);
    }

    /**
     * Empty instance for code that fills the fields through the setters; every reference field
     * starts null, every int 0 and the flag false.
     */
    public PPOrderInfoModel() {
    }

    /**
     * Rebuilds an instance by reading exactly the sequence writeToParcel produced; protected, so
     * it is reached through CREATOR or a subclass.
     */
    protected PPOrderInfoModel(Parcel in) {
        this.keys = in.readInt();
        // The class loader of User is passed so the Parcel can instantiate the nested seller
        // object; readParcelable returns null where a null was written.
        this.sellUserInfo = in.readParcelable(User.class.getClassLoader());
        // Uses OrderProductInfo.CREATOR to rebuild each element into a new ArrayList; a list
        // written as null yields null here.
        this.orderProductInfo = in.createTypedArrayList(OrderProductInfo.CREATOR);
        // The cast holds because only a BigDecimal or null is ever written in this slot.
        this.totalMoney = (BigDecimal) in.readSerializable();
        this.paidMoney = (BigDecimal) in.readSerializable();
        this.payType = in.readInt();
        this.logisticsId = in.readString();
        this.buyUserId = in.readInt();
        this.deliveryAddressId = in.readInt();
        this.logisticsCompanyId = in.readInt();
        this.logisticsCompanyName = in.readString();
        this.userHaveLogistics = in.readString();
        this.orderRemarks = in.readString();
        this.orderFrameStatus = in.readInt();
        this.tradeStatus = in.readInt();
        this.isStatus = in.readInt();
        this.orderStatusCount = in.readInt();
        this.mobilePcDivision = in.readInt();
        this.evaluateStatus = in.readInt();
        this.payStatus = in.readInt();
        this.defaultTime = in.readInt();
        // Each date is first read into a temporary long so the -1 null marker can be tested before
        // a Date is created; for example, 1000 yields new Date(1000) and -1 yields null.
        long tmpCreateDate = in.readLong();
        this.createDate = tmpCreateDate == -1 ? null : new Date(tmpCreateDate);
        long tmpPayDate = in.readLong();
        this.payDate = tmpPayDate == -1 ? null : new Date(tmpPayDate);
        long tmpSendDate = in.readLong();
        this.sendDate = tmpSendDate == -1 ? null : new Date(tmpSendDate);
        long tmpReceiveDate = in.readLong();
        this.receiveDate = tmpReceiveDate == -1 ? null : new Date(tmpReceiveDate);
        long tmpClosedDate = in.readLong();
        this.closedDate = tmpClosedDate == -1 ? null : new Date(tmpClosedDate);
        this.orderCloseIdentity = in.readInt();
        this.closeReason = in.readString();
        // Any value other than 1 reads as false, matching the 1/0 encoding used when writing.
        this.hasAlreadyDelayTime = in.readInt() == 1;
        this.reviewKey = in.readInt();
        this.pipgePayStatus = in.readInt();
        this.orderServiceInfo = in.readParcelable(OrderServiceInfo.class.getClassLoader());
        this.buyUserPhone = in.readString();
        this.buyUserCompanyName = in.readString();
        // Must stay the final read, mirroring the final write of isCustomer.
        this.isCustomer = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel instances, including
     * elements of typed lists and arrays of this class.
     */
    public static final Parcelable.Creator<PPOrderInfoModel> CREATOR = new Parcelable.Creator<PPOrderInfoModel>() {
        @Override
        public PPOrderInfoModel createFromParcel(Parcel source) {
            return new PPOrderInfoModel(source);
        }

        @Override
        public PPOrderInfoModel[] newArray(int size) {
            // Only allocates the array; its slots start null and are filled by the caller.
            return new PPOrderInfoModel[size];
        }
    };
}
