/*
 * Describes one bound bank card for display: bank name and abbreviation, card number, logo,
 * background image and colour, all as read-only Strings.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 已绑定的银行卡
 */
public class BankInfoBean {
    private String bankName;
    /**
     * Kept as text, so leading zeros survive and long digit runs never overflow a numeric type.
     */
    private String cardNum;
    private String logo;
    private String backGround;
    private String bgColor;
    private String abbr;

    public String getBankName() {
        return bankName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getLogo() {
        return logo;
    }

    public String getBackGround() {
        return backGround;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getAbbr() {
        return abbr;
    }
}
