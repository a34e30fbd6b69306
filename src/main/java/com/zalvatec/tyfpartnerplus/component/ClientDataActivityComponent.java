/*
 * Declares the Dagger component that injects ClientDataActivity, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ClientDataModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ClientDataActivity;

import dagger.Component;

/**
 * ClientDataModule bindings marked ActivityScope are created once per component instance and then
 * reused.
 */
@ActivityScope
@Component(modules = ClientDataModule.class, dependencies = AppComponent.class)
public interface ClientDataActivityComponent {
    /**
     * Fills ClientDataActivity's injected fields from ClientDataModule bindings and from dependency
     * AppComponent.
     */
    void inject(ClientDataActivity activity);
}
