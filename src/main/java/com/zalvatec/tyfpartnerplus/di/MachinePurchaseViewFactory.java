/*
 * Supplies ProductView by reading MachinePurchaseModule.provideView() on each get() and rejecting
 * null. The static proxyProvideView does the same lookup on a module the caller provides.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachinePurchaseViewFactory implements Factory<ProductContract.ProductView> {
    /**
     * Only the module is held and the view is fetched from it per request, so one module shared by
     * several factories yields one view for all of them.
     */
    private final MachinePurchaseModule module;

    public MachinePurchaseViewFactory(MachinePurchaseModule module) {
        this.module = module;
    }

    @Override
    public ProductContract.ProductView get() {
        return provideView();
    }

    public ProductContract.ProductView provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachinePurchaseViewFactory create(MachinePurchaseModule module) {
        return new MachinePurchaseViewFactory(module);
    }

    public static ProductContract.ProductView proxyProvideView(MachinePurchaseModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
