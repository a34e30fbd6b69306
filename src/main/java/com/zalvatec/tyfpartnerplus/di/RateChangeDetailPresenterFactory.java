/*
 * Dagger factory for PasswordContract.Model, backed by RateChangeDetailModule. Each get() calls
 * providePresenter, which fetches a RateChangeDetailModel from modelProvider, passes it to the
 * module's provideModel and null-checks the result; it yields the Model. proxyProvidePresenter
 * does the same with a model the caller supplies, bypassing the provider.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PasswordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RateChangeDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateChangeDetailPresenterFactory implements Factory<PasswordContract.Model> {

    private final RateChangeDetailModule module ;
    private final Provider<RateChangeDetailModel> modelProvider;


    @Override
    public PasswordContract.Model get() {
        return providePresenter();
    }

    public RateChangeDetailPresenterFactory(RateChangeDetailModule module, Provider<RateChangeDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public PasswordContract.Model providePresenter() {
        // Nothing is cached, so each call asks modelProvider again. A null result throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RateChangeDetailPresenterFactory create(
            RateChangeDetailModule module, Provider<RateChangeDetailModel> modelProvider) {
        return new RateChangeDetailPresenterFactory(module, modelProvider);
    }

    public static PasswordContract.Model proxyProvidePresenter(
            RateChangeDetailModule module, RateChangeDetailModel modelProvider) {
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
