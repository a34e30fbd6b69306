/*
 * Supplies the RateFeeContract.RateFeeView held by a NewAgentOpenModule, going back to the module
 * on each call and throwing NullPointerException if it holds null. The static proxyProvideView()
 * does the same for a module passed in directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RateFeeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAgentOpenViewFactory implements Factory {
    private final NewAgentOpenModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public NewAgentOpenViewFactory(NewAgentOpenModule module) {
        this.module = module;
    }

    public RateFeeContract.RateFeeView provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; offered so callers can build the factory statically.
     */
    public static NewAgentOpenViewFactory create(NewAgentOpenModule module) {
        return new NewAgentOpenViewFactory(module);
    }

    public static RateFeeContract.RateFeeView proxyProvideView(NewAgentOpenModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
