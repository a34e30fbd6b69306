/*
 * Factory for FullBillContract.Model: each get() asks modelProvider for a FullBillModel and runs
 * it through the module's provideModel via the static proxyProvideModel, which rejects null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.FullBillModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullBillModule_ProvideModelFactory implements Factory<FullBillContract.Model> {
    private final FullBillModule module;
    /**
     * Queried on every get(); no model is stored here, so any sharing depends on the provider.
     */
    private final Provider<FullBillModel> modelProvider;

    @Override
    public FullBillContract.Model get() {
        return provideModel();
    }

    public FullBillModule_ProvideModelFactory(FullBillModule module, Provider<FullBillModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public FullBillContract.Model provideModel() {
        return proxyProvideModel(this.module, this.modelProvider.get());
    }

    public static FullBillModule_ProvideModelFactory create(FullBillModule module, Provider<FullBillModel> modelProvider) {
        return new FullBillModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Returns the module's result, which is the passed model itself, so a null model throws
     * NullPointerException with the message.
     */
    public static FullBillContract.Model proxyProvideModel(FullBillModule instance, FullBillModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
