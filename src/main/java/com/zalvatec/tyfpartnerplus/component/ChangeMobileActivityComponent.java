/*
 * Declares the Dagger component that injects ChangeMobileActivity, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ChangeMobileModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMobileActivity;

import dagger.Component;

/**
 * ChangeMobileModule bindings marked ActivityScope are created once per component instance and
 * then reused.
 */
@ActivityScope
@Component(modules = ChangeMobileModule.class, dependencies = AppComponent.class)
public interface ChangeMobileActivityComponent {
    /**
     * Fills ChangeMobileActivity's injected fields from ChangeMobileModule bindings and from
     * dependency AppComponent.
     */
    void inject(ChangeMobileActivity activity);
}
