/*
 * Dagger factory returning the PartnerDataContract.View kept in a PerformanceTrendPageModule.
 * get(), provideView() and proxyProvideView all read the module's view and reject null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceTrendPageModule_ProvideViewFactory implements Factory<PartnerDataContract.View> {
    /**
     * Sole state, fixed at construction; views come from it on every call.
     */
    private final PerformanceTrendPageModule module;

    @Override
    public PartnerDataContract.View get() {
        return provideView();
    }

    public PerformanceTrendPageModule_ProvideViewFactory(PerformanceTrendPageModule performanceTrendPageModule) {
        this.module = performanceTrendPageModule;
    }

    public PartnerDataContract.View provideView() {
        // If the module holds a null view, this throws NullPointerException instead of returning
        // null.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerformanceTrendPageModule_ProvideViewFactory create(PerformanceTrendPageModule performanceTrendPageModule) {
        return new PerformanceTrendPageModule_ProvideViewFactory(performanceTrendPageModule);
    }

    /**
     * Static form that needs only the module and no factory instance.
     */
    public static PartnerDataContract.View proxyProvideView(PerformanceTrendPageModule performanceTrendPageModule) {
        return Preconditions.checkNotNull(performanceTrendPageModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
