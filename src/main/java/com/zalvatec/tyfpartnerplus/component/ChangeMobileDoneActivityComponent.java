/*
 * Declares the Dagger component that injects ChangeMobileDoneActivity, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ChangeMobileDoneModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMobileDoneActivity;

import dagger.Component;

/**
 * ChangeMobileDoneModule bindings marked ActivityScope are created once per component instance and
 * then reused.
 */
@ActivityScope
@Component(modules = ChangeMobileDoneModule.class, dependencies = AppComponent.class)
public interface ChangeMobileDoneActivityComponent {
    /**
     * Fills ChangeMobileDoneActivity's injected fields from ChangeMobileDoneModule bindings and
     * from dependency AppComponent.
     */
    void inject(ChangeMobileDoneActivity activity);
}
