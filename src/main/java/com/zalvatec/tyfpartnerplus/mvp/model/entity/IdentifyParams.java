/*
 * Collects verification data in one Parcelable: name, ID number, front and back ID images, bank
 * card image, bank number and bank id, all Strings. The empty constructor starts a blank object
 * that setters fill one field at a time. The whole object is what
 * IdentifyBankModel.submitBankIdentity takes, and parcelling lets it travel in an Intent between
 * screens.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实名认证参数, filled across the ID card and bank card screens
 */
public class IdentifyParams implements Parcelable {
    private String name;
    private String idCardNum;
    private String idCardFrontPic;
    private String idCardBackPic;
    private String bankPic;
    private String bankNum;
    private String bankId;

    /**
     * Leaves every field null. A field that is never set is written and read back as null.
     */
    public IdentifyParams() {
    }

    /**
     * Reads seven Strings in the order writeToParcel writes them. Moving one line on either side
     * swaps values, for example bankNum landing in bankPic.
     */
    protected IdentifyParams(Parcel in) {
        name = in.readString();
        idCardNum = in.readString();
        idCardFrontPic = in.readString();
        idCardBackPic = in.readString();
        bankPic = in.readString();
        bankNum = in.readString();
        bankId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild the object from a Parcel.
     */
    public static final Creator<IdentifyParams> CREATOR = new Creator<IdentifyParams>() {
        @Override
        public IdentifyParams createFromParcel(Parcel in) {
            return new IdentifyParams(in);
        }

        @Override
        public IdentifyParams[] newArray(int size) {
            return new IdentifyParams[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getIdCardFrontPic() {
        return idCardFrontPic;
    }

    public void setIdCardFrontPic(String idCardFrontPic) {
        this.idCardFrontPic = idCardFrontPic;
    }

    public String getIdCardBackPic() {
        return idCardBackPic;
    }

    public void setIdCardBackPic(String idCardBackPic) {
        this.idCardBackPic = idCardBackPic;
    }

    public String getBankPic() {
        return bankPic;
    }

    public void setBankPic(String bankPic) {
        this.bankPic = bankPic;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(idCardNum);
        dest.writeString(idCardFrontPic);
        dest.writeString(idCardBackPic);
        dest.writeString(bankPic);
        dest.writeString(bankNum);
        dest.writeString(bankId);
    }
}
