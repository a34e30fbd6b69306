/*
 * Dagger module that binds the PageListContract.View given at construction and exposes
 * OrganizationBadMachineModel as PageListContract.Model, both under @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationBadMachineModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationBadMachineModule {
    private PageListContract.View view;

    public OrganizationBadMachineModule(PageListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PageListContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PageListContract.Model provideModel(OrganizationBadMachineModel model) {
        // The model passes through unchanged; only its declared type changes.
        return model;
    }
}
