/*
 * Factory behind the DetailsOfMonthlyIncomeModel2 binding: it keeps the module and a Provider of
 * the concrete model, and each get() passes a freshly requested model through the module's
 * provideModel, rejecting a null result.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfMonthlyIncomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DetailsOfMonthlyIncomeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsOfMonthlyIncomeModule_ProvideModelFactory implements Factory<DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeModel2> {
    private final DetailsOfMonthlyIncomeModule module;
    /**
     * Not read at construction; the first call happens inside provideModel, so the factory can be
     * created before the model can be built.
     */
    private final Provider<DetailsOfMonthlyIncomeModel> modelProvider;

    @Override
    public DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeModel2 get() {
        return provideModel();
    }

    public DetailsOfMonthlyIncomeModule_ProvideModelFactory(DetailsOfMonthlyIncomeModule module, Provider<DetailsOfMonthlyIncomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeModel2 provideModel() {
        return proxyProvideModel(this.module, this.modelProvider.get());
    }

    public static DetailsOfMonthlyIncomeModule_ProvideModelFactory create(DetailsOfMonthlyIncomeModule module, Provider<DetailsOfMonthlyIncomeModel> modelProvider) {
        return new DetailsOfMonthlyIncomeModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Given a module and a ready model, it returns module.provideModel(model); for example, a
     * non-null model comes back unchanged as the interface type, while null throws
     * NullPointerException.
     */
    public static DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeModel2 proxyProvideModel(DetailsOfMonthlyIncomeModule instance, DetailsOfMonthlyIncomeModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
