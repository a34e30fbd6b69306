/*
 * Dagger factory for RecommendContract.Model. Each get() pulls a PerformanceTrendTeamPageModel
 * from modelProvider, passes it to PerformanceTrendTeamPageModule.provideModel and null-checks the
 * result. The factory keeps no produced instance, so repeated calls repeat both the lookup and the
 * module call.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RecommendContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PerformanceTrendTeamPageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceTrendTeamPageModule_ProvideModelFactory implements Factory<RecommendContract.Model> {
    private final PerformanceTrendTeamPageModule module;
    /**
     * Supplies the concrete model, with one get() per provideModel call.
     */
    private final Provider<PerformanceTrendTeamPageModel> modelProvider;

    @Override
    public RecommendContract.Model get() {
        return provideModel();
    }

    public PerformanceTrendTeamPageModule_ProvideModelFactory(PerformanceTrendTeamPageModule performanceTrendTeamPageModule, Provider<PerformanceTrendTeamPageModel> provider) {
        this.module = performanceTrendTeamPageModule;
        this.modelProvider = provider;
    }

    public RecommendContract.Model provideModel() {
        // A null from the module becomes NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Keeps both arguments without calling either.
     */
    public static PerformanceTrendTeamPageModule_ProvideModelFactory create(PerformanceTrendTeamPageModule performanceTrendTeamPageModule, Provider<PerformanceTrendTeamPageModel> provider) {
        return new PerformanceTrendTeamPageModule_ProvideModelFactory(performanceTrendTeamPageModule, provider);
    }

    /**
     * For callers that already hold a model: no provider is touched, only the module and the null
     * check.
     */
    public static RecommendContract.Model proxyProvideModel(PerformanceTrendTeamPageModule performanceTrendTeamPageModule, PerformanceTrendTeamPageModel performanceTrendTeamPageModel) {
        return Preconditions.checkNotNull(performanceTrendTeamPageModule.provideModel(performanceTrendTeamPageModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
