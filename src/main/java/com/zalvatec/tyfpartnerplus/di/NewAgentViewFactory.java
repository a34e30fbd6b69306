/*
 * Hands Dagger the NewAgentContract.NewAgentView stored in a NewAgentModule; get() forwards to
 * provideView(), which reads the module and throws NullPointerException with a fixed message when
 * the view is null. proxyProvideView() applies the same check without a factory instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.NewAgentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAgentViewFactory implements Factory {
    /**
     * The factory's only state; no view is cached.
     */
    private final NewAgentModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public NewAgentViewFactory(NewAgentModule module) {
        this.module = module;
    }

    public NewAgentContract.NewAgentView provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewAgentViewFactory create(NewAgentModule module) {
        return new NewAgentViewFactory(module);
    }

    public static NewAgentContract.NewAgentView proxyProvideView(NewAgentModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
