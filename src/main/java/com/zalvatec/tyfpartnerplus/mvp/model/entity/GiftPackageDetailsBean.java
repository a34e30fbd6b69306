/*
 * Holds a gift package's name, picture URL, unit price, amount and remark as Strings. Because it
 * is Serializable, it can be put whole into an Intent or Bundle.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

/**
 * 活动礼包详情
 */
public class GiftPackageDetailsBean implements Serializable {
    private String name;
    private String picUrl;
    private String unitPrice;
    private String amount;
    private String remark;

    public String getName() {
        return name;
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

    public String getRemark() {
        return remark;
    }
}
