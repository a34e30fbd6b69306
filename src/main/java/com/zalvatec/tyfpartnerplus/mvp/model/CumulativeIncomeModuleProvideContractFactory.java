/*
 * Supplies the CumulativeIncomeContract.Model binding. It takes a CumulativeIncomeModel from
 * modelProvider and passes it through CumulativeIncomeModule.provideContract. Both get() and the
 * static proxy reject a null result by throwing a NullPointerException with the message shown, so
 * a consumer never receives null from them. The proxy serves callers that already hold both a
 * module and a model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import com.zalvatec.tyfpartnerplus.mvp.contract.CumulativeIncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CumulativeIncomeModuleProvideContractFactory implements Factory<CumulativeIncomeContract.Model> {
    /**
     * Shared with the other factories built on the same module, so they all read from one module
     * object.
     */
    private final CumulativeIncomeModule module;

    private final Provider<CumulativeIncomeModel> modelProvider;

    public CumulativeIncomeModuleProvideContractFactory(
            CumulativeIncomeModule module, Provider<CumulativeIncomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CumulativeIncomeContract.Model get() {
        // modelProvider is asked on every call. Any reuse of the same model comes from the
        // provider or the scoping around this factory, not from this class.
        return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CumulativeIncomeModuleProvideContractFactory create(
            CumulativeIncomeModule module, Provider<CumulativeIncomeModel> modelProvider) {
        return new CumulativeIncomeModuleProvideContractFactory(module, modelProvider);
    }

    /**
     * Proxies {@link CumulativeIncomeModule#provideContract(CumulativeIncomeModel)}.
     */
    public static CumulativeIncomeContract.Model proxyProvideContract(CumulativeIncomeModule instance, CumulativeIncomeModel model) {
        // Applies the same null check as get(), but the model comes from the caller rather than
        // from a provider.
        return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
