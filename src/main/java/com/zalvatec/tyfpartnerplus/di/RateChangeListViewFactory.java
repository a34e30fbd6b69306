/*
 * Dagger factory for the RateChangeContract.View binding. get() forwards to provideView, create
 * wraps a RateChangeListModule, and proxyProvideView offers the same null-checked lookup without
 * an instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RateChangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the RateChangeContract.View stored in RateChangeListModule. Nothing is copied or cached
 * here.
 */
public final class RateChangeListViewFactory implements Factory<RateChangeContract.View> {

    /**
     * Fixed at construction, which ties the factory to one module.
     */
    private final RateChangeListModule module ;


    @Override
    public RateChangeContract.View get() {
        return provideView();
    }

    public RateChangeListViewFactory(RateChangeListModule module) {
        this.module = module;
    }

    public RateChangeContract.View provideView() {
        // A null view from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RateChangeListViewFactory create(RateChangeListModule module) {
        return new RateChangeListViewFactory(module);
    }

    public static RateChangeContract.View proxyProvideView(RateChangeListModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
