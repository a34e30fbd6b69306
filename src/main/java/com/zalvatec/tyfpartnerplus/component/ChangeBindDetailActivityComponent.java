package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ChangeBindDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChangeBindDetailModule.class, dependencies = a.class)
public interface ChangeBindDetailActivityComponent {
    /**
     * Fills ChangeBindDetailActivity's injected fields from ChangeBindDetailModule bindings and
     * from dependency a.
     */
    void inject(ChangeBindDetailActivity activity);
}
