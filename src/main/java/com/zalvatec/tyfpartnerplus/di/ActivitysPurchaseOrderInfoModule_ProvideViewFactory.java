/*
 * Hands the info screen's view, held by its module, to Dagger through either a factory instance or
 * a static call on a given module. Both paths null-check the result.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysPurchaseOrderInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the ActivitysPurchaseOrderInfoContract view held by an ActivitysPurchaseOrderInfoModule,
 * reading the module field on every call, so a replaced view is seen at once.
 */
public final class ActivitysPurchaseOrderInfoModule_ProvideViewFactory implements Factory {
    private final ActivitysPurchaseOrderInfoModule module;

    public ActivitysPurchaseOrderInfoModule_ProvideViewFactory(ActivitysPurchaseOrderInfoModule module) {
        this.module = module;
    }

    @Override
    public ActivitysPurchaseOrderInfoContract.View get() {
        return provide();
    }

    /**
     * If the module was built with a null view, this throws NullPointerException carrying the
     * message below rather than returning null.
     */
    public ActivitysPurchaseOrderInfoContract.View provide() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivitysPurchaseOrderInfoModule_ProvideViewFactory create(ActivitysPurchaseOrderInfoModule module) {
        return new ActivitysPurchaseOrderInfoModule_ProvideViewFactory(module);
    }

    /**
     * Gives the same result as provide, but for a module passed on each call instead of the one
     * fixed at construction.
     */
    public static ActivitysPurchaseOrderInfoContract.View proxyProvideView(ActivitysPurchaseOrderInfoModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
