/*
 * Holds one month's summary figures as Strings, with getters that replace null by a fallback
 * value. getStandardCount, getUnstandardCount, getQpPayCount and getQrcodePayCount fall back to
 * "0"; the other nine getters fall back to an empty string. Every setter stores its argument as
 * given, null included. The class implements Serializable with a fixed serialVersionUID, so
 * instances can pass through Java serialization.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

public class Getgryjmonth  implements Serializable{

    /**
     * Java serialization compares this fixed id when reading an object. Keeping it unchanged lets
     * data written before field changes still be read, while changing it makes older data fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2720112736253595674L;

    /**
     * 多少交易成功活跃
     */
  private String activateCount;
    private String registerCount;
    private String moneyCount;

    /**
     * 合格标准交易
     */
    private String standardAmt;
    /**
     * standardCount falls back to "0" in its getter whereas standardAmt falls back to an empty
     * string, so an unset pair reads as "" and "0".
     */
    private String standardCount;
    /**
     * 不合格标准交易
     */
    private String unstandardAmt;
    private String unstandardCount;
    /**
     *青铺 金额
     */
    private String qpMoneyCount;
    /**
     * 青铺 单数
     */
    private String qpPayCount;

    // 订单交易金额
    private String payCount;

    /**
     * Here null becomes an empty string, not "0", unlike getQrcodePayCount below.
     */
    public String getPayCount() {
        return payCount==null?"":payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }
    // 订单交易笔数
    private String qrcodePayCount;

    /**
     * An unset value reads "0". A stored empty string is returned as is, since only null is
     * replaced.
     */
    public String getQrcodePayCount() {
        return qrcodePayCount==null?"0":qrcodePayCount;
    }

    public void setQrcodePayCount(String qrcodePayCount) {
        this.qrcodePayCount = qrcodePayCount;
    }
    public String getActivateCount() {
        return activateCount==null?"":activateCount;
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
    private String qrcodeMoney;

    public String getQrcodeMoney() {
        return qrcodeMoney==null?"":qrcodeMoney;
    }

    public void setQrcodeMoney(String qrcodeMoney) {
        this.qrcodeMoney = qrcodeMoney;
    }

    /**
     * month is declared at the end with the other late fields. Declaration order has no effect on
     * behaviour, including default serialization, since fields are matched by name.
     */
    private String month;

    public String getMonth() {
        return month==null?"":month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
