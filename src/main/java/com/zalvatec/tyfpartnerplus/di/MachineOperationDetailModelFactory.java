/*
 * Supplies ChangeOrderModel backed by MachineOperationDetailModel. provideModel() pulls an
 * instance from the provider, passes it through MachineOperationDetailModule.provideModel, which
 * returns it unchanged, and rejects null. get() adds nothing beyond that, and proxyProvideModel
 * repeats the module call and check for a model the caller supplies.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineOperationDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineOperationDetailModelFactory implements Factory<ChangeOrderContract.ChangeOrderModel> {
    private final MachineOperationDetailModule module;
    /**
     * Queried on every provideModel() call. This class keeps no instance, so whether callers share
     * one model is up to the provider.
     */
    private final Provider<MachineOperationDetailModel> provider;

    public MachineOperationDetailModelFactory(MachineOperationDetailModule module, Provider<MachineOperationDetailModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ChangeOrderContract.ChangeOrderModel get() {
        return provideModel();
    }

    public ChangeOrderContract.ChangeOrderModel provideModel() {
        return Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineOperationDetailModelFactory create(MachineOperationDetailModule module, Provider<MachineOperationDetailModel> provider) {
        return new MachineOperationDetailModelFactory(module, provider);
    }

    public static ChangeOrderContract.ChangeOrderModel proxyProvideModel(MachineOperationDetailModule instance, MachineOperationDetailModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
