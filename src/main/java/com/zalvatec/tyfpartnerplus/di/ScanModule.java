/*
 * Binds, for the scan screen, the SecurityContract view given at construction, an RxPermissions
 * over that view's activity, and ScanModel as SecurityContract.Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.contract.SecurityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ScanModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanModule {
    private SecurityContract.View view;

    public ScanModule(SecurityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SecurityContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Calls view.currentActivity(), so the module must be built with a non-null view whose
        // activity is available when this runs.
        return new RxPermissions(view.currentActivity());
    }


    @ActivityScope
    @Provides
    SecurityContract.Model provideScanModel(ScanModel model) {
        return model;
    }
}
