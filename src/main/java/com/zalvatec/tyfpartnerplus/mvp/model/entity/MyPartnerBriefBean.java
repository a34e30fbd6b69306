/*
 * Holds moneyCount and activateCount next to their beforeMonth-prefixed counterparts and the
 * beforeMonth label, with plain accessors and no logic linking them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 我的合伙人
 */
public class MyPartnerBriefBean {

    private double beforeMonthMoneyCount;
    private double moneyCount;
    private int activateCount;
    private int beforeMonthActivateCount;
    /**
     * No field is derived from another: setting moneyCount leaves beforeMonthMoneyCount unchanged.
     * Absent numbers default to 0, and beforeMonth defaults to null.
     */
    private String beforeMonth;

    public double getBeforeMonthMoneyCount() {
        return beforeMonthMoneyCount;
    }

    public void setBeforeMonthMoneyCount(double beforeMonthMoneyCount) {
        this.beforeMonthMoneyCount = beforeMonthMoneyCount;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
    }

    public int getBeforeMonthActivateCount() {
        return beforeMonthActivateCount;
    }

    public void setBeforeMonthActivateCount(int beforeMonthActivateCount) {
        this.beforeMonthActivateCount = beforeMonthActivateCount;
    }

    public String getBeforeMonth() {
        return beforeMonth;
    }

    public void setBeforeMonth(String beforeMonth) {
        this.beforeMonth = beforeMonth;
    }
}
