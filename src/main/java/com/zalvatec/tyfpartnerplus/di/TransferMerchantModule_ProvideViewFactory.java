/*
 * Returns the PageDataContract view stored in a TransferMerchantModule, through a factory fixed to
 * one module or a static method given any module. Both paths reject null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PageDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferMerchantModule_ProvideViewFactory implements Factory {
    private final TransferMerchantModule module;

    public TransferMerchantModule_ProvideViewFactory(TransferMerchantModule module) {
        this.module = module;
    }

    @Override
    public PageDataContract.View get() {
        return provide();
    }

    /**
     * A module constructed with a null view causes NullPointerException here, carrying the message
     * below.
     */
    public PageDataContract.View provide() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransferMerchantModule_ProvideViewFactory create(TransferMerchantModule module) {
        return new TransferMerchantModule_ProvideViewFactory(module);
    }

    /**
     * Applies the same check as provide, for a module given per call.
     */
    public static PageDataContract.View proxyProvideView(TransferMerchantModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
