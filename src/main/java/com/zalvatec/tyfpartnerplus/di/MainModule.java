/*
 * Dagger module for the UpdateApk screen that exposes the constructor's view, builds an
 * RxPermissions from that view's activity, and binds UpdateApkModel to MainModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.contract.UpdateApkContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MainModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    private UpdateApkContract.UpdateApkView view;

    public MainModule(UpdateApkContract.UpdateApkView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdateApkContract.UpdateApkView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    UpdateApkContract.UpdateApkModel providePresenter(MainModel model) {
        return model;
    }

}
