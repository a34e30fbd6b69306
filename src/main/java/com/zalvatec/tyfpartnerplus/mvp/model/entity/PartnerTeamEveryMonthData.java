/*
 * Holds one month of a partner's team figures: String ids, a month label, money amounts as
 * doubles, counts as ints and a growth rate kept as text. Setters store each value and getters
 * return it unchanged, with no validation or computed fields. The class is not Serializable.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class PartnerTeamEveryMonthData {

    private int activateCount;

    private String createTime;

    /**
     * growthRate is a String, so any arithmetic on it needs parsing first, e.g.
     * Double.parseDouble, which throws NumberFormatException on non-numeric text. A value that was
     * never set comes back as null.
     */
    private String growthRate;

    /**
     * id and partnerId are Strings here but ints in PartnerTeamEveryDayData. Comparing them needs
     * one shared type, e.g. String.valueOf(dayRow.getPartnerId()).equals(monthRow.getPartnerId()).
     */
    private String id;

    /**
     * The money and count fields are primitives, so an unset one reads as 0.0 or 0 and never as
     * null. moneyCount is not derived from the other amounts here.
     */
    private double moneyCount;

    private String month;

    private double otherMoneyCount;

    private String partnerId;

    private int payCount;

    private double qpMoneyCount;

    private int registerCount;

    private double t0MoneyCount;

    private double t1MoneyCount;

    private String updateTime;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;

    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
    }

    public int getActivateCount() {
        return activateCount;
    }

    public void setT0MoneyCount(double t0MoneyCount) {
        this.t0MoneyCount = t0MoneyCount;
    }

    public double getT0MoneyCount() {
        return t0MoneyCount;
    }

    public void setT1MoneyCount(double t1MoneyCount) {
        this.t1MoneyCount = t1MoneyCount;
    }

    public double getT1MoneyCount() {
        return t1MoneyCount;
    }

    public void setQpMoneyCount(double qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    public double getQpMoneyCount() {
        return qpMoneyCount;
    }

    public void setOtherMoneyCount(double otherMoneyCount) {
        this.otherMoneyCount = otherMoneyCount;
    }

    public double getOtherMoneyCount() {
        return otherMoneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setGrowthRate(String growthRate) {
        this.growthRate = growthRate;
    }

    public String getGrowthRate() {
        return growthRate;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }

    public int getRegisterCount() {
        return registerCount;
    }

}
