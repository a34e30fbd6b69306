/*
 * Declares the Dagger component that injects OrganizationInOutOrderListFragment from
 * OrganizationInOutOrderListModule bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.OrganizationInOutOrderListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationInOutOrderListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationInOutOrderListModule.class, dependencies = AppComponent.class)
public interface OrganizationInOutOrderListFragmentComponent {
    void inject(OrganizationInOutOrderListFragment fragment);
}
