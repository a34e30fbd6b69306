/*
 * Dagger Factory for SettingsContract.Model, driven by the module's provideModel. get calls
 * provideModel, which draws an OrganizationMachinePurchaseOrderListModel from modelProvider, gives
 * it to module.provideModel and throws NullPointerException if the outcome is null. The static
 * create builds a new factory from a module and a provider, and proxyProvideModel applies the
 * module call and the check to a model passed in directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SettingsContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachinePurchaseOrderListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationMachinePurchaseOrderListModule_ProvideModelFactory implements Factory<SettingsContract.Model> {
    private final OrganizationMachinePurchaseOrderListModule module;

    /**
     * Asked once per provideModel call, so any reuse of one model across calls comes from this
     * provider.
     */
    private final Provider<OrganizationMachinePurchaseOrderListModel> modelProvider;

    public OrganizationMachinePurchaseOrderListModule_ProvideModelFactory(OrganizationMachinePurchaseOrderListModule module, Provider<OrganizationMachinePurchaseOrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SettingsContract.Model get() {
        return provideModel();
    }

    public SettingsContract.Model provideModel() {
        // The provider is called before the module method, so errors from building the model
        // surface ahead of the null check.
        SettingsContract.Model model = module.provideModel(modelProvider.get());
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationMachinePurchaseOrderListModule_ProvideModelFactory create(OrganizationMachinePurchaseOrderListModule module, Provider<OrganizationMachinePurchaseOrderListModel> modelProvider) {
        return new OrganizationMachinePurchaseOrderListModule_ProvideModelFactory(module, modelProvider);
    }

    public static SettingsContract.Model proxyProvideModel(OrganizationMachinePurchaseOrderListModule instance, OrganizationMachinePurchaseOrderListModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
