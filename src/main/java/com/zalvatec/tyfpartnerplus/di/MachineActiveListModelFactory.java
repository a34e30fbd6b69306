/*
 * Turns a provider of MachineActiveListModel into a provider of the MyMachineModel contract:
 * provideModel() pulls an instance, routes it through MachineActiveListModule.provideModel and
 * refuses null. create() wires module and provider, while proxyProvideModel skips the provider and
 * applies the same module call and null check to a model already in hand.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineActiveListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides MyMachineModel by calling provider.get() on every request. This class caches nothing,
 * so reuse of the model depends on the provider it was given.
 */
public final class MachineActiveListModelFactory implements Factory<MyMachineContract.MyMachineModel> {
    private final MachineActiveListModule module;
    private final Provider<MachineActiveListModel> provider;

    public MachineActiveListModelFactory(MachineActiveListModule module, Provider<MachineActiveListModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public MyMachineContract.MyMachineModel get() {
        return provideModel();
    }

    public MyMachineContract.MyMachineModel provideModel() {
        // The provider runs before the module, so a failure inside provider.get() surfaces here. A
        // null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineActiveListModelFactory create(MachineActiveListModule module, Provider<MachineActiveListModel> provider) {
        return new MachineActiveListModelFactory(module, provider);
    }

    public static MyMachineContract.MyMachineModel proxyProvideModel(MachineActiveListModule instance, MachineActiveListModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
