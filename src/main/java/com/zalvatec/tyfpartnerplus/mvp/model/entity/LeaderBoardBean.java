/*
 * Holds one record of figures keyed by partnerId and partnerName: activation, pay and register
 * counts, amounts split into t0, t1, qp and other parts plus a moneyCount total, and the period
 * labels month, payDate and week with two long timestamps. Its getters and setters only store and
 * return values, with no checks and nothing derived.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class LeaderBoardBean {

    private int id;
    /**
     * Both timestamps are plain longs; this class neither converts them nor states their unit, and
     * a value never set reads as 0.
     */
    private long createTime;
    private long updateTime;
    private int partnerId;
    /**
     * month and payDate are kept as unparsed Strings and stay null if never set, while week is an
     * int that defaults to 0.
     */
    private String month;
    private String payDate;
    private int week;
    private int activateCount;
    /**
     * The four part amounts and moneyCount are stored separately and nothing recomputes the total:
     * setting t0MoneyCount to 50 leaves moneyCount at whatever it already held.
     */
    private double t0MoneyCount;
    private double t1MoneyCount;
    private double qpMoneyCount;
    private double otherMoneyCount;
    private int payCount;
    private double moneyCount;
    private int registerCount;
    /**
     * Returned exactly as stored, so it may be null.
     */
    private String partnerName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
    }

    public double getT0MoneyCount() {
        return t0MoneyCount;
    }

    public void setT0MoneyCount(double t0MoneyCount) {
        this.t0MoneyCount = t0MoneyCount;
    }

    public double getT1MoneyCount() {
        return t1MoneyCount;
    }

    public void setT1MoneyCount(double t1MoneyCount) {
        this.t1MoneyCount = t1MoneyCount;
    }

    public double getQpMoneyCount() {
        return qpMoneyCount;
    }

    public void setQpMoneyCount(double qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    public double getOtherMoneyCount() {
        return otherMoneyCount;
    }

    public void setOtherMoneyCount(double otherMoneyCount) {
        this.otherMoneyCount = otherMoneyCount;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getRegisterCount() {
        return registerCount;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }
}
