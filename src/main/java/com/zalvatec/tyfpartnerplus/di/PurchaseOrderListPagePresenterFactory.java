/*
 * Dagger factory for PurchaseOrderFilterContract.Model. Each get() goes through providePresenter,
 * which takes one PurchaseOrderListPageModel from modelProvider and hands it to
 * PurchaseOrderListPageModule.provideModel; the method returns the Model, not a presenter. create
 * builds an instance from the module and provider, and proxyProvidePresenter performs the same
 * module call on a model the caller has already resolved.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderFilterContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PurchaseOrderListPageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseOrderListPagePresenterFactory implements Factory<PurchaseOrderFilterContract.Model> {

    private final PurchaseOrderListPageModule module ;
    private final Provider<PurchaseOrderListPageModel> modelProvider;


    @Override
    public PurchaseOrderFilterContract.Model get() {
        return providePresenter();
    }

    public PurchaseOrderListPagePresenterFactory(PurchaseOrderListPageModule module, Provider<PurchaseOrderListPageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public PurchaseOrderFilterContract.Model providePresenter() {
        // modelProvider.get() runs on every call and nothing is cached, so whether callers share a
        // model depends on that provider. A null from the module raises a NullPointerException.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseOrderListPagePresenterFactory create(
            PurchaseOrderListPageModule module, Provider<PurchaseOrderListPageModel> modelProvider) {
        return new PurchaseOrderListPagePresenterFactory(module, modelProvider);
    }

    public static PurchaseOrderFilterContract.Model proxyProvidePresenter(
            PurchaseOrderListPageModule module, PurchaseOrderListPageModel modelProvider) {
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
