/*
 * Resolves FullBillContract.FullBillModel for Dagger from a NotificationListFragmentModel. A call
 * to get() or provideModel() runs three steps in order: modelProvider.get(),
 * NotificationListFragmentModule.provideModel(model), then a null check that throws
 * NullPointerException with a fixed message. create() builds the factory, and proxyProvideModel()
 * runs the last two steps on a caller-supplied model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NotificationListFragmentModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces FullBillContract.FullBillModel by passing the provider's
 * NotificationListFragmentModel through the module. Factory is used raw, so get() returns Object
 * and callers must cast.
 */
public final class NotificationListFragmentModelFactory implements Factory {
    private final NotificationListFragmentModule module;
    /**
     * Consulted on each provideModel() call; this class stores no model between calls.
     */
    private final Provider<NotificationListFragmentModel> modelProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public NotificationListFragmentModelFactory(NotificationListFragmentModule module, Provider<NotificationListFragmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public FullBillContract.FullBillModel provideModel() {
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NotificationListFragmentModelFactory create(NotificationListFragmentModule module, Provider<NotificationListFragmentModel> modelProvider) {
        return new NotificationListFragmentModelFactory(module, modelProvider);
    }

    /**
     * The provider is bypassed here, so the caller decides which model instance is passed on.
     */
    public static FullBillContract.FullBillModel proxyProvideModel(NotificationListFragmentModule instance, NotificationListFragmentModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
