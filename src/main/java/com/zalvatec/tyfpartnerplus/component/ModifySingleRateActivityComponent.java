/*
 * Declares the Dagger component for ModifySingleRateActivity: activity-scoped, built from
 * ModifySingleRateModule, needing an AppComponent instance as a dependency, and offering one
 * inject entry point.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ModifySingleRateModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ModifySingleRateActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ModifySingleRateModule.class, dependencies = AppComponent.class)
public interface ModifySingleRateActivityComponent {
    /**
     * Fills ModifySingleRateActivity's injected fields from ModifySingleRateModule bindings and
     * from dependency AppComponent.
     */
    void inject(ModifySingleRateActivity activity);
}
