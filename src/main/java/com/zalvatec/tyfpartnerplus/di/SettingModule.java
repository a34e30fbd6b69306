/*
 * Binds the SettingActivityContract.View given at construction and SettingModel as
 * SettingActivityContract.Model, each under ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.SettingActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {
    /**
     * Set only by the constructor and returned unchanged by provideView; a null here makes the
     * view factory throw.
     */
    private SettingActivityContract.View view;

    public SettingModule(SettingActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingActivityContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SettingActivityContract.Model provideSettingModel(SettingModel model) {
        return model;
    }
}
