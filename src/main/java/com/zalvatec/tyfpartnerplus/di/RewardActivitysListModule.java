/*
 * Dagger module that binds RewardActivityContract. The constructor stores the view for
 * provideView, and provideModel returns the injected RewardActivitysListModel typed as the
 * contract's Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.RewardActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RewardActivitysListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardActivitysListModule {

    private RewardActivityContract.View view;

    /**
     * 构建RewardActivitysListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RewardActivitysListModule(RewardActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RewardActivityContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RewardActivityContract.Model provideModel(RewardActivitysListModel model) {
        return model;
    }

}
