/*
 * Keeps the PermissionView given at construction and binds three things under ActivityScope: that
 * view, an RxPermissions built from the view's current activity, and MachineScanCodeModel as
 * PermissionModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.contract.PermissionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineScanCodeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineScanCodeModule {
    private PermissionContract.PermissionView view;

    /**
     * 构建MachineScanCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MachineScanCodeModule(PermissionContract.PermissionView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PermissionContract.PermissionView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Builds a new RxPermissions on each call from view.currentActivity(), read at that
        // moment. A null view throws NullPointerException here, before any factory null check
        // runs.
        return new RxPermissions(view.currentActivity());
    }

    @ActivityScope
    @Provides
    PermissionContract.PermissionModel provideModel(MachineScanCodeModel model) {
        return model;
    }
}
