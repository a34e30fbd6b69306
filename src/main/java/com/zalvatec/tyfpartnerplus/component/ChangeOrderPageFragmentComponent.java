/*
 * Declares the Dagger component that injects ChangeOrderPageFragment, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ChangeOrderPageModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ChangeOrderPageFragment;

import dagger.Component;

/**
 * Although it serves a fragment, the scope is ActivityScope; ChangeOrderPageModule bindings with
 * that scope are created once per component instance.
 */
@ActivityScope
@Component(modules = ChangeOrderPageModule.class, dependencies = AppComponent.class)
public interface ChangeOrderPageFragmentComponent {
    /**
     * Fills ChangeOrderPageFragment's injected fields from ChangeOrderPageModule bindings and from
     * dependency AppComponent.
     */
    void inject(ChangeOrderPageFragment fragment);
}
