/*
 * Supplies NotificationContract.NotificationModel backed by a NotificationListModel:
 * provideModel() gets a model from modelProvider, passes it through
 * NotificationListModule.provideModel, and throws NullPointerException if the result is null.
 * get() forwards to provideModel(); create() and proxyProvideModel() provide the same construction
 * and routing statically, the latter with a caller-supplied model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.NotificationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NotificationListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces NotificationContract.NotificationModel from the provider's NotificationListModel via the
 * module. Factory is raw, so get() returns Object.
 */
public final class NotificationListModelFactory implements Factory {
    private final NotificationListModule module;
    /**
     * Asked again on every request; two get() calls mean two provider calls.
     */
    private final Provider<NotificationListModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public NotificationListModelFactory(NotificationListModule module, Provider<NotificationListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public NotificationContract.NotificationModel provideModel() {
        // The provider call comes before the module call, so a provider failure propagates before
        // the module is reached.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NotificationListModelFactory create(NotificationListModule module, Provider<NotificationListModel> modelProvider) {
        return new NotificationListModelFactory(module, modelProvider);
    }

    public static NotificationContract.NotificationModel proxyProvideModel(NotificationListModule instance, NotificationListModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
