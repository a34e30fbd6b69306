/*
 * Binds the HomeView given to the constructor and exposes a HomeModel as HomeContract.HomeModel,
 * both under @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.HomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.HomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    /**
     * Only the constructor assigns this; provideView returns it unchanged.
     */
    private HomeContract.HomeView view;

    public HomeModule(HomeContract.HomeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeContract.HomeView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeContract.HomeModel provideModel(HomeModel model) {
        return model;
    }
}
