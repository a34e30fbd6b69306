/*
 * Binds OrganizationInitContract: the View passed to the constructor, and the injected
 * MyOrganizationModel as the Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationInitContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyOrganizationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyOrganizationModule {
    private OrganizationInitContract.View view;

    public MyOrganizationModule(OrganizationInitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationInitContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    OrganizationInitContract.Model provideContract(MyOrganizationModel model) {
        // Returns the argument unchanged, tying the interface to the concrete model.
        return model;
    }
}
