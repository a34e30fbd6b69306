/*
 * Creates the AddAddressContract model for Dagger. The instance path pulls an AddAddressModel from
 * a provider, and the static path takes one directly; both hand it to the module's provideModel
 * and null-check the result.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.AddAddressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.AddAddressModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes an AddAddressModel from the provider through the module and returns it as the
 * AddAddressContract model. Nothing is stored, so every call asks the provider again.
 */
public final class AddAddressModule_ProvideModelFactory implements Factory {
    private final AddAddressModule module;

    private final Provider<AddAddressModel> modelProvider;

    public AddAddressModule_ProvideModelFactory(AddAddressModule module, Provider<AddAddressModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddAddressContract.Model get() {
        return provide();
    }

    /**
     * The provider is called on every invocation and before the module method, so the module
     * receives a freshly requested model each time.
     */
    public AddAddressContract.Model provide() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddAddressModule_ProvideModelFactory create(AddAddressModule module, Provider<AddAddressModel> modelProvider) {
        return new AddAddressModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Bypasses modelProvider, so it works without a factory instance.
     */
    public static AddAddressContract.Model proxyProvideModel(AddAddressModule instance, AddAddressModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
