/*
 * Implements the Android-PickerView item interface, with no fields of its own.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class BankPickerBean implements IPickerViewData {

    @Override
    public String getPickerViewText() {
        return null;
    }
}
