/*
 * Declares the Dagger component that injects ChangeMachineDetailActivity, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ChangeMachineDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMachineDetailActivity;

import dagger.Component;

/**
 * ChangeMachineDetailModule bindings marked ActivityScope are created once per component instance
 * and then reused.
 */
@ActivityScope
@Component(modules = ChangeMachineDetailModule.class, dependencies = AppComponent.class)
public interface ChangeMachineDetailActivityComponent {
    /**
     * Fills ChangeMachineDetailActivity's injected fields from ChangeMachineDetailModule bindings
     * and from dependency AppComponent.
     */
    void inject(ChangeMachineDetailActivity activity);
}
