/*
 * Factory for the DeliverMachineView: get() calls provideView(), which hands the stored module to
 * proxyProvideView so that the module's provideView result is checked before it is returned.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DeliverMachineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliverMachineModule_ProvideViewFactory implements Factory<DeliverMachineContract.DeliverMachineView> {
    private final DeliverMachineModule module;

    @Override
    public DeliverMachineContract.DeliverMachineView get() {
        return provideView();
    }

    public DeliverMachineModule_ProvideViewFactory(DeliverMachineModule module) {
        this.module = module;
    }

    public DeliverMachineContract.DeliverMachineView provideView() {
        return proxyProvideView(this.module);
    }

    public static DeliverMachineModule_ProvideViewFactory create(DeliverMachineModule module) {
        return new DeliverMachineModule_ProvideViewFactory(module);
    }

    /**
     * Static, so a caller holding a module can get the checked view without a factory; a null view
     * fails here with NullPointerException.
     */
    public static DeliverMachineContract.DeliverMachineView proxyProvideView(DeliverMachineModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
