/*
 * Declares the Dagger component that injects OrganizationBadMachineActivity from
 * OrganizationBadMachineModule bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.OrganizationBadMachineModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationBadMachineActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationBadMachineModule.class, dependencies = AppComponent.class)
public interface OrganizationBadMachineActivityComponent {
    /**
     * Dagger fills OrganizationBadMachineActivity's injected members when this is called.
     */
    void inject(OrganizationBadMachineActivity activity);
}
