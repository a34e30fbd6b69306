/*
 * Carries one delivery address between screens as a Parcelable: receiver name and phone, province,
 * city and county ids, full and detail text, and the bDefault flag. The protected constructor and
 * writeToParcel must handle the nine fields in the same order and types: int, String, String, int,
 * int, int, String, String, int. Every field except id has a setter, so id stays as unparcelled
 * while the rest can be edited.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址
 */
public class AddressInfoBean implements Parcelable {
    private int id;
    private String receiveName;
    private String mobile;
    private int provinceId;
    private int cityId;
    private int countyId;
    private String fullAddr;
    private String detailAddr;
    private int bDefault;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering one side without
     * the other shifts every later value into the wrong field, for example a cityId landing in
     * provinceId.
     */
    protected AddressInfoBean(Parcel in) {
        id = in.readInt();
        receiveName = in.readString();
        mobile = in.readString();
        provinceId = in.readInt();
        cityId = in.readInt();
        countyId = in.readInt();
        fullAddr = in.readString();
        detailAddr = in.readString();
        bDefault = in.readInt();
    }

    /**
     * Android rebuilds the object from a Parcel through this public static CREATOR field. Without
     * it, reading the address back fails at runtime.
     */
    public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
        @Override
        public AddressInfoBean createFromParcel(Parcel in) {
            return new AddressInfoBean(in);
        }

        @Override
        public AddressInfoBean[] newArray(int size) {
            return new AddressInfoBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public String getFullAddr() {
        return fullAddr;
    }

    public void setFullAddr(String fullAddr) {
        this.fullAddr = fullAddr;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public int getBDefault() {
        return bDefault;
    }

    public void setBDefault(int bDefault) {
        this.bDefault = bDefault;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(receiveName);
        dest.writeString(mobile);
        dest.writeInt(provinceId);
        dest.writeInt(cityId);
        dest.writeInt(countyId);
        dest.writeString(fullAddr);
        dest.writeString(detailAddr);
        dest.writeInt(bDefault);
    }
}
