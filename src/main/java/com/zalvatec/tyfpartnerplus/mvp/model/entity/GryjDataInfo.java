/*
 * Holds income values as Strings with getters and setters, most of which turn null into an empty
 * string. Four setters normalize null on the way in and five getters on the way out. selfIncome
 * and pKFIncome are stored and returned untouched, so their getters can return null.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class GryjDataInfo {

    private  String selfIncome;
    private String pKFIncome;
    private String incomeMonth;
    private String pIncome;
    private  String pFrIncome;
    private String pDbIncome;

    /**
     * Stores the argument unchanged, including null; getIncomeDay later returns an empty string
     * for null. Java allows this method to sit before the field's declaration.
     */
    public void setIncomeDay(String incomeDay) {
        this.incomeDay = incomeDay;
    }

    private  String incomeDay;

    public String getSelfIncome() {
        return selfIncome;
    }

    public void setSelfIncome(String selfIncome) {
        this.selfIncome = selfIncome;
    }

    public String getpKFIncome() {
        return pKFIncome;
    }

    public void setpKFIncome(String pKFIncome) {

        this.pKFIncome = pKFIncome;
    }

    public String getIncomeMonth() {
        return incomeMonth==null?"":incomeMonth;
    }

    public void setIncomeMonth(String incomeMonth) {
        this.incomeMonth = incomeMonth==null?"":incomeMonth;
    }

    public String getpIncome() {
        return pIncome==null?"":pIncome;
    }

    public void setpIncome(String pIncome) {
        this.pIncome = pIncome==null?"":pIncome;
    }

    public String getpFrIncome() {
        return pFrIncome==null?"":pFrIncome;
    }

    public void setpFrIncome(String pFrIncome) {
        this.pFrIncome = pFrIncome==null?"":pFrIncome;
    }

    public String getpDbIncome() {
        return pDbIncome==null?"":pDbIncome;
    }

    public void setpDbIncome(String pDbIncome) {

        this.pDbIncome = pDbIncome==null?"":pDbIncome;
    }

    public String getIncomeDay() {
        return incomeDay==null?"":incomeDay;
    }

}
