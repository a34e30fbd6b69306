/*
 * Holds one order: name, phone, quantity, a list of serials, a long creation time and an int
 * status.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.util.List;

/**
 * 机具下发/回拨订单详情
 */
public class ChangeOrderDetailBean {
    private String realname;
    private String mobile;
    /**
     * quantity is stored separately, and nothing here ties it to sns.size(), so the two can
     * differ.
     */
    private int quantity;
    private List<String> sns;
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

    public List<String> getSns() {
        return sns;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
