/*
 * Holds a machine type's name, its int termModeType and its int amount, all read-only via getters.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 机具类型
 */
public class MachineTypeBean {
    private String name;
    private int termModeType;
    private int amount;

    public String getName() {
        return name;
    }

    public int getTermModeType() {
        return termModeType;
    }

    public int getAmount() {
        return amount;
    }
}
