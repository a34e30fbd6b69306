/*
 * Holds moneyCount and businessCount next to their beforeMonth-prefixed counterparts and the
 * beforeMonth label. It offers plain accessors only, with no comparison or calculation between the
 * two sets.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 我的客户
 */
public class MyClientBriefBean {

    private double beforeMonthMoneyCount;
    private int beforeMonthBusinessCount;
    private double moneyCount;
    /**
     * An unparsed String that stays null if never set, while every numeric field here defaults to
     * 0; no field is derived from another.
     */
    private String beforeMonth;
    private int businessCount;

    public double getBeforeMonthMoneyCount() {
        return beforeMonthMoneyCount;
    }

    public void setBeforeMonthMoneyCount(double beforeMonthMoneyCount) {
        this.beforeMonthMoneyCount = beforeMonthMoneyCount;
    }

    public int getBeforeMonthBusinessCount() {
        return beforeMonthBusinessCount;
    }

    public void setBeforeMonthBusinessCount(int beforeMonthBusinessCount) {
        this.beforeMonthBusinessCount = beforeMonthBusinessCount;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public String getBeforeMonth() {
        return beforeMonth;
    }

    public void setBeforeMonth(String beforeMonth) {
        this.beforeMonth = beforeMonth;
    }

    public int getBusinessCount() {
        return businessCount;
    }

    public void setBusinessCount(int businessCount) {
        this.businessCount = businessCount;
    }
}
