/*
 * Carries one machineSn string, which is null when it was never filled.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 订单中的机具
 */
public class OrderMachineListBean {
    private String machineSn;

    public String getMachineSn() {
        return machineSn;
    }
}
