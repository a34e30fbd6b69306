package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PurchaseOrderDetailContract.View2 from the view stored in PurchaseOrderDetailModule.
 * Every call returns that same object.
 */
public final class PurchaseOrderDetailViewFactory implements Factory<PurchaseOrderDetailContract.View2> {

    private final PurchaseOrderDetailModule component ;


    @Override
    public PurchaseOrderDetailContract.View2 get() {
        return provideView();
    }

    public PurchaseOrderDetailViewFactory(PurchaseOrderDetailModule component) {
        this.component = component;
    }

    public PurchaseOrderDetailContract.View2 provideView() {
        // A module built with a null view throws NullPointerException here, at injection time
        // rather than at construction.
        return Preconditions.checkNotNull(component.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseOrderDetailViewFactory create(PurchaseOrderDetailModule component) {
        return new PurchaseOrderDetailViewFactory(component);
    }

    public static PurchaseOrderDetailContract.View2 proxyProvideView(PurchaseOrderDetailModule component) {
        return Preconditions.checkNotNull(component.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
