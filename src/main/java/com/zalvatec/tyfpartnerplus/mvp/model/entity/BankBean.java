/*
 * Bank option with an int id and a name. getPickerViewText returns that same name field, which is
 * null if unset.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 银行; the picker shows its name
 */
public class BankBean extends BankPickerBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
