/*
 * Lets a Dagger component request ShareContract.View from a ServiceAreaModule; get() goes through
 * the instance provideView and its null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the ShareContract.View stored in ServiceAreaModule; get() re-reads it each time with
 * no caching.
 */
public final class ServiceAreaModule_ProvideViewFactory implements Factory<ShareContract.View> {
    private final ServiceAreaModule module;

    public ServiceAreaModule_ProvideViewFactory(ServiceAreaModule module) {
        this.module = module;
    }

    @Override
    public ShareContract.View get() {
        return provideView();
    }

    public static ServiceAreaModule_ProvideViewFactory create(ServiceAreaModule module) {
        return new ServiceAreaModule_ProvideViewFactory(module);
    }

    /**
     * Static form for a caller holding the module itself; the same check applies.
     */
    public static ShareContract.View provideView(ServiceAreaModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ShareContract.View provideView() {
        // If the module was built with a null view, this throws NullPointerException with the
        // quoted message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
