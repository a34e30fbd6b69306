/*
 * Binds MachineListContract: the constructor's view as the View, and the injected
 * OrganizationMachineVerbBindModel as the Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineVerbBindModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationVerbBindModule {
    private MachineListContract.View view;

    public OrganizationVerbBindModule(MachineListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MachineListContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    MachineListContract.Model provideContract(OrganizationMachineVerbBindModel model) {
        // Returns its argument as is, only retyped to the contract interface.
        return model;
    }
}
