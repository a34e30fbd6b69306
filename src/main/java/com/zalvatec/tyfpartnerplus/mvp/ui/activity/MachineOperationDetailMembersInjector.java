package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.b;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineOperationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and the RxPermissions of a MachineOperationDetailActivity.
 */
public final class MachineOperationDetailMembersInjector implements MembersInjector<MachineOperationDetailActivity> {
    private final Provider<MachineOperationDetailPresenter> presenterProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public MachineOperationDetailMembersInjector(Provider<MachineOperationDetailPresenter> presenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
        this.presenterProvider = presenterProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    @Override
    public void injectMembers(MachineOperationDetailActivity instance) {
        b.a(instance, presenterProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    public static void injectRxPermissions(MachineOperationDetailActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
