package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.NotificationListFragmentContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NotificationListFragmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationListFragmentModule {
    private NotificationListFragmentContract.View view;

    public NotificationListFragmentModule(NotificationListFragmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NotificationListFragmentContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NotificationListFragmentContract.Model provideModel(NotificationListFragmentModel model) {
        return model;
    }
}
