/*
 * Binds the MachineOrderView given at construction and the MachineNotActiveModel, exposed as the
 * MachineOrderContract interfaces, under ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineNotActiveModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineNotActiveModule {
    private MachineOrderContract.MachineOrderView view;

    public MachineNotActiveModule(MachineOrderContract.MachineOrderView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MachineOrderContract.MachineOrderView provideView() {
        return this.view;
    }

    /**
     * This is an identity mapping: the concrete model is returned unchanged, and only its type
     * narrows so that callers depend on MachineOrderModel alone.
     */
    @ActivityScope
    @Provides
    MachineOrderContract.MachineOrderModel provideModel(MachineNotActiveModel model) {
        return model;
    }
}
