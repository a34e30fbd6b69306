/*
 * Binds the ShareContract.View handed to the constructor and ServiceAreaModel as
 * ShareContract.Model, both marked ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ShareContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ServiceAreaModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceAreaModule {
    private ShareContract.View view;

    public ServiceAreaModule(ShareContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShareContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    ShareContract.Model provideServiceAreaModel(ServiceAreaModel model) {
        // Returns the injected ServiceAreaModel unchanged, only widening its type to the contract
        // interface.
        return model;
    }
}
