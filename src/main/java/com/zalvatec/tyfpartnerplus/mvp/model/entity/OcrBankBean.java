/*
 * Holds a recognized bank name and card number; with no setters or constructor, both stay null
 * unless written reflectively.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 银行卡识别结果
 */
public class OcrBankBean {
    private String bankName;
    private String bankcardNo;

    public String getBankName() {
        return bankName;
    }

    public String getBankcardNo() {
        return bankcardNo;
    }
}
