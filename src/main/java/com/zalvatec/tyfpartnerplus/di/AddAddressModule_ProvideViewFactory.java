package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.AddressContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the AddressContract2 view held by an AddAddressModule, reading the module on every call.
 */
public final class AddAddressModule_ProvideViewFactory implements Factory {
    private final AddAddressModule module;

    public AddAddressModule_ProvideViewFactory(AddAddressModule module) {
        this.module = module;
    }

    @Override
    public AddressContract2.View2 get() {
        return provide();
    }

    public AddressContract2.View2 provide() {
        // Throws NullPointerException with this message when the module holds a null view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddAddressModule_ProvideViewFactory create(AddAddressModule module) {
        return new AddAddressModule_ProvideViewFactory(module);
    }

    /**
     * Static form of provide() taking the module directly.
     */
    public static AddressContract2.View2 proxyProvideView(AddAddressModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
