package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.NotificationContract2;
import com.zalvatec.tyfpartnerplus.mvp.model.SystemNotificationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SystemNotificationModule {
    /**
     * Set once in the constructor and returned unchanged; a null view fails with
     * NullPointerException only when the view factory first provides it.
     */
    private NotificationContract2.View2 view;

    public SystemNotificationModule(NotificationContract2.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NotificationContract2.View2 provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    NotificationContract2.Model provideSystemNotificationModel(SystemNotificationModel model) {
        return model;
    }
}
