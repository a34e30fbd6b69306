/*
 * Serves the ActivitysListContract view to Dagger through either a factory instance bound to one
 * ActivitysListModule or a static method given a module per call. Both pass the module's
 * provideView result through a null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads the ActivitysListContract view from an ActivitysListModule on every call and keeps no copy
 * of it.
 */
public final class BaseModule_ProvideViewFactory implements Factory {
    private final ActivitysListModule module;

    public BaseModule_ProvideViewFactory(ActivitysListModule module) {
        this.module = module;
    }

    @Override
    public ActivitysListContract.View get() {
        return provide();
    }

    /**
     * If provideView returns null, checkNotNull throws NullPointerException with the message below
     * instead of returning it.
     */
    public ActivitysListContract.View provide() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BaseModule_ProvideViewFactory create(ActivitysListModule module) {
        return new BaseModule_ProvideViewFactory(module);
    }

    public static ActivitysListContract.View proxyProvideView(ActivitysListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
