/*
 * Dagger factory for FeedbackContract.Model. On get() it fetches a PerformanceTrendModel from
 * modelProvider, passes it through PerformanceTrendModule.provideModel and refuses a null result.
 * Nothing is cached, so each call fetches again.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.FeedbackContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PerformanceTrendModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceTrendModule_ProvideModelFactory implements Factory<FeedbackContract.Model> {
    private final PerformanceTrendModule module;
    /**
     * Where the concrete model comes from; it is queried once per provideModel call.
     */
    private final Provider<PerformanceTrendModel> modelProvider;

    @Override
    public FeedbackContract.Model get() {
        return provideModel();
    }

    public PerformanceTrendModule_ProvideModelFactory(PerformanceTrendModule performanceTrendModule, Provider<PerformanceTrendModel> provider) {
        this.module = performanceTrendModule;
        this.modelProvider = provider;
    }

    public FeedbackContract.Model provideModel() {
        // A null from the module throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Plain constructor wrapper; the provider is stored, not called.
     */
    public static PerformanceTrendModule_ProvideModelFactory create(PerformanceTrendModule performanceTrendModule, Provider<PerformanceTrendModel> provider) {
        return new PerformanceTrendModule_ProvideModelFactory(performanceTrendModule, provider);
    }

    /**
     * Static route for when a model is already at hand; modelProvider is not involved.
     */
    public static FeedbackContract.Model proxyProvideModel(PerformanceTrendModule performanceTrendModule, PerformanceTrendModel performanceTrendModel) {
        return Preconditions.checkNotNull(performanceTrendModule.provideModel(performanceTrendModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
