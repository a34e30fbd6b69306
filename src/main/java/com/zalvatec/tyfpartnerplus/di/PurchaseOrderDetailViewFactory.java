/*
 * Dagger factory behind the PurchaseOrderDetailContract.View binding. get() and provideView() both
 * call the module's provideView and null-check the result. create wraps a module, and
 * proxyProvideView does the same lookup statically.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PurchaseOrderDetailContract.View from the view stored in PurchaseOrderDetailModule.
 * Every call returns that same object.
 */
public final class PurchaseOrderDetailViewFactory implements Factory<PurchaseOrderDetailContract.View> {

    /**
     * The PurchaseOrderDetailModule that every lookup reads; it is final, so a factory instance
     * stays tied to one module for its whole lifetime.
     */
    private final PurchaseOrderDetailModule component ;


    @Override
    public PurchaseOrderDetailContract.View get() {
        return provideView();
    }

    public PurchaseOrderDetailViewFactory(PurchaseOrderDetailModule component) {
        this.component = component;
    }

    public PurchaseOrderDetailContract.View provideView() {
        // Throws a NullPointerException with the message below if the module returns null.
        return Preconditions.checkNotNull(component.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseOrderDetailViewFactory create(PurchaseOrderDetailModule component) {
        return new PurchaseOrderDetailViewFactory(component);
    }

    public static PurchaseOrderDetailContract.View proxyProvideView(PurchaseOrderDetailModule component) {
        return Preconditions.checkNotNull(component.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
