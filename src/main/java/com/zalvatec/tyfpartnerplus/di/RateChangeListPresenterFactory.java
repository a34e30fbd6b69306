/*
 * Dagger factory for RateChangeContract.Model. providePresenter, reached through get(), takes a
 * RateChangeLisstModel from modelProvider, runs it through RateChangeListModule.provideModel and
 * null-checks the result. create wraps a module and a provider. proxyProvidePresenter applies the
 * module to a model that is already built and never touches a provider.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RateChangeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RateChangeLisstModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateChangeListPresenterFactory implements Factory<RateChangeContract.Model> {

    private final RateChangeListModule module ;
    /**
     * Asked once per get(). The factory keeps no copy, so reuse of an instance depends on this
     * provider.
     */
    private final Provider<RateChangeLisstModel> modelProvider;


    @Override
    public RateChangeContract.Model get() {
        return providePresenter();
    }

    public RateChangeListPresenterFactory(RateChangeListModule module, Provider<RateChangeLisstModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public RateChangeContract.Model providePresenter() {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RateChangeListPresenterFactory create(
            RateChangeListModule module, Provider<RateChangeLisstModel> modelProvider) {
        return new RateChangeListPresenterFactory(module, modelProvider);
    }

    public static RateChangeContract.Model proxyProvidePresenter(
            RateChangeListModule module, RateChangeLisstModel modelProvider) {
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
