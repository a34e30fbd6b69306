package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.NotificationListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NotificationListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationListModule {
    private NotificationListContract.View view;

    public NotificationListModule(NotificationListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NotificationListContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NotificationListContract.Model provideModel(NotificationListModel model) {
        return model;
    }
}
