/*
 * Resolves PageDataContract's model for Dagger. The instance path fetches a TransferMerchantModel
 * from its provider and the static path takes one from the caller; both run it through
 * TransferMerchantModule.provideModel and a null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PageDataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.TransferMerchantModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferMerchantModule_ProvideModelFactory implements Factory {
    private final TransferMerchantModule module;

    private final Provider<TransferMerchantModel> modelProvider;

    public TransferMerchantModule_ProvideModelFactory(TransferMerchantModule module, Provider<TransferMerchantModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PageDataContract.Model get() {
        return provide();
    }

    /**
     * The provider is called first on each invocation and nothing is cached, so two calls can
     * return different models if the provider builds new ones.
     */
    public PageDataContract.Model provide() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransferMerchantModule_ProvideModelFactory create(TransferMerchantModule module, Provider<TransferMerchantModel> modelProvider) {
        return new TransferMerchantModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Works without a factory instance or provider.
     */
    public static PageDataContract.Model proxyProvideModel(TransferMerchantModule instance, TransferMerchantModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
