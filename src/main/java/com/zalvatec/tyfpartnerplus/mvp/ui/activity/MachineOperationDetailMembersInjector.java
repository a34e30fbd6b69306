package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Sets the RxPermissions of a MachineOperationDetailActivity; its component sets the presenter.
 */
public final class MachineOperationDetailMembersInjector {
    private MachineOperationDetailMembersInjector() {
    }

    public static void injectRxPermissions(MachineOperationDetailActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
