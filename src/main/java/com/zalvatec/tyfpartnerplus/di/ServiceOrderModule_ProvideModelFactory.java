/*
 * Supplies ServiceSheetContract.Model for Dagger by routing a ServiceOrderModel through
 * ServiceOrderModule.provideServiceOrderModel and rejecting null. get() draws the model from
 * modelProvider, while the static provideModel accepts one directly, so both paths share the
 * module call and the check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ServiceSheetContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ServiceOrderModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceOrderModule_ProvideModelFactory implements Factory<ServiceSheetContract.Model> {
    private final ServiceOrderModule module;
    /**
     * Asked on every get(); nothing is kept in this factory.
     */
    private final Provider<ServiceOrderModel> modelProvider;

    public ServiceOrderModule_ProvideModelFactory(ServiceOrderModule module, Provider<ServiceOrderModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ServiceSheetContract.Model get() {
        return provideModel();
    }

    public static ServiceOrderModule_ProvideModelFactory create(ServiceOrderModule module, Provider<ServiceOrderModel> modelProvider) {
        return new ServiceOrderModule_ProvideModelFactory(module, modelProvider);
    }

    public static ServiceSheetContract.Model provideModel(ServiceOrderModule module, ServiceOrderModel model) {
        return Preconditions.checkNotNull(module.provideServiceOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ServiceSheetContract.Model provideModel() {
        // The module's method name differs from this one; renaming it there needs the same change
        // here and in the static form.
        return Preconditions.checkNotNull(module.provideServiceOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
