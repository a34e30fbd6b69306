/*
 * Factory for the FeedBackModel2 binding: get() calls provideModel(), which asks modelProvider for
 * a FeedBackModel and hands it, with the module, to proxyProvideModel for the null-checked result.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.FeedBackContract;
import com.zalvatec.tyfpartnerplus.mvp.model.FeedBackModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideModelFactory implements Factory<FeedBackContract.FeedBackModel2> {
    private final FeedBackModule module;
    /**
     * Consulted on each get(); the factory keeps no instance, so any reuse of the model comes from
     * the provider or from whatever wraps this factory.
     */
    private final Provider<FeedBackModel> modelProvider;

    @Override
    public FeedBackContract.FeedBackModel2 get() {
        return provideModel();
    }

    public FeedBackModule_ProvideModelFactory(FeedBackModule module, Provider<FeedBackModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public FeedBackContract.FeedBackModel2 provideModel() {
        return proxyProvideModel(this.module, this.modelProvider.get());
    }

    public static FeedBackModule_ProvideModelFactory create(FeedBackModule module, Provider<FeedBackModel> modelProvider) {
        return new FeedBackModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Static, so the same checked call works without a factory; a null from provideModel throws
     * NullPointerException.
     */
    public static FeedBackContract.FeedBackModel2 proxyProvideModel(FeedBackModule instance, FeedBackModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
