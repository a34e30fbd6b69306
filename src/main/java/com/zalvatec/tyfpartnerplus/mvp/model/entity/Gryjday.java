/*
 * Holds one day's figures as strings, filled through setters and read back through getters that
 * replace an unset value with a default. The defaults differ: standardCount, unstandardCount,
 * qpPayCount and qrcodePayCount fall back to "0", and every other field, payCount included, falls
 * back to the empty string. Because the class is Serializable, stored nulls are written out as
 * they are, and the substitution happens only when a getter is called.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

public class Gryjday implements Serializable {
    /**
     * Fixed so that instances serialized earlier still load after fields are added; changing this
     * number makes those earlier streams fail to deserialize.
     */
    private static final long serialVersionUID = 4733640914590438375L;
    /**
     * 激活数量
     */
    private String activateCount;
    /**
     * 注册数量
     */
    private String registerCount;
    /**
     * 刷卡交易金额
     */
    private String moneyCount;
    /**
     * 标准交易金额
     */
    private String standardAmt;
    /**
     * 标准交易数量
     */
    private String standardCount;
    /**
     * 非标准交易金额
     */
    private String unstandardAmt;
    /**
     * 非标准交易数量
     */
    private String unstandardCount;
    /**
     * 快捷交易金额
     */
    private String qpMoneyCount;
    /**
     *快捷支付交易笔数
     */
    private String qpPayCount;
    /**
     *二维码交易量
     */
    private String qrcodePayCount;
    /**
     *二维码交易额
     */
    private String qrcodeMoney;
    /**
     *刷卡交易笔数
     */
    private String payCount;
    /**
     *交易日期
     */
    private String payDate;

    /**
     * Gives an empty string, not "0", when unset, so a caller that parses this as a number must
     * handle "" separately.
     */
    public String getActivateCount() {
        return  activateCount==null?"":activateCount;
    }

    public void setActivateCount(String activateCount) {
        this.activateCount = activateCount;
    }

    public String getRegisterCount() {
        return registerCount==null?"":registerCount;
    }

    public void setRegisterCount(String registerCount) {
        this.registerCount = registerCount;
    }

    public String getMoneyCount() {
        return moneyCount==null?"":moneyCount;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }

    public String getStandardAmt() {
        return standardAmt==null?"":standardAmt;
    }

    public void setStandardAmt(String standardAmt) {
        this.standardAmt = standardAmt;
    }

    /**
     * Falls back to "0" rather than "", so an unset count can be parsed as a number directly; for
     * example, a fresh instance returns "0" here but "" from getStandardAmt.
     */
    public String getStandardCount() {
        return standardCount==null?"0":standardCount;
    }

    public void setStandardCount(String standardCount) {
        this.standardCount = standardCount;
    }

    public String getUnstandardAmt() {
        return unstandardAmt==null?"":unstandardAmt;
    }

    public void setUnstandardAmt(String unstandardAmt) {
        this.unstandardAmt = unstandardAmt;
    }

    public String getUnstandardCount() {
        return unstandardCount==null?"0":unstandardCount;
    }

    public void setUnstandardCount(String unstandardCount) {
        this.unstandardCount = unstandardCount;
    }

    public String getQpMoneyCount() {
        return qpMoneyCount==null?"":qpMoneyCount;
    }

    public void setQpMoneyCount(String qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    public String getQpPayCount() {
        return qpPayCount==null?"0":qpPayCount;
    }

    public void setQpPayCount(String qpPayCount) {
        this.qpPayCount = qpPayCount;
    }

    /**
     * Unlike getQpPayCount and getQrcodePayCount, an unset value here yields "" rather than "0".
     */
    public String getPayCount() {
        return payCount==null?"":payCount;
    }

    /**
     * Stores the argument unchanged; passing null brings back the "" default on the next read.
     */
    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public String getQrcodePayCount() {
        return qrcodePayCount==null?"0":qrcodePayCount;
    }

    public void setQrcodePayCount(String qrcodePayCount) {
        this.qrcodePayCount = qrcodePayCount;
    }

    public String getQrcodeMoney() {
        return qrcodeMoney==null?"":qrcodeMoney;
    }

    public void setQrcodeMoney(String qrcodeMoney) {
        this.qrcodeMoney = qrcodeMoney;
    }

    public String getPayDate() {
        return payDate==null?"":payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }
}
