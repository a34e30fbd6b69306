/*
 * Declares an activity-scoped Dagger component that combines ServiceAreaModule with the
 * AppComponent dependency and injects a ServiceAreaActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ServiceAreaModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ServiceAreaActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ServiceAreaModule.class, dependencies = AppComponent.class)
public interface ServiceAreaActivityComponent {
    void inject(ServiceAreaActivity activity);
}
