/*
 * Factory that produces the DetailsOfBillModel2 binding: get() delegates to provideModel(), which
 * fetches a DetailsOfBillModel from modelProvider and passes it, with the module, to
 * proxyProvideModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DetailsOfBillModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsOfBillModule_ProvideModelFactory implements Factory<DetailsOfBillContract.DetailsOfBillModel2> {
    private final DetailsOfBillModule module;
    private final Provider<DetailsOfBillModel> modelProvider;

    @Override
    public DetailsOfBillContract.DetailsOfBillModel2 get() {
        return provideModel();
    }

    public DetailsOfBillModule_ProvideModelFactory(DetailsOfBillModule module, Provider<DetailsOfBillModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public DetailsOfBillContract.DetailsOfBillModel2 provideModel() {
        // The provider is called before the module, so a failure while building the model surfaces
        // here before provideModel runs.
        return proxyProvideModel(this.module, this.modelProvider.get());
    }

    public static DetailsOfBillModule_ProvideModelFactory create(DetailsOfBillModule module, Provider<DetailsOfBillModel> modelProvider) {
        return new DetailsOfBillModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Static path usable without a factory instance; it returns the module's result, or throws
     * NullPointerException with the message if that result is null.
     */
    public static DetailsOfBillContract.DetailsOfBillModel2 proxyProvideModel(DetailsOfBillModule instance, DetailsOfBillModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
