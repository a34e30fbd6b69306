/*
 * Holds one activity purchase order: identifiers, status, payment and bank codes, receiver contact
 * and address, courier details, product, prices and counts. Every field is a String and only
 * getters exist, so values come in as text and stay unchanged once set.
 * ActivitysPurchaseOrderListBean extends this class, so a field added here also appears on each
 * list item.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 活动采购订单详情; times are epoch milliseconds as text
 */
public class ActivitysPurchaseOrderInfoBean {
    private String id;
    private String sn;
    private String status;
    private String pay_code;
    private String createTime;
    private String deliveryDate;
    private String receiveName;
    private String mobile;
    private String address;
    private String expressCompany;
    private String expressNo;
    private String productName;
    private String picUrl;
    private String unitPrice;
    /**
     * amount, quantity and payAmount are separate strings, and nothing here derives one from
     * another, so each is shown exactly as received.
     */
    private String amount;
    private String quantity;
    private String payAmount;
    private String bank_code;
    private String sn_count;

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getStatus() {
        return status;
    }

    public String getPay_code() {
        return pay_code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getAmount() {
        return amount;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getSn_count() {
        return sn_count;
    }
}
