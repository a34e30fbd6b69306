/*
 * Binds the statistics contract for this screen. provideView returns the view held since
 * construction, and provideContract exposes MyGoldCoinModel as the StatisticsModel without
 * wrapping it.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.StatisticsContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyGoldCoinModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyGoldCoinModule {

    /**
     * Assigned only in the constructor; if it is null, MyGoldCoinViewFactory throws.
     */
    private StatisticsContract.StatisticsView view;

    public MyGoldCoinModule(StatisticsContract.StatisticsView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StatisticsContract.StatisticsView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StatisticsContract.StatisticsModel provideContract(MyGoldCoinModel model) {
        return model;
    }
}
