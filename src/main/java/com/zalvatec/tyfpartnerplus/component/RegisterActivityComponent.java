/*
 * Declares an activity-scoped Dagger component that combines RegisterModule with the AppComponent
 * dependency and injects a RegisterActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.RegisterModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterActivityComponent {
    void inject(RegisterActivity activity);
}
