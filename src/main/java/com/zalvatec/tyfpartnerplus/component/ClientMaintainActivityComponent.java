/*
 * Declares the Dagger component that injects ClientMaintainActivity, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ClientMaintainModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ClientMaintainActivity;

import dagger.Component;

/**
 * ClientMaintainModule bindings marked ActivityScope are created once per component instance and
 * then reused.
 */
@ActivityScope
@Component(modules = ClientMaintainModule.class, dependencies = AppComponent.class)
public interface ClientMaintainActivityComponent {
    /**
     * Fills ClientMaintainActivity's injected fields from ClientMaintainModule bindings and from
     * dependency AppComponent.
     */
    void inject(ClientMaintainActivity activity);
}
