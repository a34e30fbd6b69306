/*
 * Declares the Dagger component that injects MachineSnFragment's fields.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MachineSnModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MachineSnFragment;

import dagger.Component;

/**
 * Building it needs an AppComponent instance, and activity-scoped bindings are created once per
 * component instance.
 */
@ActivityScope
@Component(modules = MachineSnModule.class, dependencies = AppComponent.class)
public interface MachineSnFragmentComponent {
    /**
     * Fills MachineSnFragment's injected fields from MachineSnModule bindings and from dependency
     * AppComponent.
     */
    void inject(MachineSnFragment fragment);
}
