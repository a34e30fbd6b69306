/*
 * Dagger Factory for PartnerOrderContract.Model. A call to get runs provideModel, which fetches an
 * OrganizationMachineChangeOrderListModel from modelProvider, routes it through
 * module.provideModel and throws NullPointerException with a fixed message if the result is null.
 * The static proxyProvideModel runs the same module call and check on a model the caller supplies,
 * and create simply builds a new factory.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineChangeOrderListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationMachineChangeOrderListModule_ProvideModelFactory implements Factory<PartnerOrderContract.Model> {
    private final OrganizationMachineChangeOrderListModule module;

    /**
     * Its get is called once per provideModel call, so this factory adds no caching of its own.
     */
    private final Provider<OrganizationMachineChangeOrderListModel> modelProvider;

    public OrganizationMachineChangeOrderListModule_ProvideModelFactory(OrganizationMachineChangeOrderListModule module, Provider<OrganizationMachineChangeOrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PartnerOrderContract.Model get() {
        return provideModel();
    }

    public PartnerOrderContract.Model provideModel() {
        PartnerOrderContract.Model model = module.provideModel(modelProvider.get());
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationMachineChangeOrderListModule_ProvideModelFactory create(OrganizationMachineChangeOrderListModule module, Provider<OrganizationMachineChangeOrderListModel> modelProvider) {
        return new OrganizationMachineChangeOrderListModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Bypasses modelProvider entirely and uses the model argument.
     */
    public static PartnerOrderContract.Model proxyProvideModel(OrganizationMachineChangeOrderListModule instance, OrganizationMachineChangeOrderListModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
