package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationBadMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationBadMachineModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationBadMachineModule {
    private OrganizationBadMachineContract.View view;

    public OrganizationBadMachineModule(OrganizationBadMachineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationBadMachineContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrganizationBadMachineContract.Model provideModel(OrganizationBadMachineModel model) {
        return model;
    }
}
