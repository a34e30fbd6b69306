/*
 * Provides MachineContract's View from the constructor and its Model as the injected
 * OrganizationMachineNoActiveModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineNoActiveModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationMachineNoActiveModule {

    private MachineContract.View view;

    public OrganizationMachineNoActiveModule(MachineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MachineContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    MachineContract.Model provideModel(OrganizationMachineNoActiveModel model) {
        return model;
    }
}
