/*
 * Dagger module that binds ProfileContract to RateChangeModel. provideView returns the view passed
 * to the constructor, and provideModel returns the injected RateChangeModel typed as
 * ProfileContract.Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProfileContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RateChangeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RateChangeModule {

    private ProfileContract.View view;

    /**
     * 构建RateChangeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RateChangeModule(ProfileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProfileContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProfileContract.Model provideModel(RateChangeModel model) {
        return model;
    }

}
