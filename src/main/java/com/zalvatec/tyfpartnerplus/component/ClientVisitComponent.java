/*
 * Declares the Dagger component that injects ClientVisitPageFragment, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ClientVisitPageModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientVisitPageFragment;

import dagger.Component;

/**
 * Although it serves a fragment, the scope is ActivityScope; ClientVisitPageModule bindings with
 * that scope are created once per component instance.
 */
@ActivityScope
@Component(modules = ClientVisitPageModule.class, dependencies = AppComponent.class)
public interface ClientVisitComponent {
    /**
     * Fills ClientVisitPageFragment's injected fields from ClientVisitPageModule bindings and from
     * dependency AppComponent.
     */
    void inject(ClientVisitPageFragment fragment);
}
