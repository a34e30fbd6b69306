package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import com.bigkoo.pickerview.c.a;

public class BankPickerBean implements a {

    @Override
    public String getPickerViewText() {
        return null;
    }
}
