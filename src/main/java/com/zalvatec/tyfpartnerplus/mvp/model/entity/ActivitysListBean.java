/*
 * Holds one activity product row. Every field, including price, amount and the two status values,
 * is a String. With no setters or constructor, the fields stay null unless reflection sets them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 活动商品列表项
 */
public class ActivitysListBean {
    private String activityId;
    private String goodsId;
    private String firstInstitutionId;
    private String name;
    private String picUrl;
    /**
     * unitPrice and amount arrive as text, so any arithmetic needs parsing that copes with null or
     * non-numeric values.
     */
    private String unitPrice;
    private String keywords;
    private String amount;
    private String startstatus;
    private String endstatus;

    public String getActivityId() {
        return activityId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getAmount() {
        return amount;
    }

    public String getStartstatus() {
        return startstatus;
    }

    public String getEndstatus() {
        return endstatus;
    }
}
