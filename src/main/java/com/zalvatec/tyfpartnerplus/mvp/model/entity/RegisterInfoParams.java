/*
 * Holds the values entered for registration and carries them between Android components as a
 * Parcelable. The Parcel constructor reads six strings in exactly the order writeToParcel writes
 * them, and the framework rebuilds instances through CREATOR. Changing the order or count on one
 * side without the other shifts every value into the wrong field.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 注册填写信息实体类
 */
public class RegisterInfoParams  implements Parcelable {
    private String mobile;
    private String referKey  ;
    private String captcha;
    /**
     * password and repassword are stored as given, and nothing in this class compares them.
     */
    private String password;
    private String repassword;
    private String idCardSuffix;

    /**
     * Leaves all six fields null. Parcel.writeString accepts null and readString returns it, so
     * nulls survive a round trip.
     */
    public RegisterInfoParams() {

    }

    protected RegisterInfoParams(Parcel in) {
        mobile = in.readString();
        referKey = in.readString();
        captcha = in.readString();
        password = in.readString();
        repassword = in.readString();
        idCardSuffix = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobile);
        dest.writeString(referKey);
        dest.writeString(captcha);
        dest.writeString(password);
        dest.writeString(repassword);
        dest.writeString(idCardSuffix);
    }

    /**
     * The Parcelable contract requires this public static final field named CREATOR. newArray only
     * allocates an array of the requested size, with every slot null.
     */
    public static final Creator<RegisterInfoParams> CREATOR = new Creator<RegisterInfoParams>() {
        @Override
        public RegisterInfoParams createFromParcel(Parcel in) {
            return new RegisterInfoParams(in);
        }

        @Override
        public RegisterInfoParams[] newArray(int size) {
            return new RegisterInfoParams[size];
        }
    };

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRepassword() {
        return repassword;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
    }

    public String getIdCardSuffix() {
        return idCardSuffix;
    }

    public void setIdCardSuffix(String idCardSuffix) {
        this.idCardSuffix = idCardSuffix;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
