/*
 * Supplies the AddAddressContract view to Dagger from the module's provideView, via a bound
 * factory instance or a static method that takes the module per call. Both paths reject null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.AddAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the AddAddressContract view held by an AddAddressModule, reading the module on every call.
 */
public final class AddAddressModule_ProvideViewFactory implements Factory {
    private final AddAddressModule module;

    public AddAddressModule_ProvideViewFactory(AddAddressModule module) {
        this.module = module;
    }

    @Override
    public AddAddressContract.View get() {
        return provide();
    }

    /**
     * Throws NullPointerException with the message below when the module was constructed with a
     * null view.
     */
    public AddAddressContract.View provide() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddAddressModule_ProvideViewFactory create(AddAddressModule module) {
        return new AddAddressModule_ProvideViewFactory(module);
    }

    /**
     * Needs no factory object; any AddAddressModule can be passed.
     */
    public static AddAddressContract.View proxyProvideView(AddAddressModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
