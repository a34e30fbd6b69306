/*
 * Declares the Dagger component that injects OrganizationMachineNoActiveFragment from
 * OrganizationMachineNoActiveModule bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineNoActiveModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationMachineNoActiveFragment;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationMachineNoActiveModule.class, dependencies = AppComponent.class)
public interface OrganizationMachineNoActiveFragmentComponent {
    void inject(OrganizationMachineNoActiveFragment fragment);
}
