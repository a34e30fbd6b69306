/*
 * Exposes the View stored in OrganizationChangeMachineOrderListModule as a Dagger Factory, with
 * get, the instance provideView and the static proxy all reading module.provideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's stored View on each get(). A null view throws NullPointerException at
 * provision time.
 */
public final class OrganizationChangeMachineOrderListModule_ProvideViewFactory implements Factory<DetailContract.View> {
    /**
     * Read on every call and never cached, so the factory returns whatever the module holds at
     * that moment.
     */
    private final OrganizationChangeMachineOrderListModule module;

    public OrganizationChangeMachineOrderListModule_ProvideViewFactory(OrganizationChangeMachineOrderListModule module) {
        this.module = module;
    }

    @Override
    public DetailContract.View get() {
        return provideView();
    }

    public DetailContract.View provideView() {
        DetailContract.View view = module.provideView();
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationChangeMachineOrderListModule_ProvideViewFactory create(OrganizationChangeMachineOrderListModule module) {
        return new OrganizationChangeMachineOrderListModule_ProvideViewFactory(module);
    }

    /**
     * Same null-checked lookup as provideView, taking the module as a parameter instead of from a
     * factory.
     */
    public static DetailContract.View proxyProvideView(OrganizationChangeMachineOrderListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
