package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressContract2;
import com.zalvatec.tyfpartnerplus.mvp.model.AddAddressModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the AddressContract2 view passed in and exposes AddAddressModel as that contract's Model.
 */
@Module
public class AddAddressModule {
    private AddressContract2.View2 view;

    /**
     * A null view is kept as is and only fails once provided.
     */
    public AddAddressModule(AddressContract2.View2 view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    AddressContract2.View2 provideView(){
        return view;
    }
    @ActivityScope
    @Provides
    AddressContract2.Model provideModel(AddAddressModel model) {
        return model;
    }
}
