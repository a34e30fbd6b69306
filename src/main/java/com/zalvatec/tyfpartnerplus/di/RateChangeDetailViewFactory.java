/*
 * Dagger factory for the PasswordContract.View binding of RateChangeDetailModule. get() delegates
 * to provideView, create wraps a module, and proxyProvideView does the lookup statically.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PasswordContract.View from the view stored in RateChangeDetailModule. Every call
 * yields that same object.
 */
public final class RateChangeDetailViewFactory implements Factory<PasswordContract.View> {

    /**
     * Set once in the constructor; every lookup reads this module.
     */
    private final RateChangeDetailModule module ;


    @Override
    public PasswordContract.View get() {
        return provideView();
    }

    public RateChangeDetailViewFactory(RateChangeDetailModule module) {
        this.module = module;
    }

    public PasswordContract.View provideView() {
        // A null view from the module raises a NullPointerException with this message rather than
        // being returned.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RateChangeDetailViewFactory create(RateChangeDetailModule module) {
        return new RateChangeDetailViewFactory(module);
    }

    public static PasswordContract.View proxyProvideView(RateChangeDetailModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
