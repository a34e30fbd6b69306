/*
 * Produces the PurchaseOrderListContract model for Dagger by fetching an
 * ActivitysPurchaseOrderListModel from a provider, passing it through the module and refusing
 * null. A static variant does the same with a model the caller supplies. Nothing is cached, so
 * each get asks the provider again.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysPurchaseOrderListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitysPurchaseOrderListModule_ProvideModelFactory implements Factory {
    private final ActivitysPurchaseOrderListModule module;

    private final Provider<ActivitysPurchaseOrderListModel> activitysPurchaseOrderListModelProvider;

    public ActivitysPurchaseOrderListModule_ProvideModelFactory(ActivitysPurchaseOrderListModule module, Provider<ActivitysPurchaseOrderListModel> activitysPurchaseOrderListModelProvider) {
        this.module = module;
        this.activitysPurchaseOrderListModelProvider = activitysPurchaseOrderListModelProvider;
    }

    @Override
    public PurchaseOrderListContract.Model get() {
        return provide();
    }

    /**
     * The provider runs first and its result is the module's only input. A null from the provider
     * therefore surfaces here as NullPointerException after provideModel returns it.
     */
    public PurchaseOrderListContract.Model provide() {
        return Preconditions.checkNotNull(module.provideModel(activitysPurchaseOrderListModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivitysPurchaseOrderListModule_ProvideModelFactory create(ActivitysPurchaseOrderListModule module, Provider<ActivitysPurchaseOrderListModel> activitysPurchaseOrderListModelProvider) {
        return new ActivitysPurchaseOrderListModule_ProvideModelFactory(module, activitysPurchaseOrderListModelProvider);
    }

    /**
     * Used when the model already exists; no provider is touched.
     */
    public static PurchaseOrderListContract.Model proxyProvideModel(ActivitysPurchaseOrderListModule instance, ActivitysPurchaseOrderListModel activitysPurchaseOrderListModel) {
        return Preconditions.checkNotNull(instance.provideModel(activitysPurchaseOrderListModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
