/*
 * Holds one day's figures as strings behind accessors that each turn a null field into an empty
 * string, so no getter here returns null. The fields are declared between the accessor pairs
 * rather than grouped, which has no effect on behaviour. The class is Serializable with a fixed
 * version number, and toString lists every field from its raw value rather than through the
 * getters.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

public class Huobanyjday implements Serializable {
    /**
     * Fixed version, so earlier serialized instances still load after compatible field changes;
     * altering it breaks reading them back.
     */
    private static final long serialVersionUID = 7991820456280052366L;
    private String qrcodePayCount;
    /**
     * 二维码交易笔数
     */
    public String getQrcodePayCount() {
        // Every count getter in this class defaults to "", not to "0" as some counts in Gryjday
        // do, so numeric parsing must treat "" as absent.
        return qrcodePayCount==null?"":qrcodePayCount;
    }

    /**
     * Stores the argument unchanged, so null is accepted and is hidden only on read.
     */
    public void setQrcodePayCount(String qrcodePayCount) {
        this.qrcodePayCount = qrcodePayCount;
    }

    public String getQpPayCount() {
        return qpPayCount==null?"":qpPayCount;
    }

    public void setQpPayCount(String qpPayCount) {
        this.qpPayCount = qpPayCount;
    }

    private String qpPayCount;//	日快捷交易笔数

    public String getStandardAmt() {
        return standardAmt==null?"":standardAmt;
    }

    public void setStandardAmt(String standardAmt) {
        this.standardAmt = standardAmt;
    }

    public String getUnstandardAmt() {
        return unstandardAmt==null?"":unstandardAmt;
    }

    public void setUnstandardAmt(String unstandardAmt) {
        this.unstandardAmt = unstandardAmt;
    }

    private String standardAmt;//		日标准交易额
    private String unstandardAmt;//	日非标准交易额

    public String getQrcodeMoney() {
        return qrcodeMoney==null?"":qrcodeMoney;
    }

    public void setQrcodeMoney(String qrcodeMoney) {
        this.qrcodeMoney = qrcodeMoney;
    }

    private String qrcodeMoney;//	日二维码交易额

    public String getMoneyCount() {
        return moneyCount==null?"":moneyCount;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }

    private String moneyCount;//	日刷卡交易额

    public String getPayCount() {
        return payCount==null?"":payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    private String payCount;//	日刷卡交易量

    private String payDate;

    public String getActivateCount() {
        return activateCount==null?"":activateCount;
    }

    public void setActivateCount(String activateCount) {
        this.activateCount = activateCount;
    }

    private String activateCount;//	日激活

    public String getUnstandardCount() {
        return unstandardCount==null?"":unstandardCount;
    }

    public void setUnstandardCount(String unstandardCount) {
        this.unstandardCount = unstandardCount;
    }

    private String unstandardCount;//	日非标准交易量

    public String getQpMoneyCount() {
        return qpMoneyCount==null?"":qpMoneyCount;
    }

    public void setQpMoneyCount(String qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    private String qpMoneyCount;//日快捷交易额

    public String getStandardCount() {
        return standardCount==null?"":standardCount;
    }

    public void setStandardCount(String standardCount) {
        this.standardCount = standardCount;
    }

    private String standardCount;//日标准交易量

    /**
     * Returns "" when unset, so a missing date cannot be told apart from one set to an empty
     * string.
     */
    public String getPayDate() {
        return payDate==null?"":payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    /**
     * Reads the fields directly, so an unset field prints as 'null' where its getter would give
     * ""; for example, with only payDate set to "x" the output holds payCount='null' and ends with
     * payDate='x'}.
     */
    @Override
    public String toString() {
        return "Huobanyjday{" +
                "qrcodePayCount='" + qrcodePayCount + '\'' +
                ", qpPayCount='" + qpPayCount + '\'' +
                ", standardAmt='" + standardAmt + '\'' +
                ", unstandardAmt='" + unstandardAmt + '\'' +
                ", qrcodeMoney='" + qrcodeMoney + '\'' +
                ", moneyCount='" + moneyCount + '\'' +
                ", payCount='" + payCount + '\'' +
                ", activateCount='" + activateCount + '\'' +
                ", unstandardCount='" + unstandardCount + '\'' +
                ", qpMoneyCount='" + qpMoneyCount + '\'' +
                ", standardCount='" + standardCount + '\'' +
                ", payDate='" + payDate + '\'' +
                '}';
    }

    /**
     * Static access to the serialization version constant; it reads the class value and needs no
     * instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
