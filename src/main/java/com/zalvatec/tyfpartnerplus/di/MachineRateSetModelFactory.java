/*
 * Supplies ApplicationModel backed by MachineRateSetModel. Each get() runs provideModel(), which
 * takes an instance from the provider, passes it through MachineRateSetModule.provideModel and
 * throws NullPointerException on a null result. create() wraps the constructor, and
 * proxyProvideModel applies the module call and check to a model the caller already has.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ApplicationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineRateSetModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineRateSetModelFactory implements Factory<ApplicationContract.ApplicationModel> {
    private final MachineRateSetModule module;
    /**
     * Consulted on each provideModel() call and never cached here, so the provider decides whether
     * instances are shared.
     */
    private final Provider<MachineRateSetModel> provider;

    public MachineRateSetModelFactory(MachineRateSetModule module, Provider<MachineRateSetModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ApplicationContract.ApplicationModel get() {
        return provideModel();
    }

    public ApplicationContract.ApplicationModel provideModel() {
        return Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineRateSetModelFactory create(MachineRateSetModule module, Provider<MachineRateSetModel> provider) {
        return new MachineRateSetModelFactory(module, provider);
    }

    public static ApplicationContract.ApplicationModel proxyProvideModel(MachineRateSetModule instance, MachineRateSetModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
