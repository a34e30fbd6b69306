/*
 * Declares the Dagger component that injects ChangeBindDetailActivity, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ChangeBindDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindDetailActivity;

import dagger.Component;

/**
 * ChangeBindDetailModule bindings marked ActivityScope are created once per component instance and
 * then reused.
 */
@ActivityScope
@Component(modules = ChangeBindDetailModule.class, dependencies = AppComponent.class)
public interface ChangeBindDetailActivityComponent {
    /**
     * Fills ChangeBindDetailActivity's injected fields from ChangeBindDetailModule bindings and
     * from dependency AppComponent.
     */
    void inject(ChangeBindDetailActivity activity);
}
