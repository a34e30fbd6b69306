/*
 * Holds a string sn and two int values, smsSeq and drawCashId, and moves them between Android
 * components as a Parcelable.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyDrawcashBean implements Parcelable {

    private String sn;
    private int smsSeq;
    private int drawCashId;

    /**
     * Reads drawCashId, then smsSeq, then sn. This reverses the field declaration order but
     * matches writeToParcel. Swapping the two readInt calls would silently exchange the two ints
     * without raising any error.
     */
    protected ApplyDrawcashBean(Parcel in) {
        drawCashId = in.readInt();
        smsSeq = in.readInt();
        sn = in.readString();
    }

    public static final Creator<ApplyDrawcashBean> CREATOR = new Creator<ApplyDrawcashBean>() {
        @Override
        public ApplyDrawcashBean createFromParcel(Parcel in) {
            return new ApplyDrawcashBean(in);
        }

        @Override
        public ApplyDrawcashBean[] newArray(int size) {
            return new ApplyDrawcashBean[size];
        }
    };

    public int getDrawCashId() {
        return drawCashId;
    }

    public void setDrawCashId(int drawCashId) {
        this.drawCashId = drawCashId;
    }

    public int getSmsSeq() {
        return smsSeq;
    }

    public void setSmsSeq(int smsSeq) {
        this.smsSeq = smsSeq;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the same three values in the order the Parcel constructor reads them; the flags
        // argument is ignored.
        parcel.writeInt(drawCashId);
        parcel.writeInt(smsSeq);
        parcel.writeString(sn);
    }
}
