/*
 * Injects a ChangeMachineDetailActivity. Providers for its presenter and an RxPermissions helper
 * are fixed at construction, and each injection draws one value from each. The presenter goes to
 * the base-activity injector first, then the permissions helper is assigned to the activity's own
 * field.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeMachineDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMachineDetailMembersInjector implements MembersInjector<ChangeMachineDetailActivity> {
    private final Provider<ChangeMachineDetailPresenter> presenterProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public ChangeMachineDetailMembersInjector(
            Provider<ChangeMachineDetailPresenter> presenterProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        this.presenterProvider = presenterProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    public static MembersInjector<ChangeMachineDetailActivity> create(
            Provider<ChangeMachineDetailPresenter> presenterProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        return new ChangeMachineDetailMembersInjector(presenterProvider, rxPermissionsProvider);
    }


    @Override
    public void injectMembers(ChangeMachineDetailActivity instance) {
        // This delegates to injectActivity, so both entry points do the same work.
        injectActivity(instance);
    }

    public void injectActivity(ChangeMachineDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    public static void injectRxPermissions(ChangeMachineDetailActivity instance, RxPermissions rxPermissions) {
        // Any earlier value is overwritten, so injecting the same activity twice leaves the second
        // provider result in place.
        instance.rxPermissions = rxPermissions;
    }
}
