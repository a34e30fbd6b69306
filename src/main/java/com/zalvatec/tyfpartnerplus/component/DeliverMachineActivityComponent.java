/*
 * Declares the Dagger component that injects DeliverMachineActivity's fields.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.DeliverMachineModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeliverMachineActivity;

import dagger.Component;

/**
 * Building it needs an AppComponent instance, and bindings marked with activity scope are created
 * once per component instance.
 */
@ActivityScope
@Component(modules = DeliverMachineModule.class, dependencies = AppComponent.class)
public interface DeliverMachineActivityComponent {
    /**
     * Fills DeliverMachineActivity's injected fields from DeliverMachineModule bindings and from
     * dependency AppComponent.
     */
    void inject(DeliverMachineActivity activity);
}
