/*
 * Declares the Dagger component for ModifySettleActivity: activity-scoped, built from
 * ModifySettleModule, needing an AppComponent instance as a dependency, and offering one inject
 * entry point.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ModifySettleModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ModifySettleActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ModifySettleModule.class, dependencies = AppComponent.class)
public interface ModifySettleActivityComponent {
    /**
     * Fills ModifySettleActivity's injected fields from ModifySettleModule bindings and from
     * dependency AppComponent.
     */
    void inject(ModifySettleActivity activity);
}
