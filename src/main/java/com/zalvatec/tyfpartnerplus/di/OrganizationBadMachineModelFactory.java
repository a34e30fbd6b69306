/*
 * Resolves PageListContract.Model from an OrganizationBadMachineModel for Dagger. Every
 * provideModel() call, reached directly or through get(), fetches a model from modelProvider,
 * hands it to OrganizationBadMachineModule.provideModel, and throws NullPointerException with a
 * fixed message if the result is null. proxyProvideModel() skips the provider and runs the module
 * call and null check on a given model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PageListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationBadMachineModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces PageListContract.Model by passing the provider's
 * OrganizationBadMachineModel through the module. Factory is raw, so get() returns Object and
 * callers cast.
 */
public final class OrganizationBadMachineModelFactory implements Factory {
    private final OrganizationBadMachineModule module;
    /**
     * Nothing is stored between calls, so each request reaches this provider.
     */
    private final Provider<OrganizationBadMachineModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public OrganizationBadMachineModelFactory(OrganizationBadMachineModule module, Provider<OrganizationBadMachineModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public PageListContract.Model provideModel() {
        // The fixed message names the rule the check keeps: a binding not marked @Nullable must
        // not produce null.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationBadMachineModelFactory create(OrganizationBadMachineModule module, Provider<OrganizationBadMachineModel> modelProvider) {
        return new OrganizationBadMachineModelFactory(module, modelProvider);
    }

    public static PageListContract.Model proxyProvideModel(OrganizationBadMachineModule instance, OrganizationBadMachineModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
