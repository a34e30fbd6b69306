/*
 * Declares the Dagger component that injects OrganizationChangeMachineOrderListActivity from
 * OrganizationChangeMachineOrderListModule bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.OrganizationChangeMachineOrderListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationChangeMachineOrderListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationChangeMachineOrderListModule.class, dependencies = AppComponent.class)
public interface OrganizationChangeMachineOrderListActivityComponent {
    /**
     * Dagger fills OrganizationChangeMachineOrderListActivity's injected members when this is
     * called.
     */
    void inject(OrganizationChangeMachineOrderListActivity activity);
}
