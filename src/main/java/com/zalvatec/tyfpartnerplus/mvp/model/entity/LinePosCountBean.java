/*
 * Wraps one amount String, which is null until something sets the field.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 在线库存
 */
public class LinePosCountBean {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
