/*
 * A plain serializable holder for a partner's team performance figures, filled through its setters
 * and read back through its getters, with no logic between fields. Nearly every value is kept as a
 * String, so any arithmetic or formatting is left to whoever reads it. The two business-amount
 * counts are the only int fields and read 0 when never set, while every String reads null except
 * stage4, whose getter turns null into an empty string.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

public class PerformanceDetail implements Serializable {

    /**
     * Fixed so serialized instances stay readable after the class is recompiled; changing it makes
     * previously serialized PerformanceDetail data fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 522849735098841939L;

    /**
     * 我的团队的信息
     allActivateCount	总激活数量		String
     thisIncomeFr--	本月分润		String
     activatedMachine--	已激活商家数量		String
     unActivatedMachine--	未激活商家数量		String
     allPayCount--	总流水		String
     thisMonthIncome--	本月收益		String
     shareMoney--	直属分润		String
     thisDBAmt--	当月达标伙伴数	    String
     allPartnerAmt--	全部达标伙伴数	    String
     standMonery--	达标标准机制	设置   String
     * */
    private String standMonery;
    private String allPartnerAmt;
    private String thisDBAmt;
    private String shareMoney;
    private String thisMonthIncome;
    /**
     * Together with allBusinessAmount and pKFIncome below, this field is not in the field list
     * above, but it is handled the same way: stored and returned unchanged.
     */
    private String allMoneyCount;
    private String allPayCount;
    private String thisIncomeFr;
    private String activatedMachine;
    private String unActivatedMachine;
    private String allActivateCount;
    private String allBusinessAmount;
    private String pKFIncome;
    /**
     * As primitives, these two hold 0 when never set, so a caller cannot tell an unset count from
     * a real zero.
     */
    private int fiveBusinessAmount;
    private int sixBusinessAmount;

    public String getStandMonery() {
        return standMonery;
    }

    public void setStandMonery(String standMonery) {
        this.standMonery = standMonery;
    }

    public String getAllPartnerAmt() {
        return allPartnerAmt;
    }

    public void setAllPartnerAmt(String allPartnerAmt) {
        this.allPartnerAmt = allPartnerAmt;
    }

    public String getThisDBAmt() {
        return thisDBAmt;
    }

    public void setThisDBAmt(String thisDBAmt) {
        this.thisDBAmt = thisDBAmt;
    }

    public String getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(String shareMoney) {
        this.shareMoney = shareMoney;
    }

    public String getThisMonthIncome() {
        return thisMonthIncome;
    }

    public void setThisMonthIncome(String thisMonthIncome) {
        this.thisMonthIncome = thisMonthIncome;
    }

    public String getAllPayCount() {
        return allPayCount;
    }

    public void setAllPayCount(String allPayCount) {
        this.allPayCount = allPayCount;
    }

    public String getThisIncomeFr() {
        return thisIncomeFr;
    }

    public void setThisIncomeFr(String thisIncomeFr) {
        this.thisIncomeFr = thisIncomeFr;
    }

    public String getUnActivatedMachine() {
        return unActivatedMachine;
    }

    public void setUnActivatedMachine(String unActivatedMachine) {
        this.unActivatedMachine = unActivatedMachine;
    }

    public String getAllActivateCount() {
        return allActivateCount;
    }

    public void setAllActivateCount(String allActivateCount) {
        this.allActivateCount = allActivateCount;
    }

    /**
     * Refers to a stage field declared further down; Java allows this because field order does not
     * matter for instance methods.
     */
    public String getStage3() {
        return stage3;
    }

    public void setStage3(String stage3) {
        this.stage3 = stage3;
    }

    public String getStage2() {
        return stage2;
    }

    public void setStage2(String stage2) {
        this.stage2 = stage2;
    }

    public String getAllBusinessAmount() {
        return allBusinessAmount;
    }

    public void setAllBusinessAmount(String allBusinessAmount) {
        this.allBusinessAmount = allBusinessAmount;
    }

    public String getActivatedMachine() {
        return activatedMachine;
    }

    public void setActivatedMachine(String activatedMachine) {
        this.activatedMachine = activatedMachine;
    }

    public String getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(String allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }

    private String stage1;//[一阶]0/0 累计商户2/10万

    private String stage2;

    private String stage3;

    private String stage4;

    /**
     * Unlike getStage4, this returns null when stage1 was never set, so callers must check before
     * displaying or concatenating.
     */
    public String getStage1() {
        return stage1;
    }

    public void setStage1(String stage1) {
        this.stage1 = stage1;
    }

    /**
     * The lowercase p after get mirrors the field name exactly; renaming the field means renaming
     * both accessors to match.
     */
    public String getpKFIncome() {
        return pKFIncome;
    }

    public void setpKFIncome(String pKFIncome) {
        this.pKFIncome = pKFIncome;
    }

    public int getFiveBusinessAmount() {
        return fiveBusinessAmount;
    }

    public void setFiveBusinessAmount(int fiveBusinessAmount) {
        this.fiveBusinessAmount = fiveBusinessAmount;
    }

    public int getSixBusinessAmount() {
        return sixBusinessAmount;
    }

    public void setSixBusinessAmount(int sixBusinessAmount) {
        this.sixBusinessAmount = sixBusinessAmount;
    }

    public String getStage4() {
        // The only getter here that substitutes a default: a null stage4 comes back as "", so text
        // views can show it directly, while stage1 to stage3 can still return null.
        return stage4==null?"":stage4;
    }

    public void setStage4(String stage4) {
        this.stage4 = stage4;
    }

}
