/*
 * Produces SystemNotificationContract.Model for Dagger: get() pulls a SystemNotificationModel from
 * modelProvider, passes it through SystemNotificationModule, and rejects a null result. The static
 * provideModel performs the same call and check on a model the caller already has, without
 * touching any provider.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SystemNotificationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SystemNotificationModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SystemNotificationContract.Model via module.provideSystemNotificationModel; that method name
 * differs from this factory's, so renaming it there needs a matching change here.
 */
public final class SystemNotificationModule_ProvideModelFactory implements Factory<SystemNotificationContract.Model> {
    private final SystemNotificationModule module;
    /**
     * Queried on every get(); whether a new SystemNotificationModel comes back each time depends
     * on how this provider is bound.
     */
    private final Provider<SystemNotificationModel> modelProvider;

    public SystemNotificationModule_ProvideModelFactory(SystemNotificationModule module, Provider<SystemNotificationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SystemNotificationContract.Model get() {
        return provideModel();
    }

    public static SystemNotificationModule_ProvideModelFactory create(SystemNotificationModule module, Provider<SystemNotificationModel> modelProvider) {
        return new SystemNotificationModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Used when the caller holds a module and a model but no factory instance.
     */
    public static SystemNotificationContract.Model provideModel(SystemNotificationModule module, SystemNotificationModel model) {
        return Preconditions.checkNotNull(module.provideSystemNotificationModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SystemNotificationContract.Model provideModel() {
        // A null from the module throws NullPointerException with the quoted message rather than
        // being returned.
        return Preconditions.checkNotNull(module.provideSystemNotificationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
