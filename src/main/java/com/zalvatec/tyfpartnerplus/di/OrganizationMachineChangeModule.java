/*
 * Provides the RecordContract View, set by the constructor, and its Model, satisfied by the
 * injected OrganizationMachineChangeModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.RecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineChangeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationMachineChangeModule {


    private RecordContract.View view;

    public OrganizationMachineChangeModule(RecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecordContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    RecordContract.Model provideModel(OrganizationMachineChangeModel model) {
        return model;
    }
}
