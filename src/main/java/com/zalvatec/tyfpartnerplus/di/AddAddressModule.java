/*
 * Lets an activity-scoped Dagger component obtain the add-address view and model. The
 * @ActivityScope on both methods asks Dagger for one result per component instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddAddressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.AddAddressModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the AddAddressContract view passed in and exposes AddAddressModel as that contract's Model.
 */
@Module
public class AddAddressModule {
    private AddAddressContract.View view;

    /**
     * The view is not checked here; a null fails only when a generated factory null-checks
     * provideView.
     */
    public AddAddressModule(AddAddressContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    AddAddressContract.View provideView(){
        return view;
    }
    @ActivityScope
    @Provides
    AddAddressContract.Model provideModel(AddAddressModel model) {
        return model;
    }
}
