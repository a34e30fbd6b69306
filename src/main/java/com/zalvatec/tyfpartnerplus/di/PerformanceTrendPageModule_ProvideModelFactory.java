/*
 * Dagger factory for PartnerDataContract.Model. get() draws a PerformanceTrendPageModel from
 * modelProvider, routes it through PerformanceTrendPageModule.provideModel, and throws if that
 * yields null. It stores only the module and provider, so every get() repeats the lookup.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerDataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PerformanceTrendPageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceTrendPageModule_ProvideModelFactory implements Factory<PartnerDataContract.Model> {
    private final PerformanceTrendPageModule module;
    /**
     * Source of the concrete model, read anew on each provideModel call.
     */
    private final Provider<PerformanceTrendPageModel> modelProvider;

    @Override
    public PartnerDataContract.Model get() {
        return provideModel();
    }

    public PerformanceTrendPageModule_ProvideModelFactory(PerformanceTrendPageModule performanceTrendPageModule, Provider<PerformanceTrendPageModel> provider) {
        this.module = performanceTrendPageModule;
        this.modelProvider = provider;
    }

    public PartnerDataContract.Model provideModel() {
        // checkNotNull turns a null result into NullPointerException with the message shown.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores its arguments; the provider is not called until get().
     */
    public static PerformanceTrendPageModule_ProvideModelFactory create(PerformanceTrendPageModule performanceTrendPageModule, Provider<PerformanceTrendPageModel> provider) {
        return new PerformanceTrendPageModule_ProvideModelFactory(performanceTrendPageModule, provider);
    }

    /**
     * Bypasses the provider for callers that already hold a model.
     */
    public static PartnerDataContract.Model proxyProvideModel(PerformanceTrendPageModule performanceTrendPageModule, PerformanceTrendPageModel performanceTrendPageModel) {
        return Preconditions.checkNotNull(performanceTrendPageModule.provideModel(performanceTrendPageModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
