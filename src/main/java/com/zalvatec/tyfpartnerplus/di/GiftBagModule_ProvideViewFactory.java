/*
 * Factory for the GiftBagView: get() goes through provideView() to the static proxyProvideView,
 * which returns the module's view after a null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.GiftBagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftBagModule_ProvideViewFactory implements Factory<GiftBagContract.GiftBagView> {
    /**
     * Each get() reads the view from this module afresh.
     */
    private final GiftBagModule module;

    @Override
    public GiftBagContract.GiftBagView get() {
        return provideView();
    }

    public GiftBagModule_ProvideViewFactory(GiftBagModule module) {
        this.module = module;
    }

    public GiftBagContract.GiftBagView provideView() {
        return proxyProvideView(this.module);
    }

    public static GiftBagModule_ProvideViewFactory create(GiftBagModule module) {
        return new GiftBagModule_ProvideViewFactory(module);
    }

    /**
     * A module built with a null view makes this throw NullPointerException with the message
     * below.
     */
    public static GiftBagContract.GiftBagView proxyProvideView(GiftBagModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
