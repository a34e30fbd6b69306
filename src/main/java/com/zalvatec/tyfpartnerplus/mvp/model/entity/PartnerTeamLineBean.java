/*
 * Holds one dated data point: a money amount, an activation count and a payDate String, each set
 * and read back unchanged. Fields that were never set read as 0.0, 0 or null.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class PartnerTeamLineBean {

    private double moneyCount;
    private int activateCount;
    private String payDate;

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

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }
}
