/*
 * Declares an activity-scoped Dagger component that combines RateChangeModule with the
 * AppComponent dependency and injects a RateChangeActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.RateChangeModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RateChangeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RateChangeModule.class, dependencies = AppComponent.class)
public interface RateChangeActivityComponent {
    void inject(RateChangeActivity activity);
}
