/*
 * Dagger factory that supplies RxPermissions by calling
 * PurchaseOrderDetailModule.provideRxPermissions on every get(), with no caching. create wraps a
 * module, and proxyProvideRxPermissions makes the same call without a factory instance.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseOrderDetailRxPermissionsFactory implements Factory<RxPermissions> {

    private final PurchaseOrderDetailModule module ;


    @Override
    public RxPermissions get() {
        return provideRxPermissions();
    }

    public PurchaseOrderDetailRxPermissionsFactory(PurchaseOrderDetailModule module) {
        this.module = module;
    }

    public RxPermissions provideRxPermissions() {
        // A null from the module becomes a NullPointerException with this message, so a null
        // RxPermissions never reaches the caller.
        return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseOrderDetailRxPermissionsFactory create(PurchaseOrderDetailModule module) {
        return new PurchaseOrderDetailRxPermissionsFactory(module);
    }

    public static RxPermissions proxyProvideRxPermissions(PurchaseOrderDetailModule module) {
        return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
