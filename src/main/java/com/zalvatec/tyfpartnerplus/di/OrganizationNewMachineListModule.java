/*
 * Binds MachineSearchContract: the constructor's view as the View, and the injected
 * OrganizationNewMachineListModel as the Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineSearchContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationNewMachineListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationNewMachineListModule {
    private MachineSearchContract.View view;

    public OrganizationNewMachineListModule(MachineSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MachineSearchContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    MachineSearchContract.Model provideContract(OrganizationNewMachineListModel model) {
        // Returns the same object it receives, only retyped to the contract interface.
        return model;
    }
}
