/*
 * Declares the Dagger component that injects OrganizationMachineChangeActivity from
 * OrganizationMachineChangeModule bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineChangeModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationMachineChangeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationMachineChangeModule.class, dependencies = AppComponent.class)
public interface OrganizationMachineChangeActivityComponent {
    /**
     * Dagger fills OrganizationMachineChangeActivity's injected members when this is called.
     */
    void inject(OrganizationMachineChangeActivity activity);
}
