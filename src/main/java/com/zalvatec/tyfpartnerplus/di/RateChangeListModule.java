/*
 * Dagger module for RateChangeContract. The constructor stores the view that provideView later
 * returns, and provideModel exposes the injected RateChangeLisstModel as RateChangeContract.Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.RateChangeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RateChangeLisstModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RateChangeListModule {

    private RateChangeContract.View view;

    /**
     * 构建RateChangeListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RateChangeListModule(RateChangeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RateChangeContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RateChangeContract.Model provideModel(RateChangeLisstModel model) {
        return model;
    }

}
