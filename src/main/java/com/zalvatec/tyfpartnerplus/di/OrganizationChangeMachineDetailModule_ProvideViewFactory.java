/*
 * Adapts a module's provideView into a Dagger Factory for UnbindDetailContract.View. Both the
 * instance path (get, then provideView) and the static proxy call module.provideView and pass the
 * result through Preconditions.checkNotNull.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's View on every get(). A null view fails here with NullPointerException
 * instead of reaching the injection target.
 */
public final class OrganizationChangeMachineDetailModule_ProvideViewFactory implements Factory<UnbindDetailContract.View> {
    /**
     * Source of every view returned; nothing is cached here, so each call asks the module again.
     */
    private final OrganizationChangeBindOrderPageModule module;

    public OrganizationChangeMachineDetailModule_ProvideViewFactory(OrganizationChangeBindOrderPageModule module) {
        this.module = module;
    }

    @Override
    public UnbindDetailContract.View get() {
        return provideView();
    }

    public UnbindDetailContract.View provideView() {
        UnbindDetailContract.View view = module.provideView();
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationChangeMachineDetailModule_ProvideViewFactory create(OrganizationChangeBindOrderPageModule module) {
        return new OrganizationChangeMachineDetailModule_ProvideViewFactory(module);
    }

    /**
     * For a caller that already holds a module, this returns the same checked value a factory
     * built on that instance would, without creating the factory.
     */
    public static UnbindDetailContract.View proxyProvideView(OrganizationChangeBindOrderPageModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
