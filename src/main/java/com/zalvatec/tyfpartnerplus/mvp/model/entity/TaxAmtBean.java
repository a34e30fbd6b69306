/*
 * Holds a title and actMoeny, both as plain strings, so any arithmetic needs parsing first.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 提现税费
 */
public class TaxAmtBean {
    private String title;
    private String actMoeny;

    public String getTitle() {
        return title;
    }

    public String getActMoeny() {
        return actMoeny;
    }
}
