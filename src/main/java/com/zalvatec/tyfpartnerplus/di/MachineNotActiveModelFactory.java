/*
 * Adapts a provider of MachineNotActiveModel into a MachineOrderModel supplier. Each get()
 * delegates to provideModel(), which fetches a result from the provider, passes it through
 * MachineNotActiveModule.provideModel and rejects null. Nothing is cached here, so reuse of the
 * model depends on the provider given to create() or the constructor.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineNotActiveModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineNotActiveModelFactory implements Factory<MachineOrderContract.MachineOrderModel> {
    private final MachineNotActiveModule module;
    private final Provider<MachineNotActiveModel> provider;

    public MachineNotActiveModelFactory(MachineNotActiveModule module, Provider<MachineNotActiveModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public MachineOrderContract.MachineOrderModel get() {
        return provideModel();
    }

    public MachineOrderContract.MachineOrderModel provideModel() {
        return Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineNotActiveModelFactory create(MachineNotActiveModule module, Provider<MachineNotActiveModel> provider) {
        return new MachineNotActiveModelFactory(module, provider);
    }

    /**
     * Makes the same module call and null check as provideModel(), but for a model the caller has
     * already obtained, so the provider is not consulted.
     */
    public static MachineOrderContract.MachineOrderModel proxyProvideModel(MachineNotActiveModule instance, MachineNotActiveModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
