/*
 * Performs member injection for ChangeBindActivity. The constructor keeps a presenter provider and
 * an RxPermissions provider. injectActivity resolves both and places them on the activity: the
 * presenter through the base-activity injector, the permissions helper through a direct field
 * write.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBindMembersInjector implements MembersInjector<ChangeBindActivity> {
    private final Provider<ChangeBindPresenter> presenterProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public ChangeBindMembersInjector(Provider<ChangeBindPresenter> presenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
        this.presenterProvider = presenterProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    public static MembersInjector<ChangeBindActivity> create(Provider<ChangeBindPresenter> presenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
        return new ChangeBindMembersInjector(presenterProvider, rxPermissionsProvider);
    }


    @Override
    public void injectMembers(ChangeBindActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(ChangeBindActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    /**
     * This is static so it can be called without an injector instance. The rxPermissions field
     * must be reachable from this package for the direct assignment to compile.
     */
    public static void injectRxPermissions(ChangeBindActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
