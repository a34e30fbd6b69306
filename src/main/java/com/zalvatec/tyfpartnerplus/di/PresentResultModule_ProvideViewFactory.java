/*
 * Dagger factory for the HelpContract.View held by a PresentResultModule. get(), provideView() and
 * proxyProvideView each read the module's view and reject null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.HelpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentResultModule_ProvideViewFactory implements Factory<HelpContract.View> {
    /**
     * The sole state, set once at construction.
     */
    private final PresentResultModule module;

    @Override
    public HelpContract.View get() {
        return provideView();
    }

    public PresentResultModule_ProvideViewFactory(PresentResultModule presentResultModule) {
        this.module = presentResultModule;
    }

    public HelpContract.View provideView() {
        // A null view in the module makes this throw NullPointerException.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresentResultModule_ProvideViewFactory create(PresentResultModule presentResultModule) {
        // Wraps the module; nothing is read from it yet.
        return new PresentResultModule_ProvideViewFactory(presentResultModule);
    }

    /**
     * Static form that uses only the module.
     */
    public static HelpContract.View proxyProvideView(PresentResultModule presentResultModule) {
        return Preconditions.checkNotNull(presentResultModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
