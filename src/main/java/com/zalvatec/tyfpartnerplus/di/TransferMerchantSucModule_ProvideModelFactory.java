/*
 * Resolves ReservedFlowContract's model for Dagger by taking a TransferMerchantSucModel from a
 * provider, passing it through TransferMerchantSucModule.provideModel and rejecting null. A static
 * method does the same with a caller-supplied model. The factory itself stores only the module and
 * the provider.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ReservedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.TransferMerchantSucModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferMerchantSucModule_ProvideModelFactory implements Factory {
    private final TransferMerchantSucModule module;

    private final Provider<TransferMerchantSucModel> modelProvider;

    public TransferMerchantSucModule_ProvideModelFactory(TransferMerchantSucModule module, Provider<TransferMerchantSucModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ReservedFlowContract.Model get() {
        return provide();
    }

    /**
     * Runs the provider before the module on every call, so a null from the provider surfaces as
     * NullPointerException after provideModel returns it.
     */
    public ReservedFlowContract.Model provide() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransferMerchantSucModule_ProvideModelFactory create(TransferMerchantSucModule module, Provider<TransferMerchantSucModel> modelProvider) {
        return new TransferMerchantSucModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Skips the provider entirely.
     */
    public static ReservedFlowContract.Model proxyProvideModel(TransferMerchantSucModule instance, TransferMerchantSucModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
