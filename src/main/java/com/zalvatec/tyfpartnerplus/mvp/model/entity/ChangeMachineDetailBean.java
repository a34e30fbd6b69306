/*
 * Holds one swap order's names, quantity, serial strings, memo, time and status, all read-only via
 * getters.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 换机订单详情
 */
public class ChangeMachineDetailBean {
    private String realname;
    private String mobile;
    private int quantity;
    /**
     * oldSns and newSns are single Strings, unlike the List of sns in ChangeOrderDetailBean, so
     * any splitting into separate serials is left to the caller.
     */
    private String oldSns;
    private String newSns;
    private String memo;
    private long createTime;
    private int status;

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getOldSns() {
        return oldSns;
    }

    public String getNewSns() {
        return newSns;
    }

    public String getMemo() {
        return memo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
