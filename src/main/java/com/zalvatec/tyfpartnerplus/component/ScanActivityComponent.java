/*
 * Declares an activity-scoped Dagger component that combines ScanModule with the AppComponent
 * dependency and injects a ScanActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ScanModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ScanActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ScanModule.class, dependencies = AppComponent.class)
public interface ScanActivityComponent {
    void inject(ScanActivity activity);
}
