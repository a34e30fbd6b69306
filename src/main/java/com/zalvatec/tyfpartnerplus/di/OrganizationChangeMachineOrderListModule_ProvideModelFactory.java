/*
 * Wraps the module's provideModel as a Dagger Factory for DetailContract.Model. A request takes a
 * concrete model from modelProvider, hands it to module.provideModel and rejects a null result
 * with NullPointerException. The static proxyProvideModel repeats the module call and the check
 * for a caller that already holds a module and a model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeMachineOrderListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationChangeMachineOrderListModule_ProvideModelFactory implements Factory<DetailContract.Model> {
    private final OrganizationChangeMachineOrderListModule module;

    /**
     * Asked once per provideModel call; whether repeated calls share one model is up to this
     * provider.
     */
    private final Provider<OrganizationChangeMachineOrderListModel> modelProvider;

    public OrganizationChangeMachineOrderListModule_ProvideModelFactory(OrganizationChangeMachineOrderListModule module, Provider<OrganizationChangeMachineOrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DetailContract.Model get() {
        return provideModel();
    }

    public DetailContract.Model provideModel() {
        // The provider runs first, so an exception while building the concrete model propagates
        // before the null check.
        DetailContract.Model model = module.provideModel(modelProvider.get());
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationChangeMachineOrderListModule_ProvideModelFactory create(OrganizationChangeMachineOrderListModule module, Provider<OrganizationChangeMachineOrderListModel> modelProvider) {
        return new OrganizationChangeMachineOrderListModule_ProvideModelFactory(module, modelProvider);
    }

    public static DetailContract.Model proxyProvideModel(OrganizationChangeMachineOrderListModule instance, OrganizationChangeMachineOrderListModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
