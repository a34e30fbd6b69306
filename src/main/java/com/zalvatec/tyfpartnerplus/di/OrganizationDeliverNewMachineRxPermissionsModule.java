/*
 * Serves RxPermissions to Dagger by calling
 * OrganizationDeliverNewMachineModule.provideRxPermissions and rejecting a null result with
 * NullPointerException.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationDeliverNewMachineRxPermissionsModule implements Factory<RxPermissions> {
    private final OrganizationDeliverNewMachineModule module;

    public OrganizationDeliverNewMachineRxPermissionsModule(OrganizationDeliverNewMachineModule module) {
        this.module = module;
    }

    @Override
    public RxPermissions get() {
        // No caching happens in this class: each get reaches the module, whose
        // provideRxPermissions constructs a new RxPermissions every time.
        return provideRxPermissions();
    }

    public RxPermissions provideRxPermissions() {
        RxPermissions rxPermissions = module.provideRxPermissions();
        return Preconditions.checkNotNull(rxPermissions, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrganizationDeliverNewMachineRxPermissionsModule create(OrganizationDeliverNewMachineModule module) {
        return new OrganizationDeliverNewMachineRxPermissionsModule(module);
    }

    /**
     * Static form of the same call and check, for a caller holding the module; it also builds a
     * fresh instance on each call.
     */
    public static RxPermissions proxyProvideRxPermissions(OrganizationDeliverNewMachineModule instance) {
        return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
