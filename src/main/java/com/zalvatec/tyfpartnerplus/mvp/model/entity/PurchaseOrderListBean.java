/*
 * Holds one row of a purchase order list as values that can only be read. Compared with
 * PurchaseOrderDetailBean.OrderInfoBean, it carries productGold where the detail has productPrice
 * and it has no express, receiver or address fields. Any value that was not filled reads as 0 or
 * null.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 采购订单列表项
 */
public class PurchaseOrderListBean {
    private String sn;
    private int status;
    private int quantity;
    private String productName;
    private String productPic;
    /**
     * Kept apart from deductibleGold; nothing here combines the two, so any net figure has to be
     * worked out by the caller.
     */
    private int productGold;
    private int deductibleGold;
    private String proposerName;
    private String partnerName;
    private long createTime;

    public String getSn() {
        return sn;
    }

    public int getStatus() {
        return status;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public int getProductGold() {
        return productGold;
    }

    public int getDeductibleGold() {
        return deductibleGold;
    }

    public String getProposerName() {
        return proposerName;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public long getCreateTime() {
        return createTime;
    }
}
