/*
 * Binds the SystemNotificationContract.View passed to the constructor and SystemNotificationModel
 * as SystemNotificationContract.Model, both under ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.SystemNotificationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SystemNotificationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SystemNotificationModule {
    /**
     * Set only by the constructor and returned unchanged by provideView; a null here makes the
     * view factory's check throw.
     */
    private SystemNotificationContract.View view;

    public SystemNotificationModule(SystemNotificationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SystemNotificationContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SystemNotificationContract.Model provideSystemNotificationModel(SystemNotificationModel model) {
        return model;
    }
}
