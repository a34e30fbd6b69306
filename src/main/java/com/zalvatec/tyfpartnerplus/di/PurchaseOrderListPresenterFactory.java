package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.AccountContract2;
import com.zalvatec.tyfpartnerplus.mvp.model.PurchaseOrderListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AccountContract2.Model by passing the PurchaseOrderListModel from the provider through
 * PurchaseOrderListModule.
 */
public final class PurchaseOrderListPresenterFactory implements Factory<AccountContract2.Model> {

    private final PurchaseOrderListModule module ;
    private final Provider<PurchaseOrderListModel> modelProvider;


    @Override
    public AccountContract2.Model get() {
        return providePresenter();
    }

    public PurchaseOrderListPresenterFactory(PurchaseOrderListModule module, Provider<PurchaseOrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public AccountContract2.Model providePresenter() {
        // modelProvider.get() runs on every call, so instances are shared only if the provider
        // caches. A null from the module throws NullPointerException.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseOrderListPresenterFactory create(
            PurchaseOrderListModule module, Provider<PurchaseOrderListModel> modelProvider) {
        return new PurchaseOrderListPresenterFactory(module, modelProvider);
    }

    public static AccountContract2.Model proxyProvidePresenter(
            PurchaseOrderListModule module, PurchaseOrderListModel modelProvider) {
        // For callers that already hold the model. The provider is skipped but the null check
        // stays.
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
