/*
 * Exposes RecordContract.Model to Dagger via the module's provideModel. Each get calls
 * provideModel, which obtains an OrganizationMachineChangeModel from modelProvider, lets the
 * module return it and throws NullPointerException if the result is null. proxyProvideModel
 * performs the module call and the check on a model the caller gives.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineChangeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationMachineChangeModule_ProvideModelFactory implements Factory<RecordContract.Model> {
    private final OrganizationMachineChangeModule module;

    /**
     * Invoked once for each provideModel call, never from the constructor.
     */
    private final Provider<OrganizationMachineChangeModel> modelProvider;

    public OrganizationMachineChangeModule_ProvideModelFactory(OrganizationMachineChangeModule module, Provider<OrganizationMachineChangeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RecordContract.Model get() {
        return provideModel();
    }

    public RecordContract.Model provideModel() {
        // Provider first, module second: the module method only sees an already built model.
        RecordContract.Model model = module.provideModel(modelProvider.get());
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationMachineChangeModule_ProvideModelFactory create(OrganizationMachineChangeModule module, Provider<OrganizationMachineChangeModel> modelProvider) {
        return new OrganizationMachineChangeModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Takes the model as an argument, so no provider is consulted.
     */
    public static RecordContract.Model proxyProvideModel(OrganizationMachineChangeModule instance, OrganizationMachineChangeModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
