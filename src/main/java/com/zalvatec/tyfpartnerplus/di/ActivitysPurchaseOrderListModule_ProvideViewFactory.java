/*
 * Returns the PurchaseOrderListContract view stored in an ActivitysPurchaseOrderListModule,
 * through either a factory bound to one module or a static call taking any module. Both paths
 * apply a null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitysPurchaseOrderListModule_ProvideViewFactory implements Factory {
    private final ActivitysPurchaseOrderListModule module;

    public ActivitysPurchaseOrderListModule_ProvideViewFactory(ActivitysPurchaseOrderListModule module) {
        this.module = module;
    }

    @Override
    public PurchaseOrderListContract.View get() {
        return provide();
    }

    /**
     * The module's view is read on each call, so a null view given to the module constructor
     * throws NullPointerException here.
     */
    public PurchaseOrderListContract.View provide() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivitysPurchaseOrderListModule_ProvideViewFactory create(ActivitysPurchaseOrderListModule module) {
        return new ActivitysPurchaseOrderListModule_ProvideViewFactory(module);
    }

    public static PurchaseOrderListContract.View proxyProvideView(ActivitysPurchaseOrderListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
