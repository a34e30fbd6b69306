/*
 * Builds the info screen's contract model for Dagger in one of two ways: through an instance
 * holding a module and a model provider, or through a static call given an already built model.
 * Both routes end in the module's provideModel and a null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysPurchaseOrderInfoContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysPurchaseOrderInfoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes an ActivitysPurchaseOrderInfoModel from the provider through the module and returns it as
 * the ActivitysPurchaseOrderInfoContract model. Nothing is stored, so each call asks the provider again.
 */
public final class ActivitysPurchaseOrderInfoModule_ProvideModelFactory implements Factory {
    private final ActivitysPurchaseOrderInfoModule module;

    /**
     * Consulted once per provide call, before the module method runs, so the model is requested
     * again on every call unless the provider itself caches.
     */
    private final Provider<ActivitysPurchaseOrderInfoModel> activitysPurchaseOrderInfoModelProvider;

    public ActivitysPurchaseOrderInfoModule_ProvideModelFactory(ActivitysPurchaseOrderInfoModule module, Provider<ActivitysPurchaseOrderInfoModel> activitysPurchaseOrderInfoModelProvider) {
        this.module = module;
        this.activitysPurchaseOrderInfoModelProvider = activitysPurchaseOrderInfoModelProvider;
    }

    @Override
    public ActivitysPurchaseOrderInfoContract.Model get() {
        return provide();
    }

    /**
     * Throws NullPointerException with the given message if provideModel returns null, so a null
     * never reaches an injection site.
     */
    public ActivitysPurchaseOrderInfoContract.Model provide() {
        return Preconditions.checkNotNull(module.provideModel(activitysPurchaseOrderInfoModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivitysPurchaseOrderInfoModule_ProvideModelFactory create(ActivitysPurchaseOrderInfoModule module, Provider<ActivitysPurchaseOrderInfoModel> activitysPurchaseOrderInfoModelProvider) {
        return new ActivitysPurchaseOrderInfoModule_ProvideModelFactory(module, activitysPurchaseOrderInfoModelProvider);
    }

    /**
     * Skips the provider: the caller passes the model in, and only the module call and the null
     * check remain.
     */
    public static ActivitysPurchaseOrderInfoContract.Model proxyProvideModel(ActivitysPurchaseOrderInfoModule instance, ActivitysPurchaseOrderInfoModel activitysPurchaseOrderInfoModel) {
        return Preconditions.checkNotNull(instance.provideModel(activitysPurchaseOrderInfoModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
