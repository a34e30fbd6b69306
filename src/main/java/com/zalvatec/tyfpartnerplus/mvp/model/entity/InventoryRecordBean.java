/*
 * Holds one stock record: a type code, an amount, an available amount and a creation time. All
 * four are Strings, so comparing or summing them needs parsing.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 库存记录; type "2" is outbound
 */
public class InventoryRecordBean {
    private String type;
    private String amount;
    private String availAmount;
    private String createTime;

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getAvailAmount() {
        return availAmount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
