/*
 * Factory that yields the DeliverMachineModel2 for a DeliverMachineModule: each get() first pulls
 * a DeliverMachineModel from modelProvider, then passes it to the module's provideModel through
 * the static proxyProvideModel, which rejects null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DeliverMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DeliverMachineModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliverMachineModule_ProvideModelFactory implements Factory<DeliverMachineContract.DeliverMachineModel2> {
    private final DeliverMachineModule module;
    /**
     * Asked afresh on every get(); whether that yields a new or a shared model depends on this
     * provider, not on the factory.
     */
    private final Provider<DeliverMachineModel> modelProvider;

    @Override
    public DeliverMachineContract.DeliverMachineModel2 get() {
        return provideModel();
    }

    public DeliverMachineModule_ProvideModelFactory(DeliverMachineModule module, Provider<DeliverMachineModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public DeliverMachineContract.DeliverMachineModel2 provideModel() {
        return proxyProvideModel(this.module, this.modelProvider.get());
    }

    public static DeliverMachineModule_ProvideModelFactory create(DeliverMachineModule module, Provider<DeliverMachineModel> modelProvider) {
        return new DeliverMachineModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * A null from provideModel, such as when the provider handed back null, ends in
     * NullPointerException with this message.
     */
    public static DeliverMachineContract.DeliverMachineModel2 proxyProvideModel(DeliverMachineModule instance, DeliverMachineModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
