package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the PurchaseOrderListActivityContract.View2 held by PurchaseOrderListModule. Nothing is copied or cached
 * here.
 */
public final class PurchaseOrderListViewFactory implements Factory<PurchaseOrderListActivityContract.View2> {

    private final PurchaseOrderListModule module ;


    @Override
    public PurchaseOrderListActivityContract.View2 get() {
        return provideView();
    }

    public PurchaseOrderListViewFactory(PurchaseOrderListModule module) {
        this.module = module;
    }

    public PurchaseOrderListActivityContract.View2 provideView() {
        // If the module was constructed with a null view, this throws NullPointerException with
        // the given message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseOrderListViewFactory create(PurchaseOrderListModule module) {
        return new PurchaseOrderListViewFactory(module);
    }

    public static PurchaseOrderListActivityContract.View2 proxyProvideView(PurchaseOrderListModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
