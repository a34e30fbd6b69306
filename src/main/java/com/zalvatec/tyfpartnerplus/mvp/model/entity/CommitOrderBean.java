/*
 * Wraps a single read-only sn string, which is null until something sets the field.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 提交订单的结果
 */
public class CommitOrderBean {
    private String sn;

    public String getSn() {
        return sn;
    }
}
