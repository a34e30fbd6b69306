/*
 * Declares the Dagger component that injects ClientDayDataFragment, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ClientDayDataModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientDayDataFragment;

import dagger.Component;

/**
 * Although it serves a fragment, the scope is ActivityScope; ClientDayDataModule bindings with
 * that scope are created once per component instance.
 */
@ActivityScope
@Component(modules = ClientDayDataModule.class, dependencies = AppComponent.class)
public interface ClientDayDataFragmentComponent {
    /**
     * Fills ClientDayDataFragment's injected fields from ClientDayDataModule bindings and from
     * dependency AppComponent.
     */
    void inject(ClientDayDataFragment fragment);
}
