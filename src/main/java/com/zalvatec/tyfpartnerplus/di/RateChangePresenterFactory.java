/*
 * Dagger factory for ProfileContract.Model, built on RateChangeModule. get() calls
 * providePresenter, which fetches a RateChangeModel from modelProvider, passes it to the module's
 * provideModel and null-checks what comes back. create wraps the module and provider, while
 * proxyProvidePresenter takes a ready RateChangeModel instead of a provider.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ProfileContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RateChangeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateChangePresenterFactory implements Factory<ProfileContract.Model> {

    private final RateChangeModule module ;
    private final Provider<RateChangeModel> modelProvider;


    @Override
    public ProfileContract.Model get() {
        return providePresenter();
    }

    public RateChangePresenterFactory(RateChangeModule module, Provider<RateChangeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public ProfileContract.Model providePresenter() {
        // No caching: every call asks modelProvider again, and a null from the module throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RateChangePresenterFactory create(
            RateChangeModule module, Provider<RateChangeModel> modelProvider) {
        return new RateChangePresenterFactory(module, modelProvider);
    }

    public static ProfileContract.Model proxyProvidePresenter(
            RateChangeModule module, RateChangeModel modelProvider) {
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
