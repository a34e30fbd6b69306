/*
 * Bundles twelve values that are set all at once through the only constructor, with a getter and
 * setter for each field. Amounts are ints and fee and rate values are floats. RateChangeBean keeps
 * its rates as doubles and its share fees as Strings, so copying values across needs narrowing or
 * parsing.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class StandItemBean {
    private int standMoney1;
    private int standMoney2;
    private int standMoney3;
    private int standMoney4;
    private int type;
    private float shareFee1;
    private float shareFee2;
    /**
     * Narrowing a double rate to float can change it: 0.6 becomes 0.6f, whose exact value is
     * 0.60000002384..., so widening it back does not compare equal to the original 0.6.
     */
    private float shareRate1;
    private float shareRate2;
    private float shareRate;
    private float qrcodeRate;
    private int stages;

    /**
     * Arguments are positional: four ints, then type, then six floats, then stages. Swapping two
     * floats still compiles, so pass them in field order. As the only constructor, it makes every
     * instance start with all twelve values supplied.
     */
    public StandItemBean(int standMoney1, int standMoney2, int standMoney3, int standMoney4, int type, float shareFee1, float shareFee2, float shareRate1, float shareRate2, float shareRate, float qrcodeRate, int stages) {
        this.standMoney1 = standMoney1;
        this.standMoney2 = standMoney2;
        this.standMoney3 = standMoney3;
        this.standMoney4 = standMoney4;
        this.type = type;
        this.shareFee1 = shareFee1;
        this.shareFee2 = shareFee2;
        this.shareRate1 = shareRate1;
        this.shareRate2 = shareRate2;
        this.shareRate = shareRate;
        this.qrcodeRate = qrcodeRate;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getStages() {
        return stages;
    }

    public void setStages(int stages) {
        this.stages = stages;
    }
}
