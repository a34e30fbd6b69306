/*
 * Binds the ExpressContract View and Model for Dagger and also builds an RxPermissions for the
 * same scope from that View.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.contract.ExpressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationDeliverNewMachineModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationDeliverNewMachineModule {

    private ExpressContract.View view;

    public OrganizationDeliverNewMachineModule(ExpressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpressContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Calls view.showLoadingDialog() and passes its return value to the RxPermissions
        // constructor, so a null view throws NullPointerException here.
        return new RxPermissions(view.showLoadingDialog());
    }

    @ActivityScope
    @Provides
    ExpressContract.Model provideModel(OrganizationDeliverNewMachineModel model) {
        return model;
    }
}
