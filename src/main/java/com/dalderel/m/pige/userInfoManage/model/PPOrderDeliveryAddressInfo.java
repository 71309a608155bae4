/*
 * Holds one order delivery address and carries it between Android components in a Parcel.
 * writeToParcel writes every field in a fixed order, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in exactly that order. The nullable Integer fields go through
 * writeSerializable so that a null value survives the trip. createDate travels as epoch
 * milliseconds, with -1 standing for null. A new field has to be added at the same position in
 * both methods, or every field after it is misread.
 */
package com.dalderel.m.pige.userInfoManage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PPOrderDeliveryAddressInfo implements Parcelable {
    private int keys;
    private int userId;
    private String name;
    private int areaId;
    private String address;
    private String mobilePhone;
    /**
     * Its accessors are spelled getTelePhone and setTelePhone, with a capital P that the field
     * name does not have.
     */
    private String telephone;   //座机
    private String cmail;
    private String addressName; //收获地址
    /**
     * Boxed rather than int, so it stays null until set; it is parcelled with writeSerializable so
     * that null comes back as null.
     */
    private Integer defaultAddress;//是否是默认地址 0 不默认 1 默认
    private String completeAddress;//全称地址，点选
    private String province;// 省
    private Integer provinceId;
    private String city;//市
    private Integer cityId;
    private String area; // 县乡
    private String company;//公司名称

    private Date createDate;//创建时间

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTelePhone() {
        return telephone;
    }

    public void setTelePhone(String telephone) {
        this.telephone = telephone;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCompleteAddress() {
        return completeAddress;
    }

    public void setCompleteAddress(String completeAddress) {
        this.completeAddress = completeAddress;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getCmail() {
        return cmail;
    }

    public void setCmail(String cmail) {
        this.cmail = cmail;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public Integer getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(Integer defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    /**
     * Leaves the int fields at 0 and the reference fields null; a null createDate is later written
     * to the parcel as -1.
     */
    public PPOrderDeliveryAddressInfo() {
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * The sequence of calls here is the wire format. The Parcel constructor must read the same
     * types in the same order, because a Parcel has no field names and a shifted read corrupts
     * every later value. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(keys);
        parcel.writeInt(userId);
        parcel.writeString(name);
        parcel.writeInt(areaId);
        parcel.writeString(address);
        parcel.writeString(mobilePhone);
        parcel.writeString(telephone);
        parcel.writeString(cmail);
        parcel.writeString(addressName);
        parcel.writeString(completeAddress);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(area);
        parcel.writeString(company);
        // Written as Serializable instead of writeInt, because unboxing a null Integer for
        // writeInt would throw; this way null round-trips.
        parcel.writeSerializable(provinceId);
        parcel.writeSerializable(cityId);
        parcel.writeSerializable(defaultAddress);
        // Example: a Date whose getTime() is 1500 is written as 1500, while a null date is written
        // as -1, which the reader turns back into null.
        parcel.writeLong(createDate != null ? createDate.getTime() : -1);
    }

    /**
     * Returns 0 because no file descriptors are carried in the parcel content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up this public static field by the name CREATOR to rebuild instances;
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<PPOrderDeliveryAddressInfo> CREATOR = new Creator<PPOrderDeliveryAddressInfo>() {
        @Override
        public PPOrderDeliveryAddressInfo createFromParcel(Parcel in) {
            return new PPOrderDeliveryAddressInfo(in);
        }

        @Override
        public PPOrderDeliveryAddressInfo[] newArray(int size) {
            return new PPOrderDeliveryAddressInfo[size];
        }
    };

    /**
     * Mirrors writeToParcel step by step: four ints and strings in their slots, then the three
     * Serializable boxes, then the date long.
     */
    protected PPOrderDeliveryAddressInfo(Parcel in) {
        keys = in.readInt();
        userId = in.readInt();
        name = in.readString();
        areaId = in.readInt();
        address = in.readString();
        mobilePhone = in.readString();
        telephone = in.readString();
        cmail = in.readString();
        addressName = in.readString();
        completeAddress = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        company = in.readString();
        // readSerializable returns null when null was written, so the cast passes null through
        // unchanged.
        provinceId = (Integer)in.readSerializable();
        cityId = (Integer)in.readSerializable();
        defaultAddress = (Integer) in.readSerializable();
        long tmpCd = in.readLong();
        // Turns the -1 marker back into a null date; any other value becomes a Date at that many
        // milliseconds.
        createDate = tmpCd == -1 ? null : new Date(tmpCd);
    }
}
