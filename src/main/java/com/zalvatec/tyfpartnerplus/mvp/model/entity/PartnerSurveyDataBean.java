/*
 * Carries one set of partner summary figures: money totals as doubles, counts as ints and a month
 * label as a String. Values go in and come out only through paired setters and getters, with no
 * checks, conversion or derived values between them. Because the class implements Serializable, a
 * whole instance, including its month String, can be written and read back with Java
 * serialization.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding, removing
 * or retyping a field changes that derived value, and an instance serialized before such a change
 * then fails to deserialize.
 */
public class PartnerSurveyDataBean implements Serializable {

    /**
     * The money fields are primitive doubles, so an unset one reads as 0.0 and never as null.
     * Binary floating point can also show rounding when these values are added, e.g. 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double allTeamMoneyCount;
    private double partnerTeamMoneyCount;
    private String month;
    /**
     * The count fields are ints that default to 0, so a count that was never set cannot be told
     * apart from a real zero.
     */
    private int allBusinessCount;
    private double moneyCount;
    private int allTeamBusinessCount;
    private double allMoneyCount;
    private int partnerCount;
    private int businessCount;

    public double getAllTeamMoneyCount() {
        return allTeamMoneyCount;
    }

    public void setAllTeamMoneyCount(double allTeamMoneyCount) {
        this.allTeamMoneyCount = allTeamMoneyCount;
    }

    public double getPartnerTeamMoneyCount() {
        return partnerTeamMoneyCount;
    }

    public void setPartnerTeamMoneyCount(double partnerTeamMoneyCount) {
        this.partnerTeamMoneyCount = partnerTeamMoneyCount;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getAllBusinessCount() {
        return allBusinessCount;
    }

    public void setAllBusinessCount(int allBusinessCount) {
        this.allBusinessCount = allBusinessCount;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getAllTeamBusinessCount() {
        return allTeamBusinessCount;
    }

    public void setAllTeamBusinessCount(int allTeamBusinessCount) {
        this.allTeamBusinessCount = allTeamBusinessCount;
    }

    public double getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(double allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }

    public int getPartnerCount() {
        return partnerCount;
    }

    public void setPartnerCount(int partnerCount) {
        this.partnerCount = partnerCount;
    }

    public int getBusinessCount() {
        return businessCount;
    }

    public void setBusinessCount(int businessCount) {
        this.businessCount = businessCount;
    }
}
