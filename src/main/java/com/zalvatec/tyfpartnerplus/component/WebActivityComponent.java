/*
 * Declares an activity-scoped Dagger component that combines WebModule with the AppComponent
 * dependency and injects a WebActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.WebModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.WebActivity;

import dagger.Component;

@ActivityScope
@Component(modules = WebModule.class, dependencies = AppComponent.class)
public interface WebActivityComponent {
    void inject(WebActivity activity);
}
