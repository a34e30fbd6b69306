/*
 * Gives a ChangeBindDetailActivity its two dependencies during Dagger injection. Both providers
 * are stored at construction. injectActivity first takes a presenter and hands it to the
 * base-activity injector, then takes an RxPermissions instance and writes it straight into the
 * activity's rxPermissions field.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeBindDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBindDetailMembersInjector implements MembersInjector<ChangeBindDetailActivity> {
    private final Provider<ChangeBindDetailPresenter> presenterProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public ChangeBindDetailMembersInjector(Provider<ChangeBindDetailPresenter> presenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
        this.presenterProvider = presenterProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    public static MembersInjector<ChangeBindDetailActivity> create(Provider<ChangeBindDetailPresenter> presenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
        return new ChangeBindDetailMembersInjector(presenterProvider, rxPermissionsProvider);
    }


    @Override
    public void injectMembers(ChangeBindDetailActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(ChangeBindDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // This runs after the presenter is set, so both members are in place once injectMembers
        // returns. Each injection asks the provider again, so whether instances are shared depends
        // on how the provider was bound.
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    public static void injectRxPermissions(ChangeBindDetailActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
