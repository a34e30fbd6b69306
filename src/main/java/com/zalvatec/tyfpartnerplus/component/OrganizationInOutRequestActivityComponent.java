/*
 * Declares the Dagger component that injects OrganizationInOutRequestActivity from
 * OrganizationInOutRequestModule bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.OrganizationInOutRequestModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationInOutRequestActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationInOutRequestModule.class, dependencies = AppComponent.class)
public interface OrganizationInOutRequestActivityComponent {
    /**
     * Dagger fills OrganizationInOutRequestActivity's injected members when this is called.
     */
    void inject(OrganizationInOutRequestActivity activity);
}
