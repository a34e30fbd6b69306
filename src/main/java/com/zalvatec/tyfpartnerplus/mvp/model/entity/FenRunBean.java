/*
 * Holds one transaction's values as plain fields with getters and setters. Every field except
 * payMoney is a String, so figures arrive as text and nothing here parses or checks them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class FenRunBean {

    private String jiesuanjia;
    /**
     * payMoney is a boxed Double that is null until set. In that case, assigning getPayMoney() to
     * a primitive double unboxes it and throws NullPointerException.
     */
    private Double payMoney;
    private String transType;
    private String shanghufeilv;
    private String transNum;
    private String posNo;
    private String merchantCode;
    /**
     * accountFreeAmt is text rather than a number, so arithmetic on it needs parsing first, and a
     * non-numeric value fails only at that point.
     */
    private String accountFreeAmt;

    public String getJiesuanjia() {
        return jiesuanjia;
    }

    public void setJiesuanjia(String jiesuanjia) {
        this.jiesuanjia = jiesuanjia;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getShanghufeilv() {
        return shanghufeilv;
    }

    public void setShanghufeilv(String shanghufeilv) {
        this.shanghufeilv = shanghufeilv;
    }

    public String getTransNum() {
        return transNum;
    }

    public void setTransNum(String transNum) {
        this.transNum = transNum;
    }

    public String getPosNo() {
        return posNo;
    }

    public void setPosNo(String posNo) {
        this.posNo = posNo;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getAccountFreeAmt() {
        return accountFreeAmt;
    }

    public void setAccountFreeAmt(String accountFreeAmt) {
        this.accountFreeAmt = accountFreeAmt;
    }
}
