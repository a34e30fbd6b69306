/*
 * Declares an activity-scoped Dagger component that combines RateChangeDetailModule with the
 * AppComponent dependency and injects a RateChangeDetailActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.RateChangeDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RateChangeDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RateChangeDetailModule.class, dependencies = AppComponent.class)
public interface RateChangeDetailActivityComponent {
    void inject(RateChangeDetailActivity activity);
}
