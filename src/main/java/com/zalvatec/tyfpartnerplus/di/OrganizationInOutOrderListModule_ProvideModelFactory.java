/*
 * Provides OrganizationOrderContract.Model to Dagger through the module's provideModel. Every get
 * goes to provideModel, which pulls an OrganizationInOutOrderListModel from modelProvider, passes
 * it to the module and throws NullPointerException on a null result. The static proxyProvideModel
 * skips the provider and uses the model argument.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationInOutOrderListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationInOutOrderListModule_ProvideModelFactory implements Factory<OrganizationOrderContract.Model> {
    private final OrganizationInOutOrderListModule module;

    /**
     * Called anew on each provideModel call, so instance sharing follows this provider, not this
     * class.
     */
    private final Provider<OrganizationInOutOrderListModel> modelProvider;

    public OrganizationInOutOrderListModule_ProvideModelFactory(OrganizationInOutOrderListModule module, Provider<OrganizationInOutOrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OrganizationOrderContract.Model get() {
        return provideModel();
    }

    public OrganizationOrderContract.Model provideModel() {
        OrganizationOrderContract.Model model = module.provideModel(modelProvider.get());
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call builds a separate factory; the module and provider are only stored, not invoked,
     * until get is called.
     */
    public static OrganizationInOutOrderListModule_ProvideModelFactory create(OrganizationInOutOrderListModule module, Provider<OrganizationInOutOrderListModel> modelProvider) {
        return new OrganizationInOutOrderListModule_ProvideModelFactory(module, modelProvider);
    }

    public static OrganizationOrderContract.Model proxyProvideModel(OrganizationInOutOrderListModule instance, OrganizationInOutOrderListModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
