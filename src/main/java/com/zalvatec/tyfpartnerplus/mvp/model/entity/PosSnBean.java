/*
 * Carries a single sn string, which is null when it was not provided.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 订单的机具编号
 */
public class PosSnBean {
    private String sn;

    public String getSn() {
        return sn;
    }
}
