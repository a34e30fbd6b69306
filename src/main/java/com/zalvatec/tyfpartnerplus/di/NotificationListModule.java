/*
 * Dagger module that binds the NotificationContract.NotificationView given at construction and
 * exposes NotificationListModel as NotificationContract.NotificationModel, each under
 * @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.NotificationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NotificationListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationListModule {
    /**
     * Stored unchecked; a null only fails when NotificationListViewFactory reads it through
     * provideView().
     */
    private NotificationContract.NotificationView view;

    public NotificationListModule(NotificationContract.NotificationView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NotificationContract.NotificationView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NotificationContract.NotificationModel provideModel(NotificationListModel model) {
        return model;
    }
}
