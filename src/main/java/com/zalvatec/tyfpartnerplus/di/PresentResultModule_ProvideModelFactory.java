/*
 * Dagger factory for HelpContract.Model. Each get() draws a PresentResultModel from modelProvider,
 * hands it to PresentResultModule.provideModel and throws if that returns null. No result is
 * stored, so every get() repeats the lookup.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.HelpContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PresentResultModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentResultModule_ProvideModelFactory implements Factory<HelpContract.Model> {
    private final PresentResultModule module;
    /**
     * Source of the concrete model, read on each provideModel call.
     */
    private final Provider<PresentResultModel> modelProvider;

    @Override
    public HelpContract.Model get() {
        return provideModel();
    }

    public PresentResultModule_ProvideModelFactory(PresentResultModule presentResultModule, Provider<PresentResultModel> provider) {
        this.module = presentResultModule;
        this.modelProvider = provider;
    }

    public HelpContract.Model provideModel() {
        // checkNotNull turns a null module result into NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores both arguments only.
     */
    public static PresentResultModule_ProvideModelFactory create(PresentResultModule presentResultModule, Provider<PresentResultModel> provider) {
        return new PresentResultModule_ProvideModelFactory(presentResultModule, provider);
    }

    /**
     * Skips the provider for callers that already have a model.
     */
    public static HelpContract.Model proxyProvideModel(PresentResultModule presentResultModule, PresentResultModel presentResultModel) {
        return Preconditions.checkNotNull(presentResultModule.provideModel(presentResultModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
