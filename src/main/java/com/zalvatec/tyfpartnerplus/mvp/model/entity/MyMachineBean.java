/*
 * Represents one record with a serial number, partner details, flags, fee strings and stand info,
 * and is Parcelable so Android can copy it between components. The Parcel constructor reads fields
 * in the same sequence writeToParcel writes them, and Android rebuilds instances through CREATOR.
 * Two public transient fields hold per-instance state that never enters the Parcel. Four getters
 * turn null into an empty string, while the rest return fields as stored.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的机具
 */
public class MyMachineBean implements Parcelable{

    private int id;
    private String sn;
    private String partnerId;
    private String partnerName;
    private String partnerMobile;
    private String doneKfFlag;
    private String bname;
    private int actFlag;
    private String unStandardFee;
    private String kfAmount;
    private String kfFlag;
    private int termModeType;
    private int showWordFlag;
    private String standardFee;


    private String standname;
    private int standType;
    /**
     * Neither field is written in writeToParcel, so an instance rebuilt from a Parcel starts with
     * selectStatus 0 and isCopyVisible false, whatever the sender held.
     */
    public  transient  int selectStatus;
    public transient  boolean  isCopyVisible;


    /**
     * The only declared constructor, so the class has no no-argument constructor. If a writeString
     * were added before kfFlag in writeToParcel without a matching read here, every later value
     * would shift by one.
     */
    protected MyMachineBean(Parcel in) {
        id = in.readInt();
        sn = in.readString();
        partnerId = in.readString();
        partnerName = in.readString();
        partnerMobile = in.readString();
        // kfFlag and doneKfFlag are read before bname, unlike the field declaration order; only
        // the pairing with writeToParcel matters.
        kfFlag = in.readString();
        doneKfFlag = in.readString();
        bname = in.readString();
        actFlag = in.readInt();
        standardFee = in.readString();
        unStandardFee = in.readString();
        kfAmount = in.readString();
        termModeType = in.readInt();
        standname = in.readString();
        standType = in.readInt();
        showWordFlag = in.readInt();
    }

    public int getTermModeType() {
        return termModeType;
    }

    public void setTermModeType(int termModeType) {
        this.termModeType = termModeType;
    }

    public String getKfFlag() {
        return kfFlag;
    }

    public void setKfFlag(String kfFlag) {
        this.kfFlag = kfFlag;
    }

    public String getDoneKfFlag() {
        return doneKfFlag;
    }

    public void setDoneKfFlag(String doneKfFlag) {
        this.doneKfFlag = doneKfFlag;
    }

    /**
     * The public field and these accessors reach the same value, so a write through either is seen
     * by both.
     */
    public boolean isCopyVisible() {
        return isCopyVisible;
    }

    public void setCopyVisible(boolean copyVisible) {
        isCopyVisible = copyVisible;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public int getActFlag() {
        return actFlag;
    }

    public void setActFlag(int actFlag) {
        this.actFlag = actFlag;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerMobile() {
        return partnerMobile;
    }

    public void setPartnerMobile(String partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    /**
     * Like getUnStandardFee, getKfAmount and getStandname, this returns an empty string when the
     * field is null. The field itself can still hold null, and writeToParcel writes the raw field,
     * so a null survives the Parcel round trip and the getter keeps masking it.
     */
    public String getStandardFee() {
        return standardFee==null?"":standardFee;
    }

    public void setStandardFee(String standardFee) {
        this.standardFee = standardFee;
    }

    public String getUnStandardFee() {
        return unStandardFee == null?"":unStandardFee;
    }

    public void setUnStandardFee(String unStandardFee) {
        this.unStandardFee = unStandardFee;
    }

    public String getKfAmount() {
        return kfAmount==null?"":kfAmount;
    }

    public void setKfAmount(String kfAmount) {
        this.kfAmount = kfAmount;
    }

    public String getStandname() {
        return standname==null?"":standname;
    }

    public void setStandname(String standname) {
        this.standname = standname;
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns an
     * array of the requested size filled with null.
     */
    public static final Creator<MyMachineBean> CREATOR = new Creator<MyMachineBean>() {
        @Override
        public MyMachineBean createFromParcel(Parcel in) {
            return new MyMachineBean(in);
        }

        @Override
        public MyMachineBean[] newArray(int size) {
            return new MyMachineBean[size];
        }
    };

    // Write order must match the read order of the Parcel constructor
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(sn);
        dest.writeString(partnerId);
        dest.writeString(partnerName);
        dest.writeString(partnerMobile);
        dest.writeString(kfFlag);
        dest.writeString(doneKfFlag);
        dest.writeString(bname);
        dest.writeInt(actFlag);
        dest.writeString(standardFee);
        dest.writeString(unStandardFee);
        dest.writeString(kfAmount);
        dest.writeInt(termModeType);
        dest.writeString(standname);
        dest.writeInt(standType);
        dest.writeInt(showWordFlag);
    }

    public int getStandType() {
        return standType;
    }

    public void setStandType(int standType) {
        this.standType = standType;
    }

    public int getShowWordFlag() {
        return showWordFlag;
    }

    public void setShowWordFlag(int showWordFlag) {
        this.showWordFlag = showWordFlag;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled form holds no special objects such as file descriptors,
        // which matches the ints and Strings written above.
        return 0;
    }
}
