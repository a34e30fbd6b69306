/*
 * Dagger factory for PurchaseOrderDetailContract.Model. Each get() takes a
 * PurchaseOrderDetailModel from modelProvider, passes it through
 * PurchaseOrderDetailModule.provideModel and rejects a null result. create builds the factory from
 * a module and a provider, while proxyProvideModelContract makes the same module call on a model
 * the caller already holds. Nothing is cached here, so any reuse of a model instance comes from
 * modelProvider.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PurchaseOrderDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseOrderDetailPresenterFactory implements Factory<PurchaseOrderDetailContract.Model> {

    private final PurchaseOrderDetailModule module ;
    private final Provider<PurchaseOrderDetailModel> modelProvider;


    @Override
    public PurchaseOrderDetailContract.Model get() {
        return provideModelContract();
    }

    public PurchaseOrderDetailPresenterFactory(PurchaseOrderDetailModule module, Provider<PurchaseOrderDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public PurchaseOrderDetailContract.Model provideModelContract() {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // carrying this message, so a broken binding fails at injection time instead of later.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseOrderDetailPresenterFactory create(
            PurchaseOrderDetailModule module, Provider<PurchaseOrderDetailModel> modelProvider) {
        return new PurchaseOrderDetailPresenterFactory(module, modelProvider);
    }

    public static PurchaseOrderDetailContract.Model proxyProvideModelContract(
            PurchaseOrderDetailModule module, PurchaseOrderDetailModel modelProvider) {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
