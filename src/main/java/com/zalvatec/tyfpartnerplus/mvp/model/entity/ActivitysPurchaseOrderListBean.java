package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 活动采购订单列表项; field11 is the order id the detail screen loads
 */
public class ActivitysPurchaseOrderListBean extends ActivitysPurchaseOrderInfoBean {
    private String field11;

    public String getField11() {
        return field11;
    }
}
