/*
 * Resolves DrawcashContract's model for Dagger by taking a WithdrawalsModel from a provider,
 * passing it through WithdrawalsModule.provideModel and rejecting null. A static method does the
 * same with a model the caller supplies.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DrawcashContract;
import com.zalvatec.tyfpartnerplus.mvp.model.WithdrawalsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalsModule_ProvideModelFactory implements Factory {
    private final WithdrawalsModule module;

    private final Provider<WithdrawalsModel> modelProvider;

    public WithdrawalsModule_ProvideModelFactory(WithdrawalsModule module, Provider<WithdrawalsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DrawcashContract.Model get() {
        return provide();
    }

    /**
     * Nothing is cached: every call asks modelProvider again before the module runs, so repeated
     * calls get whatever the provider returns each time.
     */
    public DrawcashContract.Model provide() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WithdrawalsModule_ProvideModelFactory create(WithdrawalsModule module, Provider<WithdrawalsModel> modelProvider) {
        return new WithdrawalsModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Needs neither a provider nor a factory instance.
     */
    public static DrawcashContract.Model proxyProvideModel(WithdrawalsModule instance, WithdrawalsModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
