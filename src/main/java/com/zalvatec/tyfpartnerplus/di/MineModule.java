/*
 * Dagger module for an activity-scoped component that provides the constructor's UserInfoView and
 * binds UserInfoModel to MineModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.UserInfoContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MineModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {
    /**
     * Fixed at construction and returned unchanged by provideView.
     */
    private UserInfoContract.UserInfoView view;

    public MineModule(UserInfoContract.UserInfoView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserInfoContract.UserInfoView provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    UserInfoContract.UserInfoModel providePresenter(MineModel model) {
        return model;
    }
}
