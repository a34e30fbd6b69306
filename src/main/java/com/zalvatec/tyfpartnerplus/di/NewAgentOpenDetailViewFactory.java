/*
 * Exposes the EmptyContract.EmptyView stored in a NewAgentOpenDetailModule to Dagger. Both the
 * instance path (get(), provideView()) and the static proxyProvideView() read the module's view
 * and throw NullPointerException with a fixed message if it is null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAgentOpenDetailViewFactory implements Factory {
    /**
     * The factory's only state; it keeps no view of its own, so each call reflects what the module
     * returns.
     */
    private final NewAgentOpenDetailModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public NewAgentOpenDetailViewFactory(NewAgentOpenDetailModule module) {
        this.module = module;
    }

    public EmptyContract.EmptyView provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewAgentOpenDetailViewFactory create(NewAgentOpenDetailModule module) {
        return new NewAgentOpenDetailViewFactory(module);
    }

    public static EmptyContract.EmptyView proxyProvideView(NewAgentOpenDetailModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
