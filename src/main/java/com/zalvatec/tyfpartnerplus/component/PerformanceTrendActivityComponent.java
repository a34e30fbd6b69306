/*
 * Declares the Dagger component that injects PerformanceTrendActivity from PerformanceTrendModule
 * bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PerformanceTrendActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PerformanceTrendModule.class, dependencies = AppComponent.class)
public interface PerformanceTrendActivityComponent {
    /**
     * Dagger fills PerformanceTrendActivity's injected members when this is called.
     */
    void inject(PerformanceTrendActivity activity);
}
