/*
 * Declares the Dagger component that injects NotificationListActivity from NotificationListModule
 * bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.NotificationListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NotificationListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NotificationListModule.class, dependencies = AppComponent.class)
public interface NotificationListActivityComponent {
    /**
     * Dagger fills NotificationListActivity's injected members when this is called.
     */
    void inject(NotificationListActivity activity);
}
