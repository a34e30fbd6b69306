/*
 * Declares the Dagger component that injects MachineScanCodeActivity's fields.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineScanCodeModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineScanCodeActivity;

import dagger.Component;

/**
 * Building it needs an AppComponent instance, and bindings marked with activity scope are created
 * once per component instance.
 */
@ActivityScope
@Component(modules = MachineScanCodeModule.class, dependencies = AppComponent.class)
public interface MachineScanCodeActivityComponent {
    /**
     * Fills MachineScanCodeActivity's injected fields from MachineScanCodeModule bindings and from
     * dependency AppComponent.
     */
    void inject(MachineScanCodeActivity activity);
}
