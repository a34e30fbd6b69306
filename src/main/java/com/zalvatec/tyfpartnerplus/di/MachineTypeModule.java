/*
 * Dagger module for an activity-scoped component that exposes the constructor's MachineTypeView
 * and binds MachineTypeContract.MachineTypeModel to MachineTypeModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineTypeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineTypeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineTypeModule {
    /**
     * Fixed after construction, so each provideView call returns this same object.
     */
    private MachineTypeContract.MachineTypeView view;

    public MachineTypeModule(MachineTypeContract.MachineTypeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MachineTypeContract.MachineTypeView provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MachineTypeContract.MachineTypeModel providePresenter(MachineTypeModel model) {
        return model;
    }
}
