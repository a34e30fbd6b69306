/*
 * Holds one month's figures as strings, together with a month string, behind accessors that each
 * return an empty string in place of null. The fields are declared among the accessor pairs in no
 * fixed order, which does not affect behaviour. The class is Serializable with a fixed version
 * number and has no toString of its own.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

public class Huobanyjmonth implements Serializable {
    /**
     * Fixed so that streams written before a compatible field change still deserialize; changing
     * it breaks reading them.
     */
    private static final long serialVersionUID = -1898450489900082904L;

    /**
     * Null becomes "", so a numeric parse must check for "" first; for example, an instance built
     * without setStandardAmt returns "" here.
     */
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

    private String standardAmt;
    private String unstandardAmt;

    public String getQrcodePayCount() {
        return qrcodePayCount==null?"":qrcodePayCount;
    }

    public void setQrcodePayCount(String qrcodePayCount) {
        this.qrcodePayCount = qrcodePayCount;
    }

    public String getQpPayCount() {
        return qpPayCount==null?"":qpPayCount;
    }

    public void setQpPayCount(String qpPayCount) {
        this.qpPayCount = qpPayCount;
    }

    private String qpPayCount;
    private String qrcodePayCount;

    public String getQrcodeMoney() {
        return qrcodeMoney==null?"":qrcodeMoney;
    }

    public void setQrcodeMoney(String qrcodeMoney) {
        this.qrcodeMoney = qrcodeMoney;
    }

    private String qrcodeMoney;
    //刷卡交易额
    private String moneyCount;
    //刷卡交易量
    private String payCount;
    //激活
    private String activateCount;

    public String getMoneyCount() {
        return moneyCount==null?"":moneyCount;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }

    public String getPayCount() {
        return payCount==null?"":payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public String getActivateCount() {
        return activateCount==null?"":activateCount;
    }

    public void setActivateCount(String activateCount) {
        this.activateCount = activateCount;
    }

    public String getUnstandardCount() {
        return unstandardCount==null?"":unstandardCount;
    }

    public void setUnstandardCount(String unstandardCount) {
        this.unstandardCount = unstandardCount;
    }

    //    非标准交易量
    private String unstandardCount;

    public String getQpMoneyCount() {
        return qpMoneyCount==null?"":qpMoneyCount;
    }

    public void setQpMoneyCount(String qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    private String qpMoneyCount;

    /**
     * Yields "" when unset; no count in this class falls back to "0".
     */
    public String getStandardCount() {
        return standardCount==null?"":standardCount;
    }

    public void setStandardCount(String standardCount) {
        this.standardCount = standardCount;
    }

    //    标准交易量
    private String standardCount;

    /**
     * Returns "" when unset, so callers cannot tell a missing month from an empty one.
     */
    public String getMonth() {
        return month==null?"":month;
    }

    /**
     * Stores the value as given, with no format check.
     */
    public void setMonth(String month) {
        this.month = month;
    }

    private String month;

    /**
     * Static access to the version constant; it needs no instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
