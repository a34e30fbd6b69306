package com.zalvatec.tyfpartnerplus.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RxPermissions by asking PurchaseOrderDetailModule on every get(). It keeps no instance
 * of its own, so any reuse depends on the module.
 */
public final class RxPermissionsFactory3 implements Factory<RxPermissions> {

    private final PurchaseOrderDetailModule component ;


    @Override
    public RxPermissions get() {
        return provideRxPermissions();
    }

    public RxPermissionsFactory3(PurchaseOrderDetailModule component) {
        this.component = component;
    }

    public RxPermissions provideRxPermissions() {
        // A null from the module throws NullPointerException here, so it never reaches the
        // injection site.
        return Preconditions.checkNotNull(component.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RxPermissionsFactory3 create(PurchaseOrderDetailModule component) {
        return new RxPermissionsFactory3(component);
    }

    public static RxPermissions proxyProvideRxPermissions(PurchaseOrderDetailModule component) {
        return Preconditions.checkNotNull(component.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
