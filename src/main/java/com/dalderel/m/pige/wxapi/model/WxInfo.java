/*
 * Parcelable holder for one openid string, so it can be carried in an Intent or Bundle. The Parcel
 * constructor must read fields in the same order writeToParcel writes them.
 */
package com.dalderel.m.pige.wxapi.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WxInfo implements Parcelable {
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    protected WxInfo(Parcel in) {
        openid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<WxInfo> CREATOR = new Creator<WxInfo>() {
        @Override
        public WxInfo createFromParcel(Parcel in) {
            return new WxInfo(in);
        }

        @Override
        public WxInfo[] newArray(int size) {
            return new WxInfo[size];
        }
    };
}
