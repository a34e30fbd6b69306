/*
 * Factory for GiftBagContract.GiftBagModel: get() requests a concrete GiftBagModel from
 * modelProvider, hands it with the module to proxyProvideModel and returns the null-checked
 * result.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.GiftBagContract;
import com.zalvatec.tyfpartnerplus.mvp.model.GiftBagModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftBagModule_ProvideModelFactory implements Factory<GiftBagContract.GiftBagModel> {
    private final GiftBagModule module;
    /**
     * The bare GiftBagModel type is the class from mvp.model, not the contract interface, and it
     * is asked again on each get().
     */
    private final Provider<GiftBagModel> modelProvider;

    @Override
    public GiftBagContract.GiftBagModel get() {
        return provideModel();
    }

    public GiftBagModule_ProvideModelFactory(GiftBagModule module, Provider<GiftBagModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public GiftBagContract.GiftBagModel provideModel() {
        return proxyProvideModel(this.module, this.modelProvider.get());
    }

    public static GiftBagModule_ProvideModelFactory create(GiftBagModule module, Provider<GiftBagModel> modelProvider) {
        return new GiftBagModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * A null from the module's provideModel throws NullPointerException with the message below.
     */
    public static GiftBagContract.GiftBagModel proxyProvideModel(GiftBagModule instance, GiftBagModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
