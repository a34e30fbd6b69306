/*
 * Carries one record of numeric settings (flags, a type, a stage count, four standMoney amounts
 * and several share rates and fees) mapped to and from JSON by Gson, with three fields renamed
 * through @SerializedName. Because it is Serializable, a whole instance can also pass through Java
 * serialization. Its accessors only store and return values.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListStandTypeBean implements Serializable {

    /**
     * Gson maps the JSON key id to idX, and the accessors keep the X suffix, so code calls getIdX
     * rather than getId; createTime and updateTime below work the same way.
     */
    @SerializedName("id")
    private int idX;
    /**
     * Typed as Object, so Gson stores whatever the JSON holds: a number arrives as a Double, a
     * string as a String, and null as null, and callers must check the runtime type before use.
     */
    @SerializedName("createTime")
    private Object createTimeX;
    /**
     * A long, so a JSON number maps straight in; if the key is missing or null, the field keeps 0.
     */
    @SerializedName("updateTime")
    private long updateTimeX;
    private int partnerId;
    private int enFlag;
    private int comFlag;
    private int type;
    private int stages;
    /**
     * The standMoney values are ints, so Gson rejects a JSON number with a fraction, such as
     * 100.5, with a parse error instead of rounding it.
     */
    private int standMoney1;
    private int standMoney2;
    private int standMoney3;
    private int standMoney4;
    /**
     * Rates and fees are floats, which keep only about seven significant decimal digits of a value
     * read from JSON.
     */
    private float shareRate1;
    private float shareRate2;
    private float shareRate;
    private float qrcodeRate;
    private float shareFee1;
    private float shareFee2;

    public int getIdX() {
        return idX;
    }

    public void setIdX(int idX) {
        this.idX = idX;
    }

    public Object getCreateTimeX() {
        return createTimeX;
    }

    public void setCreateTimeX(Object createTimeX) {
        this.createTimeX = createTimeX;
    }

    public long getUpdateTimeX() {
        return updateTimeX;
    }

    public void setUpdateTimeX(long updateTimeX) {
        this.updateTimeX = updateTimeX;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public int getEnFlag() {
        return enFlag;
    }

    public void setEnFlag(int enFlag) {
        this.enFlag = enFlag;
    }

    public int getComFlag() {
        return comFlag;
    }

    public void setComFlag(int comFlag) {
        this.comFlag = comFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStages() {
        return stages;
    }

    public void setStages(int stages) {
        this.stages = stages;
    }

    public int getStandMoney1() {
        return standMoney1;
    }

    public void setStandMoney1(int standMoney1) {
        this.standMoney1 = standMoney1;
    }

    public int getStandMoney2() {
        return standMoney2;
    }

    public void setStandMoney2(int standMoney2) {
        this.standMoney2 = standMoney2;
    }

    public int getStandMoney3() {
        return standMoney3;
    }

    public void setStandMoney3(int standMoney3) {
        this.standMoney3 = standMoney3;
    }

    public int getStandMoney4() {
        return standMoney4;
    }

    public void setStandMoney4(int standMoney4) {
        this.standMoney4 = standMoney4;
    }

    public float getShareRate1() {
        return shareRate1;
    }

    public void setShareRate1(float shareRate1) {
        this.shareRate1 = shareRate1;
    }

    public float getShareRate2() {
        return shareRate2;
    }

    public void setShareRate2(float shareRate2) {
        this.shareRate2 = shareRate2;
    }

    public float getShareRate() {
        return shareRate;
    }

    public void setShareRate(float shareRate) {
        this.shareRate = shareRate;
    }

    public float getQrcodeRate() {
        return qrcodeRate;
    }

    public void setQrcodeRate(float qrcodeRate) {
        this.qrcodeRate = qrcodeRate;
    }

    public float getShareFee1() {
        return shareFee1;
    }

    public void setShareFee1(float shareFee1) {
        this.shareFee1 = shareFee1;
    }

    public float getShareFee2() {
        return shareFee2;
    }

    public void setShareFee2(float shareFee2) {
        this.shareFee2 = shareFee2;
    }
}
