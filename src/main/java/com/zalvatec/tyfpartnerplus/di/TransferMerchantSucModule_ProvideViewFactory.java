/*
 * Returns the ReservedFlowContract view held by a TransferMerchantSucModule, via a factory fixed
 * to one module or a static method taking any module. Both paths apply a null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ReservedFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferMerchantSucModule_ProvideViewFactory implements Factory {
    private final TransferMerchantSucModule module;

    public TransferMerchantSucModule_ProvideViewFactory(TransferMerchantSucModule module) {
        this.module = module;
    }

    @Override
    public ReservedFlowContract.View get() {
        return provide();
    }

    /**
     * The module field is read on each call, so a null view from the module constructor throws
     * NullPointerException with the message below.
     */
    public ReservedFlowContract.View provide() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransferMerchantSucModule_ProvideViewFactory create(TransferMerchantSucModule module) {
        return new TransferMerchantSucModule_ProvideViewFactory(module);
    }

    public static ReservedFlowContract.View proxyProvideView(TransferMerchantSucModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
