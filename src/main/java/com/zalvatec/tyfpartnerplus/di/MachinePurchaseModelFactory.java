/*
 * Supplies ProductModel backed by MachinePurchaseModel. provideModel() asks the provider for an
 * instance, routes it through MachinePurchaseModule.provideModel and refuses null, and get()
 * delegates to it. proxyProvideModel performs the module call and check for a model obtained
 * elsewhere, without touching the provider.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ProductContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachinePurchaseModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachinePurchaseModelFactory implements Factory<ProductContract.ProductModel> {
    private final MachinePurchaseModule module;
    private final Provider<MachinePurchaseModel> provider;

    public MachinePurchaseModelFactory(MachinePurchaseModule module, Provider<MachinePurchaseModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ProductContract.ProductModel get() {
        return provideModel();
    }

    public ProductContract.ProductModel provideModel() {
        // No instance is kept, so each call reaches the provider again, and whether the same
        // ProductModel comes back depends on that provider.
        return Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachinePurchaseModelFactory create(MachinePurchaseModule module, Provider<MachinePurchaseModel> provider) {
        return new MachinePurchaseModelFactory(module, provider);
    }

    public static ProductContract.ProductModel proxyProvideModel(MachinePurchaseModule instance, MachinePurchaseModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
