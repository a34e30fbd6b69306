/*
 * Declares the Dagger component that injects OrganizationChangeBindOrderPageFragment from
 * OrganizationChangeBindOrderPageModule bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.OrganizationChangeBindOrderPageModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationChangeBindOrderPageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationChangeBindOrderPageModule.class, dependencies = AppComponent.class)
public interface OrganizationChangeBindOrderPageFragmentComponent {
    void inject(OrganizationChangeBindOrderPageFragment fragment);
}
