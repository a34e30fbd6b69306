/*
 * Dagger module for ActivitysListContract. It returns the view given to its constructor as the
 * View binding, and the ActivitysListModel that Dagger supplies as the contract's Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitysListModule {

    private ActivitysListContract.View view;

    /**
     * 构建ActivitysListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ActivitysListModule(ActivitysListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivitysListContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ActivitysListContract.Model provideModel(ActivitysListModel model) {
        return model;
    }

}
