/*
 * Produces ShareContract.Model for Dagger: get() takes a ServiceAreaModel from modelProvider,
 * passes it through ServiceAreaModule.provideServiceAreaModel, and rejects a null result. The
 * static provideModel runs the same check on a model the caller already has.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ShareContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ServiceAreaModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceAreaModule_ProvideModelFactory implements Factory<ShareContract.Model> {
    private final ServiceAreaModule module;
    /**
     * Consulted on every get(); this class stores no model.
     */
    private final Provider<ServiceAreaModel> modelProvider;

    public ServiceAreaModule_ProvideModelFactory(ServiceAreaModule module, Provider<ServiceAreaModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ShareContract.Model get() {
        return provideModel();
    }

    public static ServiceAreaModule_ProvideModelFactory create(ServiceAreaModule module, Provider<ServiceAreaModel> modelProvider) {
        return new ServiceAreaModule_ProvideModelFactory(module, modelProvider);
    }

    public static ShareContract.Model provideModel(ServiceAreaModule module, ServiceAreaModel model) {
        return Preconditions.checkNotNull(module.provideServiceAreaModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ShareContract.Model provideModel() {
        // The module method name differs from this one, so a rename there must be mirrored here
        // and in the static form.
        return Preconditions.checkNotNull(module.provideServiceAreaModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
