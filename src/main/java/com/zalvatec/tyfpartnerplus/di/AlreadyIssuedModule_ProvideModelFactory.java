/*
 * Resolves MachineBindContract's model for Dagger by taking an AlreadyIssuedModel from the
 * provider, passing it through AlreadyIssuedModule.provideModel and rejecting null. The static
 * method does the same with a model handed in. No result is kept between calls.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineBindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.AlreadyIssuedModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlreadyIssuedModule_ProvideModelFactory implements Factory {
    private final AlreadyIssuedModule module;

    private final Provider<AlreadyIssuedModel> modelProvider;

    public AlreadyIssuedModule_ProvideModelFactory(AlreadyIssuedModule module, Provider<AlreadyIssuedModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MachineBindContract.Model get() {
        return provide();
    }

    /**
     * Each call asks modelProvider again before calling the module, so repeated calls yield
     * whatever the provider returns each time.
     */
    public MachineBindContract.Model provide() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AlreadyIssuedModule_ProvideModelFactory create(AlreadyIssuedModule module, Provider<AlreadyIssuedModel> modelProvider) {
        return new AlreadyIssuedModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * No provider is used; the caller supplies the model.
     */
    public static MachineBindContract.Model proxyProvideModel(AlreadyIssuedModule instance, AlreadyIssuedModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
