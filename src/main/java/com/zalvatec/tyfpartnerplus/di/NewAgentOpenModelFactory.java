/*
 * Resolves RateFeeContract.RateFeeModel from a NewAgentOpenModel: provideModel() first obtains the
 * model from modelProvider, then lets NewAgentOpenModule.provideModel return it as the contract
 * type, then null-checks it. get() just forwards to provideModel(), and the static members offer
 * construction and the same routing without an instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RateFeeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentOpenModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces RateFeeContract.RateFeeModel from the provider's NewAgentOpenModel through the module.
 * get() returns Object because Factory is raw.
 */
public final class NewAgentOpenModelFactory implements Factory {
    private final NewAgentOpenModule module;
    /**
     * Nothing is cached here, so two get() calls make two provider requests.
     */
    private final Provider<NewAgentOpenModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public NewAgentOpenModelFactory(NewAgentOpenModule module, Provider<NewAgentOpenModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public RateFeeContract.RateFeeModel provideModel() {
        // A null from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewAgentOpenModelFactory create(NewAgentOpenModule module, Provider<NewAgentOpenModel> modelProvider) {
        return new NewAgentOpenModelFactory(module, modelProvider);
    }

    public static RateFeeContract.RateFeeModel proxyProvideModel(NewAgentOpenModule instance, NewAgentOpenModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
