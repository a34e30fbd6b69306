package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ChangeBindModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChangeBindModule.class, dependencies = a.class)
public interface ChangeBindActivityComponent {
    /**
     * Fills ChangeBindActivity's injected fields from ChangeBindModule bindings and from dependency
     * a.
     */
    void inject(ChangeBindActivity activity);
}
