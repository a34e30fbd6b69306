/*
 * Dagger factory exposing the FeedbackContract.View held by a PerformanceTrendModule. Every path
 * goes through the module's provideView and a null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceTrendModule_ProvideViewFactory implements Factory<FeedbackContract.View> {
    private final PerformanceTrendModule module;

    @Override
    public FeedbackContract.View get() {
        return provideView();
    }

    public PerformanceTrendModule_ProvideViewFactory(PerformanceTrendModule performanceTrendModule) {
        this.module = performanceTrendModule;
    }

    public FeedbackContract.View provideView() {
        // A module constructed with a null view makes this throw NullPointerException on the first
        // get().
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module; nothing is requested from it yet.
     */
    public static PerformanceTrendModule_ProvideViewFactory create(PerformanceTrendModule performanceTrendModule) {
        return new PerformanceTrendModule_ProvideViewFactory(performanceTrendModule);
    }

    /**
     * Same result as provideView, for callers with only the module.
     */
    public static FeedbackContract.View proxyProvideView(PerformanceTrendModule performanceTrendModule) {
        return Preconditions.checkNotNull(performanceTrendModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
