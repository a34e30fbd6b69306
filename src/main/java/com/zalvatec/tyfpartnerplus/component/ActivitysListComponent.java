/*
 * Declares the Dagger component that injects ActivitysListActivity. Dagger generates its
 * implementation from this interface.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ActivitysListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ActivitysListModule.class, dependencies = AppComponent.class)
public interface ActivitysListComponent {
    /**
     * Fills ActivitysListActivity's injected fields from ActivitysListModule bindings and from
     * dependency AppComponent.
     */
    void inject(ActivitysListActivity activity);
}
