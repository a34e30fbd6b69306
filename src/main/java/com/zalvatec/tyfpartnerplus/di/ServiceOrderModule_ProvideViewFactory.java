/*
 * Lets a Dagger component obtain ServiceSheetContract.View from a ServiceOrderModule; create wraps
 * the module, and get() delegates to the instance provideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ServiceSheetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the ServiceSheetContract.View stored in ServiceOrderModule; each get() re-reads it
 * and nothing is cached here.
 */
public final class ServiceOrderModule_ProvideViewFactory implements Factory<ServiceSheetContract.View> {
    private final ServiceOrderModule module;

    public ServiceOrderModule_ProvideViewFactory(ServiceOrderModule module) {
        this.module = module;
    }

    @Override
    public ServiceSheetContract.View get() {
        return provideView();
    }

    public static ServiceOrderModule_ProvideViewFactory create(ServiceOrderModule module) {
        return new ServiceOrderModule_ProvideViewFactory(module);
    }

    /**
     * Static form for a caller holding the module directly, with the same null check as the
     * instance method.
     */
    public static ServiceSheetContract.View provideView(ServiceOrderModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ServiceSheetContract.View provideView() {
        // Throws NullPointerException with the quoted message when the module holds a null view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
