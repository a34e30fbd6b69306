/*
 * Dagger module that gives the DeliverMachineContract view and model, both under ActivityScope;
 * the view is the one passed to the constructor.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeliverMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DeliverMachineModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DeliverMachineModule {
    private DeliverMachineContract.DeliverMachineView view;

    public DeliverMachineModule(DeliverMachineContract.DeliverMachineView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DeliverMachineContract.DeliverMachineView provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    DeliverMachineContract.DeliverMachineModel2 provideModel(DeliverMachineModel model) {
        return model;
    }
}
