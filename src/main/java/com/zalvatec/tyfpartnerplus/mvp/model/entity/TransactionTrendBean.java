/*
 * Holds one trend point: a double money total, an int activation count and a payDate String. Each
 * field has a direct getter and setter. payDate is returned as stored, which is null if unset, and
 * any date parsing is left to callers.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class TransactionTrendBean {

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
