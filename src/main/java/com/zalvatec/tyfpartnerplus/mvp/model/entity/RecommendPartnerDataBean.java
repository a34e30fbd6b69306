/*
 * Carries four counters as plain fields with direct getters and setters: two int activation counts
 * and two double money totals, with an all-prefixed pair beside an unprefixed pair. No field is
 * derived from another, so callers fill each one, and unset values read as 0 or 0.0.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class RecommendPartnerDataBean {

    private int allActivateCount;
    private double moneyCount;
    private int activateCount;
    private double allMoneyCount;

    public int getAllActivateCount() {
        return allActivateCount;
    }

    public void setAllActivateCount(int allActivateCount) {
        this.allActivateCount = allActivateCount;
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

    public double getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(double allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }
}
