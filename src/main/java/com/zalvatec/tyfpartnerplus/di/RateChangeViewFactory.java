/*
 * Dagger factory for the ProfileContract.View binding of RateChangeModule. get() forwards to
 * provideView, create wraps a module, and proxyProvideView does the same lookup statically.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProfileContract.View from the view held by RateChangeModule. Each call returns that
 * same object.
 */
public final class RateChangeViewFactory implements Factory<ProfileContract.View> {

    /**
     * Set in the constructor and final, so each factory reads one module.
     */
    private final RateChangeModule module ;


    @Override
    public ProfileContract.View get() {
        return provideView();
    }

    public RateChangeViewFactory(RateChangeModule module) {
        this.module = module;
    }

    public ProfileContract.View provideView() {
        // checkNotNull throws a NullPointerException with this message when the stored view is
        // null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RateChangeViewFactory create(RateChangeModule module) {
        return new RateChangeViewFactory(module);
    }

    public static ProfileContract.View proxyProvideView(RateChangeModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
