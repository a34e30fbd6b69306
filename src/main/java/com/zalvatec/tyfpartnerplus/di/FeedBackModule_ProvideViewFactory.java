/*
 * Factory for the FeedBackView that passes get() on to the module's provideView by way of
 * provideView() and the static proxyProvideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideViewFactory implements Factory<FeedBackContract.FeedBackView> {
    private final FeedBackModule module;

    @Override
    public FeedBackContract.FeedBackView get() {
        return provideView();
    }

    public FeedBackModule_ProvideViewFactory(FeedBackModule module) {
        this.module = module;
    }

    public FeedBackContract.FeedBackView provideView() {
        return proxyProvideView(this.module);
    }

    public static FeedBackModule_ProvideViewFactory create(FeedBackModule module) {
        return new FeedBackModule_ProvideViewFactory(module);
    }

    /**
     * Fails fast with NullPointerException and this message when the module returns null, for
     * example after being built with a null view.
     */
    public static FeedBackContract.FeedBackView proxyProvideView(FeedBackModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
