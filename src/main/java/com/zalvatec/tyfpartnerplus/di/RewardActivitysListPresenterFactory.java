/*
 * Dagger factory for RewardActivityContract.Model, built on RewardActivitysListModule. get()
 * delegates to providePresenter, which takes a RewardActivitysListModel from modelProvider, hands
 * it to the module's provideModel and null-checks the result. create wraps the module and
 * provider, while proxyProvidePresenter works on a model the caller already holds and skips the
 * provider.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RewardActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RewardActivitysListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardActivitysListPresenterFactory implements Factory<RewardActivityContract.Model> {

    private final RewardActivitysListModule module ;
    /**
     * Asked once per get(); the factory caches nothing.
     */
    private final Provider<RewardActivitysListModel> modelProvider;


    @Override
    public RewardActivityContract.Model get() {
        return providePresenter();
    }

    public RewardActivitysListPresenterFactory(RewardActivitysListModule module, Provider<RewardActivitysListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public RewardActivityContract.Model providePresenter() {
        // A null from provideModel throws a NullPointerException with this message, so no null
        // Model is injected.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RewardActivitysListPresenterFactory create(
            RewardActivitysListModule module, Provider<RewardActivitysListModel> modelProvider) {
        return new RewardActivitysListPresenterFactory(module, modelProvider);
    }

    public static RewardActivityContract.Model proxyProvidePresenter(
            RewardActivitysListModule module, RewardActivitysListModel modelProvider) {
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
