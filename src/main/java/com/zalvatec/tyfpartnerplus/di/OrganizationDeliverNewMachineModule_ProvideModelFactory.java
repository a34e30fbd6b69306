/*
 * Dagger Factory for ExpressContract.Model built on the module's provideModel. get and
 * provideModel fetch an OrganizationDeliverNewMachineModel from modelProvider, let the module
 * return it as the contract type, and throw NullPointerException if that is null.
 * proxyProvideModel does the same with a model the caller supplies.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ExpressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationDeliverNewMachineModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationDeliverNewMachineModule_ProvideModelFactory implements Factory<ExpressContract.Model> {
    private final OrganizationDeliverNewMachineModule module;

    /**
     * Consulted once for each provideModel call; this class keeps no model between calls.
     */
    private final Provider<OrganizationDeliverNewMachineModel> modelProvider;

    public OrganizationDeliverNewMachineModule_ProvideModelFactory(OrganizationDeliverNewMachineModule module, Provider<OrganizationDeliverNewMachineModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ExpressContract.Model get() {
        return provideModel();
    }

    public ExpressContract.Model provideModel() {
        ExpressContract.Model model = module.provideModel(modelProvider.get());
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationDeliverNewMachineModule_ProvideModelFactory create(OrganizationDeliverNewMachineModule module, Provider<OrganizationDeliverNewMachineModel> modelProvider) {
        return new OrganizationDeliverNewMachineModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * No provider is involved here, so the caller decides which model instance goes in.
     */
    public static ExpressContract.Model proxyProvideModel(OrganizationDeliverNewMachineModule instance, OrganizationDeliverNewMachineModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
