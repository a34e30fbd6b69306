/*
 * Adapts RewardActivitysListModule.provideView() to Dagger's Factory interface so a component can
 * request RewardActivityContract.View. The get() path and the static path both go through the same
 * null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RewardActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RewardActivityContract.View from RewardActivitysListModule without caching: every
 * get() asks the module again.
 */
public final class ActivityModule_ProvideViewFactory implements Factory<RewardActivityContract.View> {
    private final RewardActivitysListModule module;

    public ActivityModule_ProvideViewFactory(RewardActivitysListModule module) {
        this.module = module;
    }

    @Override
    public RewardActivityContract.View get() {
        return provideView();
    }

    public static ActivityModule_ProvideViewFactory create(RewardActivitysListModule module) {
        return new ActivityModule_ProvideViewFactory(module);
    }

    /**
     * Static form for callers that hold a module but no factory; a null from the module raises
     * NullPointerException with the quoted message.
     */
    public static RewardActivityContract.View provideView(RewardActivitysListModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public RewardActivityContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
