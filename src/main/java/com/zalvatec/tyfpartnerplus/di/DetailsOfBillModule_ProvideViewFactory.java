/*
 * Factory that supplies the DetailsOfBillView: get(), provideView() and the static
 * proxyProvideView form a chain that ends in the module's provideView, whose result must be
 * non-null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsOfBillModule_ProvideViewFactory implements Factory<DetailsOfBillContract.DetailsOfBillView> {
    /**
     * Holds no view itself; each get() asks this module again, so whatever the module holds at
     * that moment is what gets returned.
     */
    private final DetailsOfBillModule module;

    @Override
    public DetailsOfBillContract.DetailsOfBillView get() {
        return provideView();
    }

    public DetailsOfBillModule_ProvideViewFactory(DetailsOfBillModule module) {
        this.module = module;
    }

    public DetailsOfBillContract.DetailsOfBillView provideView() {
        return proxyProvideView(this.module);
    }

    public static DetailsOfBillModule_ProvideViewFactory create(DetailsOfBillModule module) {
        return new DetailsOfBillModule_ProvideViewFactory(module);
    }

    public static DetailsOfBillContract.DetailsOfBillView proxyProvideView(DetailsOfBillModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
