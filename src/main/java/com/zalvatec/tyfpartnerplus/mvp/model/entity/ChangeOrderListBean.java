/*
 * Adds nothing of its own; the constructor passes the header flag and text to
 * OrganizationOrderBean.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 换机订单列表项
 */
public class ChangeOrderListBean extends OrganizationOrderBean {
    public ChangeOrderListBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
