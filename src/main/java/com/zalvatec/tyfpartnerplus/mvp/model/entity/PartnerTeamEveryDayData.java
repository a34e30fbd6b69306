/*
 * Holds one dated row of a partner's team figures: numeric ids, a partner name, several money
 * amounts as doubles, several counts as ints, and date and time values kept as Strings. Each field
 * has a plain setter and getter with no validation, conversion or computed value, so whatever is
 * set is returned unchanged. Unlike PartnerSurveyDataBean, it does not implement Serializable, so
 * it cannot be passed where a Serializable is required.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class PartnerTeamEveryDayData {

    private int activateCount;

    /**
     * createTime, updateTime, month and payDate are raw Strings, and nothing here parses or checks
     * their format. Any comparison or sorting on them is therefore textual, where for example "9"
     * sorts after "10".
     */
    private String createTime;

    /**
     * id and partnerId are ints here, while PartnerTeamEveryMonthData keeps both as Strings.
     * Moving a value from that class into this one needs an explicit conversion such as
     * Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    private int id;

    /**
     * moneyCount is stored separately from t0MoneyCount, t1MoneyCount, qpMoneyCount and
     * otherMoneyCount. Nothing in this class sums those four, so no relation between moneyCount
     * and them is enforced.
     */
    private double moneyCount;

    private String month;

    private double otherMoneyCount;

    private int partnerId;

    private String partnerName;

    private int payCount;

    private String payDate;

    private double qpMoneyCount;

    private int registerCount;

    private double t0MoneyCount;

    private double t1MoneyCount;

    private String updateTime;

    /**
     * week is a plain int with a default of 0. No range is checked here, so any int value set is
     * returned as is.
     */
    private int week;

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
    }

    public int getActivateCount() {
        return activateCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public void setOtherMoneyCount(double otherMoneyCount) {
        this.otherMoneyCount = otherMoneyCount;
    }

    public double getOtherMoneyCount() {
        return otherMoneyCount;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setQpMoneyCount(double qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    public double getQpMoneyCount() {
        return qpMoneyCount;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }

    public int getRegisterCount() {
        return registerCount;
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getWeek() {
        return week;
    }

}
