/*
 * Wraps the module's provideView as a Dagger Factory for MachineContract.View, with get and the
 * static proxyProvideView both applying the same null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationMachineNoActiveModule_ProvideViewFactory implements Factory<MachineContract.View> {
    /**
     * Read on every request; the view is never cached in the factory.
     */
    private final OrganizationMachineNoActiveModule module;

    public OrganizationMachineNoActiveModule_ProvideViewFactory(OrganizationMachineNoActiveModule module) {
        this.module = module;
    }

    @Override
    public MachineContract.View get() {
        return provideView();
    }

    public MachineContract.View provideView() {
        MachineContract.View view = module.provideView();
        // Throws NullPointerException with this message when the module holds a null view.
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call returns a new factory tied to the given module.
     */
    public static OrganizationMachineNoActiveModule_ProvideViewFactory create(OrganizationMachineNoActiveModule module) {
        return new OrganizationMachineNoActiveModule_ProvideViewFactory(module);
    }

    public static MachineContract.View proxyProvideView(OrganizationMachineNoActiveModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
