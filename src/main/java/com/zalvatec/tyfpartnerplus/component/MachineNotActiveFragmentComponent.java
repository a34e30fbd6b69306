/*
 * Declares the Dagger component that injects MachineNotActiveFragment's fields.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineNotActiveModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MachineNotActiveFragment;

import dagger.Component;

/**
 * Building it needs an AppComponent instance, and bindings marked with activity scope are created
 * once per component instance.
 */
@ActivityScope
@Component(modules = MachineNotActiveModule.class, dependencies = AppComponent.class)
public interface MachineNotActiveFragmentComponent {
    /**
     * Fills MachineNotActiveFragment's injected fields from MachineNotActiveModule bindings and
     * from dependency AppComponent.
     */
    void inject(MachineNotActiveFragment fragment);
}
