/*
 * Dagger factory for the RecommendContract.View stored in a PerformanceTrendTeamPageModule. get(),
 * provideView() and the static proxyProvideView each read that view through the module and reject
 * null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceTrendTeamPageModule_ProvideViewFactory implements Factory<RecommendContract.View> {
    /**
     * The only field; it is set once and read on every request.
     */
    private final PerformanceTrendTeamPageModule module;

    @Override
    public RecommendContract.View get() {
        return provideView();
    }

    public PerformanceTrendTeamPageModule_ProvideViewFactory(PerformanceTrendTeamPageModule performanceTrendTeamPageModule) {
        this.module = performanceTrendTeamPageModule;
    }

    public RecommendContract.View provideView() {
        // Throws NullPointerException when the module was given a null view.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerformanceTrendTeamPageModule_ProvideViewFactory create(PerformanceTrendTeamPageModule performanceTrendTeamPageModule) {
        return new PerformanceTrendTeamPageModule_ProvideViewFactory(performanceTrendTeamPageModule);
    }

    /**
     * Needs only the module, so no factory has to be built first.
     */
    public static RecommendContract.View proxyProvideView(PerformanceTrendTeamPageModule performanceTrendTeamPageModule) {
        return Preconditions.checkNotNull(performanceTrendTeamPageModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
