/*
 * Declares the Dagger component that injects MachinePurchaseActivity's fields.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachinePurchaseModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachinePurchaseActivity;

import dagger.Component;

/**
 * Building it needs an AppComponent instance, and bindings marked with activity scope are created
 * once per component instance.
 */
@ActivityScope
@Component(modules = MachinePurchaseModule.class, dependencies = AppComponent.class)
public interface MachinePurchaseActivityComponent {
    /**
     * Fills MachinePurchaseActivity's injected fields from MachinePurchaseModule bindings and from
     * dependency AppComponent.
     */
    void inject(MachinePurchaseActivity activity);
}
