/*
 * Declares the Dagger component that injects NotificationListFragment from
 * NotificationListFragmentModule bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.NotificationListFragmentModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.NotificationListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = NotificationListFragmentModule.class, dependencies = AppComponent.class)
public interface NotificationListFragmentComponent {
    void inject(NotificationListFragment fragment);
}
