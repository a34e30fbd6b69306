/*
 * Supplies the GoldCoinListView passed to the constructor and exposes a GoldCoinListModel as its
 * contract type; both are marked @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.GoldCoinListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoldCoinListModule {
    /**
     * Only the constructor assigns this; a null here makes GoldCoinListModule_ProvideViewFactory
     * throw.
     */
    private GoldCoinListContract.GoldCoinListView view;

    public GoldCoinListModule(GoldCoinListContract.GoldCoinListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoldCoinListContract.GoldCoinListView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GoldCoinListContract.GoldCoinListModel provideModel(GoldCoinListModel model) {
        return model;
    }
}
