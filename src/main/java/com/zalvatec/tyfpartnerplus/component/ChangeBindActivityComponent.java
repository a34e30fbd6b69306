/*
 * Declares the Dagger component that injects ChangeBindActivity, used together with an
 * AppComponent it depends on.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ChangeBindModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindActivity;

import dagger.Component;

/**
 * ChangeBindModule bindings marked ActivityScope are created once per component instance and then
 * reused.
 */
@ActivityScope
@Component(modules = ChangeBindModule.class, dependencies = AppComponent.class)
public interface ChangeBindActivityComponent {
    /**
     * Fills ChangeBindActivity's injected fields from ChangeBindModule bindings and from dependency
     * AppComponent.
     */
    void inject(ChangeBindActivity activity);
}
