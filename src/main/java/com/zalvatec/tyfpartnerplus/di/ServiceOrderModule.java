/*
 * Binds the ServiceSheetContract.View given at construction and ServiceOrderModel as
 * ServiceSheetContract.Model, each under ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ServiceSheetContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ServiceOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceOrderModule {

    /**
     * Set once by the constructor and returned unchanged by provideView; a null here makes the
     * view factory throw.
     */
    private ServiceSheetContract.View view;

    public ServiceOrderModule(ServiceSheetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServiceSheetContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    ServiceSheetContract.Model provideServiceOrderModel(ServiceOrderModel model) {
        return model;
    }
}
