/*
 * Declares an activity-scoped Dagger component that combines ServiceOrderModule with the
 * AppComponent dependency and injects a ServiceOrderActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ServiceOrderModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ServiceOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ServiceOrderModule.class, dependencies = AppComponent.class)
public interface ServiceOrderActivityComponent {
    void inject(ServiceOrderActivity activity);
}
