/*
 * Holds one withdrawal: sn, the doubles money, actMoney and serviceCost, a bank name, a remark and
 * a long creation time.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 提现详情
 */
public class DrawCashInfoBean {
    private String sn;
    /**
     * The three amounts are doubles, so 0.1 + 0.2 comes out as 0.30000000000000004, and nothing
     * here rounds them for display.
     */
    private double money;
    private double actMoney;
    private double serviceCost;
    private String bankName;
    private String remark;
    private long createTime;

    public String getSn() {
        return sn;
    }

    public double getMoney() {
        return money;
    }

    public double getActMoney() {
        return actMoney;
    }

    public double getServiceCost() {
        return serviceCost;
    }

    public String getBankName() {
        return bankName;
    }

    public String getRemark() {
        return remark;
    }

    public long getCreateTime() {
        return createTime;
    }
}
