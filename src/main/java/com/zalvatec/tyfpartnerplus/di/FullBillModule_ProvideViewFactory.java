/*
 * Factory for FullBillContract.View: get(), provideView() and the static proxyProvideView form one
 * chain that ends in the module's provideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullBillModule_ProvideViewFactory implements Factory<FullBillContract.View> {
    /**
     * Read on every call; the factory holds no view of its own.
     */
    private final FullBillModule module;

    @Override
    public FullBillContract.View get() {
        return provideView();
    }

    public FullBillModule_ProvideViewFactory(FullBillModule module) {
        this.module = module;
    }

    public FullBillContract.View provideView() {
        return proxyProvideView(this.module);
    }

    public static FullBillModule_ProvideViewFactory create(FullBillModule module) {
        return new FullBillModule_ProvideViewFactory(module);
    }

    /**
     * Throws NullPointerException with this message if the module holds a null view, rather than
     * passing null onward.
     */
    public static FullBillContract.View proxyProvideView(FullBillModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
