/*
 * Supplies EmptyContract.EmptyModel backed by a NewAgentOpenDetailModel: get() delegates to
 * provideModel(), which fetches a model from modelProvider, routes it through
 * NewAgentOpenDetailModule.provideModel, and throws NullPointerException if the module yields
 * null. The static create() wraps construction and proxyProvideModel() performs the same routing
 * without a factory or provider.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.EmptyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentOpenDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces EmptyContract.EmptyModel by passing the provider's NewAgentOpenDetailModel
 * through the module. Factory is raw, so get() yields Object.
 */
public final class NewAgentOpenDetailModelFactory implements Factory {
    private final NewAgentOpenDetailModule module;
    /**
     * Asked for a value on every provideModel() call; whether that value is shared is up to the
     * provider.
     */
    private final Provider<NewAgentOpenDetailModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public NewAgentOpenDetailModelFactory(NewAgentOpenDetailModule module, Provider<NewAgentOpenDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public EmptyContract.EmptyModel provideModel() {
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewAgentOpenDetailModelFactory create(NewAgentOpenDetailModule module, Provider<NewAgentOpenDetailModel> modelProvider) {
        return new NewAgentOpenDetailModelFactory(module, modelProvider);
    }

    /**
     * Unlike provideModel(), the model here is supplied by the caller, so the provider is never
     * touched.
     */
    public static EmptyContract.EmptyModel proxyProvideModel(NewAgentOpenDetailModule instance, NewAgentOpenDetailModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
