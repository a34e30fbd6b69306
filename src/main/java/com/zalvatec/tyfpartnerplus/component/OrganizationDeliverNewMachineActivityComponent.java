/*
 * Declares the Dagger component that injects OrganizationDeliverNewMachineActivity from
 * OrganizationDeliverNewMachineModule bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.OrganizationDeliverNewMachineModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationDeliverNewMachineActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationDeliverNewMachineModule.class, dependencies = AppComponent.class)
public interface OrganizationDeliverNewMachineActivityComponent {
    /**
     * Dagger fills OrganizationDeliverNewMachineActivity's injected members when this is called.
     */
    void inject(OrganizationDeliverNewMachineActivity activity);
}
