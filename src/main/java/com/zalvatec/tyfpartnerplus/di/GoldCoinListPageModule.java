package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.GoldCoinListPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoldCoinListPageModule {
    private GoldCoinListPageContract.GoldCoinListPageView view;

    /**
     * The view is stored as given, even if null. Rejection happens only when the view factory
     * calls provideView.
     */
    public GoldCoinListPageModule(GoldCoinListPageContract.GoldCoinListPageView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoldCoinListPageContract.GoldCoinListPageView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GoldCoinListPageContract.GoldCoinListPageModel2 provideModel(GoldCoinListPageModel model) {
        return model;
    }
}
