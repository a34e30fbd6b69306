/*
 * Courier option whose getName and getPickerViewText both return the same name field, which is
 * null if unset.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 物流公司
 */
public class ExpressInfoBean implements IPickerViewData {
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
