/*
 * Declares the Dagger component that injects OrganizationChangeBindOrderListActivity from
 * OrganizationChangeBindOrderListModule bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.OrganizationChangeBindOrderListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationChangeBindOrderListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationChangeBindOrderListModule.class, dependencies = AppComponent.class)
public interface OrganizationChangeBindOrderListActivityComponent {
    /**
     * Dagger fills OrganizationChangeBindOrderListActivity's injected members when this is called.
     */
    void inject(OrganizationChangeBindOrderListActivity activity);
}
