/*
 * Carries a set of share, return, trade-amount and trade-count figures as strings through plain
 * accessors. Only the four QR getters (grQRTradeAmt, grQRTradeCount, hbQRTradeAmt, hbQRTradeCount)
 * turn a null field into an empty string. Every other getter returns the field exactly as set, so
 * those can return null. Unlike the other day and month entity classes, this class is not
 * Serializable.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class HomeIndexBean {
    private String shareMoney;//=6580.0000, 推广分润
    private String standMonery;//=6580.0000, 标准返润
    private String hbQRTradeCount;//=6580.0000,伙伴二维码日交易数量
    private String hbQRTradeAmt;
    private String grQRTradeCount;
    private String grQRTradeAmt;
    private String pKFIncome;//KP标准返润，伙伴返润
    private String hbTradeAmt;//	日伙伴交易额
    private String grTradeCount;// 日个人交易量
    private String hbQPTradeCount;//	日伙伴快捷交易笔数
    private String grQPTradeCount;//	日个人快捷交易笔数
    private String hbTradeCount;//	日伙伴交易量
    private String grTradeAmt;//	日个人交易额
    private String hbQPTradeAmt;//	日伙伴快捷交易额
    private String grQPTradeAmt;//	日个人快捷交易额

    /**
     * Returns the raw field, so a value that was never set comes back as null; callers that format
     * it must check for that.
     */
    public String getStandMonery() {
        return standMonery;
    }

    public void setStandMonery(String standMonery) {
        this.standMonery = standMonery;
    }

    public String getGrQPTradeAmt() {
        return grQPTradeAmt;
    }

    public void setGrQPTradeAmt(String grQPTradeAmt) {
        this.grQPTradeAmt = grQPTradeAmt;
    }

    public String getGrTradeCount() {
        return grTradeCount;
    }

    public void setGrTradeCount(String grTradeCount) {
        this.grTradeCount = grTradeCount;
    }

    public String getHbQPTradeCount() {
        return hbQPTradeCount;
    }

    public void setHbQPTradeCount(String hbQPTradeCount) {
        this.hbQPTradeCount = hbQPTradeCount;
    }

    public String getGrQPTradeCount() {
        return grQPTradeCount;
    }

    public void setGrQPTradeCount(String grQPTradeCount) {
        this.grQPTradeCount = grQPTradeCount;
    }

    public String getHbTradeAmt() {
        return hbTradeAmt;
    }

    public void setHbTradeAmt(String hbTradeAmt) {
        this.hbTradeAmt = hbTradeAmt;
    }

    public String getGrTradeAmt() {
        return grTradeAmt;
    }

    public void setGrTradeAmt(String grTradeAmt) {
        this.grTradeAmt = grTradeAmt;
    }

    public String getHbQPTradeAmt() {
        return hbQPTradeAmt;
    }

    public void setHbQPTradeAmt(String hbQPTradeAmt) {
        this.hbQPTradeAmt = hbQPTradeAmt;
    }

    public String getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(String shareMoney) {
        this.shareMoney = shareMoney;
    }

    /**
     * Returns null when unset, unlike the QR counterparts further down.
     */
    public String getHbTradeCount() {
        return hbTradeCount;
    }

    public void setHbTradeCount(String hbTradeCount) {
        this.hbTradeCount = hbTradeCount;
    }

    /**
     * The accessor pair keeps the field's lowercase leading p, giving getpKFIncome rather than
     * getPKFIncome; any code that calls these by name must use this exact spelling.
     */
    public String getpKFIncome() {
        return pKFIncome;
    }

    public void setpKFIncome(String pKFIncome) {
        this.pKFIncome = pKFIncome;
    }

    /**
     * Null becomes "", so this can be shown directly, but "" still needs handling before any
     * numeric parse.
     */
    public String getGrQRTradeAmt() {
        return grQRTradeAmt==null?"":grQRTradeAmt;
    }

    public void setGrQRTradeAmt(String grQRTradeAmt) {
        this.grQRTradeAmt = grQRTradeAmt;
    }

    public String getGrQRTradeCount() {
        return grQRTradeCount==null?"":grQRTradeCount;
    }

    public void setGrQRTradeCount(String grQRTradeCount) {
        this.grQRTradeCount = grQRTradeCount;
    }

    public String getHbQRTradeAmt() {
        return hbQRTradeAmt==null?"":hbQRTradeAmt;
    }

    public void setHbQRTradeAmt(String hbQRTradeAmt) {
        this.hbQRTradeAmt = hbQRTradeAmt;
    }

    /**
     * Follows the same null-to-"" rule as the other three QR getters; for example, a fresh
     * instance gives "" here but null from getHbTradeCount.
     */
    public String getHbQRTradeCount() {
        return hbQRTradeCount==null?"":hbQRTradeCount;
    }

    public void setHbQRTradeCount(String hbQRTradeCount) {
        this.hbQRTradeCount = hbQRTradeCount;
    }
}
