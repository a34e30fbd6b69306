/*
 * Declares the Dagger component that injects ClientQualityPageFragment, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ClientQualityPageModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientQualityPageFragment;

import dagger.Component;

/**
 * Although it serves a fragment, the scope is ActivityScope; ClientQualityPageModule bindings with
 * that scope are created once per component instance.
 */
@ActivityScope
@Component(modules = ClientQualityPageModule.class, dependencies = AppComponent.class)
public interface ClientQualityComponent {
    /**
     * Fills ClientQualityPageFragment's injected fields from ClientQualityPageModule bindings and
     * from dependency AppComponent.
     */
    void inject(ClientQualityPageFragment fragment);
}
