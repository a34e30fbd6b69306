/*
 * Holds one list entry made of an id, fullName, payCount and two amounts, with plain accessors;
 * being Serializable, a whole entry can travel through Java serialization.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

public class MyClientListBean implements Serializable{

    private int id;
    /**
     * payCount is a String, so callers get text and must parse it for arithmetic; it is null if
     * never set.
     */
    private String payCount;
    private double moneyCount;
    private double allMoneyCount;
    private String fullName;

    public String getPayCount() {
        return payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(double allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }
}
