/*
 * Dagger module that keeps the PartnerDataContract.View given to it. Under ActivityScope it serves
 * that view and PerformanceTrendPageModel as the PartnerDataContract.Model implementation.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerDataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PerformanceTrendPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PerformanceTrendPageModule {

    private PartnerDataContract.View view;

    public PerformanceTrendPageModule(PartnerDataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PartnerDataContract.View provideView() {
        return view;
    }

    /**
     * Returns the injected model unchanged, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    PartnerDataContract.Model provideModel(PerformanceTrendPageModel model) {
        return model;
    }

}
