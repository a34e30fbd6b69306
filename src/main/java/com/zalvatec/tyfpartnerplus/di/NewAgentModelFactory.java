/*
 * Resolves NewAgentContract.NewAgentModel for Dagger: each request pulls a NewAgentModel from
 * modelProvider, passes it through NewAgentModule.provideModel, and null-checks the result before
 * returning it. create() and the constructor are interchangeable; proxyProvideModel() does the
 * same with a caller-supplied model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.NewAgentContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces NewAgentContract.NewAgentModel from the provider's NewAgentModel via the module. get() returns
 * Object because Factory is raw.
 */
public final class NewAgentModelFactory implements Factory {
    private final NewAgentModule module;
    /**
     * Called anew on each get(); the factory holds no cached model.
     */
    private final Provider<NewAgentModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public NewAgentModelFactory(NewAgentModule module, Provider<NewAgentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public NewAgentContract.NewAgentModel provideModel() {
        // If the module returned null, Dagger's Preconditions throws NullPointerException carrying
        // the message below rather than letting null reach the injection site.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewAgentModelFactory create(NewAgentModule module, Provider<NewAgentModel> modelProvider) {
        return new NewAgentModelFactory(module, modelProvider);
    }

    public static NewAgentContract.NewAgentModel proxyProvideModel(NewAgentModule instance, NewAgentModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
