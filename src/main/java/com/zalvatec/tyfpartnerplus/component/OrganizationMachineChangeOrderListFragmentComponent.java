/*
 * Declares the Dagger component that injects OrganizationMachineChangeOrderListFragment from
 * OrganizationMachineChangeOrderListModule bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineChangeOrderListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationMachineChangeOrderListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationMachineChangeOrderListModule.class, dependencies = AppComponent.class)
public interface OrganizationMachineChangeOrderListFragmentComponent {
    void inject(OrganizationMachineChangeOrderListFragment fragment);
}
