/*
 * Dagger factory for the PurchaseOrderListActivityContract.View binding. get() runs provideView,
 * create wraps a PurchaseOrderListModule, and proxyProvideView offers the same null-checked lookup
 * statically, without an instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the PurchaseOrderListActivityContract.View held by PurchaseOrderListModule. Nothing is copied or cached
 * here.
 */
public final class PurchaseOrderListViewFactory implements Factory<PurchaseOrderListActivityContract.View> {

    /**
     * Final and set once, so each factory reads one module for its lifetime.
     */
    private final PurchaseOrderListModule module ;


    @Override
    public PurchaseOrderListActivityContract.View get() {
        return provideView();
    }

    public PurchaseOrderListViewFactory(PurchaseOrderListModule module) {
        this.module = module;
    }

    public PurchaseOrderListActivityContract.View provideView() {
        // checkNotNull turns a null view from the module into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseOrderListViewFactory create(PurchaseOrderListModule module) {
        return new PurchaseOrderListViewFactory(module);
    }

    public static PurchaseOrderListActivityContract.View proxyProvideView(PurchaseOrderListModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
