/*
 * Dagger factory behind the PurchaseOrderFilterContract.View binding. get() delegates to
 * provideView, create wraps a PurchaseOrderListPageModule, and proxyProvideView does the lookup
 * without a factory object.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderFilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PurchaseOrderFilterContract.View by reading the view stored in
 * PurchaseOrderListPageModule. Each call returns the same object.
 */
public final class PurchaseOrderListPageViewFactory implements Factory<PurchaseOrderFilterContract.View> {

    /**
     * Fixed at construction; every lookup reads the view stored in this module, and no copy is
     * kept here.
     */
    private final PurchaseOrderListPageModule module ;


    @Override
    public PurchaseOrderFilterContract.View get() {
        return provideView();
    }

    public PurchaseOrderListPageViewFactory(PurchaseOrderListPageModule module) {
        this.module = module;
    }

    public PurchaseOrderFilterContract.View provideView() {
        // If the module's view is null, checkNotNull throws a NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseOrderListPageViewFactory create(PurchaseOrderListPageModule module) {
        return new PurchaseOrderListPageViewFactory(module);
    }

    public static PurchaseOrderFilterContract.View proxyProvideView(PurchaseOrderListPageModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
