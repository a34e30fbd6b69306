/*
 * Builds MachineContract.Model on request through the module's provideModel. The path is get, then
 * provideModel, which asks modelProvider for an OrganizationMachineNoActiveModel, passes it to
 * module.provideModel and fails with NullPointerException on null. proxyProvideModel runs the
 * module call and the check with a model the caller gives.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineNoActiveModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationMachineNoActiveModule_ProvideModelFactory implements Factory<MachineContract.Model> {
    private final OrganizationMachineNoActiveModule module;

    /**
     * Polled once per provideModel call; the factory never stores the model it gets.
     */
    private final Provider<OrganizationMachineNoActiveModel> modelProvider;

    public OrganizationMachineNoActiveModule_ProvideModelFactory(OrganizationMachineNoActiveModule module, Provider<OrganizationMachineNoActiveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MachineContract.Model get() {
        return provideModel();
    }

    public MachineContract.Model provideModel() {
        MachineContract.Model model = module.provideModel(modelProvider.get());
        // A null here can only come from a null model, since the module returns its argument
        // unchanged.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationMachineNoActiveModule_ProvideModelFactory create(OrganizationMachineNoActiveModule module, Provider<OrganizationMachineNoActiveModel> modelProvider) {
        return new OrganizationMachineNoActiveModule_ProvideModelFactory(module, modelProvider);
    }

    public static MachineContract.Model proxyProvideModel(OrganizationMachineNoActiveModule instance, OrganizationMachineNoActiveModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
