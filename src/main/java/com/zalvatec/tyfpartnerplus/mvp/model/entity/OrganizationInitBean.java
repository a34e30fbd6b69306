/*
 * Holds insName and the int bad as values that can only be read; bad is 0 and insName null when
 * not filled.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 机构专区
 */
public class OrganizationInitBean {
    private String insName;
    private int bad;

    public String getInsName() {
        return insName;
    }

    public int getBad() {
        return bad;
    }
}
