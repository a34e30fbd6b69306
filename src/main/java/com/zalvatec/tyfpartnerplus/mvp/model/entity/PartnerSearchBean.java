/*
 * Holds one search hit, a partnerId with a name and mobile; partnerId is 0 when it was never
 * filled.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 伙伴搜索结果
 */
public class PartnerSearchBean {
    private int partnerId;
    private String name;
    private String mobile;

    public int getPartnerId() {
        return partnerId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
