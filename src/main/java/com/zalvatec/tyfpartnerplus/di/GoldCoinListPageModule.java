/*
 * Binds the GoldCoinListPageView given at construction, and the GoldCoinListPageModel as its
 * GoldCoinListContract type, both under @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.GoldCoinListPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoldCoinListPageModule {
    /**
     * Assigned once in the constructor and returned as is by provideView, so a null reaches
     * GoldCoinListPageModule_ProvideViewFactory and fails its check.
     */
    private GoldCoinListContract.GoldCoinListPageView view;

    public GoldCoinListPageModule(GoldCoinListContract.GoldCoinListPageView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoldCoinListContract.GoldCoinListPageView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GoldCoinListContract.GoldCoinListPageModel provideModel(GoldCoinListPageModel model) {
        return model;
    }
}
