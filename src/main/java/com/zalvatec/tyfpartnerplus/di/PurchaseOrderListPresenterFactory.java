/*
 * Dagger factory for the PurchaseOrderListActivityContract.Model binding, with get() delegating to
 * providePresenter. create builds the factory from a module and a Provider. proxyProvidePresenter
 * takes a PurchaseOrderListModel that is already built, so it skips the provider entirely. Both
 * paths null-check the module's result.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PurchaseOrderListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PurchaseOrderListActivityContract.Model by passing the PurchaseOrderListModel from the provider through
 * PurchaseOrderListModule.
 */
public final class PurchaseOrderListPresenterFactory implements Factory<PurchaseOrderListActivityContract.Model> {

    private final PurchaseOrderListModule module ;
    /**
     * Consulted once per get(). The factory stores no result, so any reuse of a model instance
     * comes from this provider.
     */
    private final Provider<PurchaseOrderListModel> modelProvider;


    @Override
    public PurchaseOrderListActivityContract.Model get() {
        return providePresenter();
    }

    public PurchaseOrderListPresenterFactory(PurchaseOrderListModule module, Provider<PurchaseOrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public PurchaseOrderListActivityContract.Model providePresenter() {
        // A null from provideModel becomes a NullPointerException with the message below, so a
        // null Model never reaches the injected class.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseOrderListPresenterFactory create(
            PurchaseOrderListModule module, Provider<PurchaseOrderListModel> modelProvider) {
        return new PurchaseOrderListPresenterFactory(module, modelProvider);
    }

    public static PurchaseOrderListActivityContract.Model proxyProvidePresenter(
            PurchaseOrderListModule module, PurchaseOrderListModel modelProvider) {
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
