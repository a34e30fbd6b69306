/*
 * Declares the Dagger component that injects ClientMonthDataFragment, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ClientMonthDataModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientMonthDataFragment;

import dagger.Component;

/**
 * Although it serves a fragment, the scope is ActivityScope; ClientMonthDataModule bindings with
 * that scope are created once per component instance.
 */
@ActivityScope
@Component(modules = ClientMonthDataModule.class, dependencies = AppComponent.class)
public interface ClientMonthDataFragmentComponent {
    /**
     * Fills ClientMonthDataFragment's injected fields from ClientMonthDataModule bindings and from
     * dependency AppComponent.
     */
    void inject(ClientMonthDataFragment fragment);
}
